/*
 * Serves the app module's AppBridge calls to other modules. init keeps the given context, and each
 * call builds an ARouter route and navigates from that context.
 */
package com.selveria.dcfx.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solvator.basiclib.bridge.app.AppBridge
import com.solvator.basiclib.constants.RouterConstants

/**
 * The app module's services for the other modules, found through ARouter under "/app/service".
 */
@Route(path = "/app/service", name = "App提供的跨模块服务")
class AppService : AppBridge {

    private var context: Context? = null

    /**
     * Must run before toSystemAnnounceActivity, since navigation starts from the context kept
     * here; a null context is stored as is.
     */
    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * Shows the system announcement [content] (HTML) in its own popup screen. The context is the
     * application's, so ARouter starts the screen with NEW_TASK.
     */
    override fun toSystemAnnounceActivity(content: String) {
        ARouter.getInstance()
            .build(RouterConstants.announceRoute)
            .withString("content", content)
            .navigation(context)
    }
}
