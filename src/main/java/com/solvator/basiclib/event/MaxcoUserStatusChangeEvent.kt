/*
 * Carries either a status action code or an account-switch flag. Each constructor sets one and
 * leaves the other at its default. loginIm fetches IM credentials for this device on an IO thread,
 * then handles the reply on the main thread.
 */
package com.solvator.basiclib.event

import android.annotation.SuppressLint
import android.provider.Settings
import com.blankj.utilcode.util.SPUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.constants.SPKey
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.net.model.newmodel.request.im.MaxcoImTokenRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 用户状态变化事件（登录、登出、切换账户）
 */
class MaxcoUserStatusChangeEvent {

    /** 状态变化的类型，1 表示登录 */
    var action: Int = 0

    /** 是否由切换交易账户引起 */
    var isChangeAccount: Boolean = false

    constructor(action: Int) {
        this.action = action
    }

    constructor(isChangeAccount: Boolean) {
        this.isChangeAccount = isChangeAccount
    }

    /**
     * 登录 IM：向服务端取野火 IM 的 id 与 token，存入 SharedPreferences 后连接
     */
    @SuppressLint("CheckResult", "HardwareIds")
    fun loginIm() {
        // The device's ANDROID_ID is used as the client id. When it is null, an empty string is
        // sent instead.
        val clientId = Settings.Secure.getString(FollowMeApp.instance.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        HttpManager.socialApi.getNewImToken(MaxcoImTokenRequest(clientId, PLATFORM_ANDROID))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val data = it.data
                // Nothing is saved or connected unless the reply succeeded and both id and token
                // are non-empty. The credentials are saved first, so they stay stored even when
                // chatManager is null and no connection is made.
                if (it.isSuccess && data != null && !data.id.isNullOrEmpty() && !data.token.isNullOrEmpty()) {
                    SPUtils.getInstance().put(SPKey.imWildfireChatId, data.id)
                    SPUtils.getInstance().put(SPKey.imWildfireChatToken, data.token)
                    ChatManagerHolder.chatManager?.connect(data.id, data.token)
                }
            }, {
                // Errors are only printed. No event or retry follows a failed request.
                it.printStackTrace()
            })
    }

    companion object {
        /** 野火 IM 的 Android 平台编号 */
        private const val PLATFORM_ANDROID = 2
    }
}
