package com.solvator.basiclib.event

/**
 * 交易账户列表刷新结束事件
 *
 * @param isSuccess 刷新是否成功
 * @param isMaxAccount 账户数是否已达上限
 */
class MaxcoUserAccountListRefreshFinishEvent(
    val isSuccess: Boolean = true,
    val isMaxAccount: Boolean = false
)
