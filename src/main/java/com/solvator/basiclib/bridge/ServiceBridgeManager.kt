package com.solvator.basiclib.bridge

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solvator.basiclib.bridge.app.AppBridge
import com.solvator.basiclib.bridge.flutter.FlutterBridge
import com.solvator.basiclib.bridge.im.ImBridge
import com.solvator.basiclib.bridge.log.LogBridge
import com.solvator.basiclib.bridge.photo.PhotoBridge
import com.solvator.basiclib.bridge.social.SocialBridge
import com.solvator.basiclib.bridge.track.TrackBridge
import com.solvator.basiclib.bridge.trade.ChatBridge

import kotlin.jvm.JvmField

/**
 * Holds one ARouter provider per feature module, so modules call each other without compile-time
 * dependencies. Every field stays null when no provider is registered under its path, so callers
 * must null-check.
 */
object ServiceBridgeManager {

    /**
     * The name must match the path on the implementing provider's route annotation exactly; a
     * mismatch leaves this field null.
     */
    @Autowired(name = "/app/service")
    @JvmField
    var appBridge: AppBridge? = null

    @Autowired(name = "/flutter/service")
    @JvmField
    var flutterBridge: FlutterBridge? = null

    @Autowired(name = "/photo/service")
    @JvmField
    var photoBridge: PhotoBridge? = null

    @Autowired(name = "/log/service")
    @JvmField
    var logBridge: LogBridge? = null

    @Autowired(name = "/im/service")
    @JvmField
    var imBridge: ImBridge? = null

    @Autowired(name = "/track/service")
    @JvmField
    var trackBridge: TrackBridge? = null

    @Autowired(name = "/social/service")
    @JvmField
    var socialBridge: SocialBridge? = null

    @Autowired(name = "/chat/service")
    @JvmField
    var chatBridge: ChatBridge? = null

    /**
     * Runs once, on first access to the object; providers registered later are never picked up.
     */
    init {
        // Fills the service fields above through ARouter's generated injector
        ARouter.getInstance().inject(this)
    }
}
