package com.solvator.componentchat.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.solvator.basiclib.bridge.trade.ChatBridge
import com.solvator.basiclib.manager.UserManager
import com.solvator.componentchat.newim.config.WfcUIKit
import com.livechatinc.inappchat.ChatWindowActivity

@Route(name = "Chat提供的跨模块服务", path = "/chat/service")
class ChatService : ChatBridge {

    // The chat module's service is made when the app starts (on a start-up thread); it starts the IM kit (client,
    // listeners, stored session) on the main thread, where the kit observes the process lifecycle.
    override fun init(context: Context?) {
        val app = context?.applicationContext as? Application ?: return
        Handler(Looper.getMainLooper()).post { WfcUIKit.getInstance().init(app) }
    }

    override fun toLiveChat() {
        val intent = Intent(ActivityUtils.getTopActivity(), ChatWindowActivity::class.java)
        // Region code picks the chat group sent to the chat window; codes 3 and anything unmapped
        // both fall back to group "10".
        when(UserManager.getRegionCode()) {
            3 -> {
                intent.putExtra("KEY_GROUP_ID", "10")

            }
            1 -> {
                intent.putExtra("KEY_GROUP_ID", "6")
            }
            2 -> {
                intent.putExtra("KEY_GROUP_ID", "11")
            }
            else -> {
                intent.putExtra("KEY_GROUP_ID", "10")
            }
        }
        // The licence number goes on every intent whatever the region, so all regions share one
        // chat account.
        intent.putExtra("KEY_LICENCE_NUMBER", "10511302")
        // Launched from the current top activity rather than a stored context, so no activity
        // reference is held by this service.
        ActivityUtils.getTopActivity().startActivity(intent)
    }

}
