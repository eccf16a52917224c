package com.solvator.basiclib.bridge.app

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Looked up by ARouter under "/app/service".
 */
interface AppBridge: IProvider {
    fun toSystemAnnounceActivity(content: String)
}
