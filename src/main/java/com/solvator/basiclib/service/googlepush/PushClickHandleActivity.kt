/*
 * Handles a tap on a push notification by reading the GoogleMessage stored under EXTRA_MODEL_KEY
 * and routing it either to a chat conversation (pushType "1") or to the message's action URL. Each
 * branch first checks FollowMeApp.isMainActivityShown. If the main screen is not up, a router call
 * opens it first and this activity finishes in the navigation callback. Otherwise the target opens
 * directly and the activity finishes after a 500 ms delay.
 */
package com.solvator.basiclib.service.googlepush

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.sdkwrap.PushWrap
import com.solvator.basiclib.webview.WebviewUrlHelper

/**
 * Description: 处理点击跳转事件
 *
 */
class PushClickHandleActivity : AppCompatActivity() {

    companion object{
        /**
         * The notification service puts its GoogleMessage under this key, and onCreate reads it
         * back as a Parcelable.
         */
        const val EXTRA_MODEL_KEY = "EXTRA_MODEL"
    }


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = intent.getParcelableExtra<Parcelable>(EXTRA_MODEL_KEY) as? GoogleMessage
        if (model != null) {
            if (model.pushType=="1"){//IM
                val message = Message()
                // jumpType "0" gives a single-user conversation and any other value gives a group,
                // both keyed by jumpTarget; the Message only carries that conversation.
                if (model.jumpType=="0"){
                    message.conversation = Conversation(Conversation.ConversationType.Single, model.jumpTarget)
                }else{
                    message.conversation = Conversation(Conversation.ConversationType.Group, model.jumpTarget)
                }
                if (!FollowMeApp.isMainActivityShown) {
                    // Opens the main screen on tab index 3 first and opens the chat only once
                    // navigation has arrived, so the chat is started from the main screen.
                    ActivityRouterHelper.openMainTabWithCallback(this, 3, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            ActivityRouterHelper.openChatFromCurrent(message.conversation)
                            finish()
                        }
                    })
                }else{
                    ActivityRouterHelper.openChatFromCurrent(message.conversation)
                    window.decorView.postDelayed({
                        finish()
                    },500)
                }
            }else{
                PushWrap.trackEvent(model.action, model.msgId, 3)
                if (!FollowMeApp.isMainActivityShown) {
                    ActivityRouterHelper.openSplashCustomUrl(
                        this, model.action, object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                                finish()
                            }
                        })
                }else{
                    WebviewUrlHelper.openUrl(this,model.action)
                    window.decorView.postDelayed({
                        finish()
                    },500)
                }
            }
        }
    }

}
