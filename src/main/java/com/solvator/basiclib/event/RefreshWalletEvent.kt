package com.solvator.basiclib.event

/**
 * 钱包余额需要刷新事件
 */
class RefreshWalletEvent
