/*
 * Start screen that picks the first real screen and then closes itself. A logged-in user without a
 * stored IM id or token is logged into IM first, then sent to the main screen with customUrl. A
 * logged-out user has the saved session restored, then goes to the last-login screen if the
 * restored user has an email, otherwise to account opening. Each route finishes this activity only
 * once it arrives.
 */
package com.selveria.dcfx.ui

import android.text.TextUtils

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.blankj.utilcode.util.SPUtils
import com.selveria.dcfx.base.MActivity
import com.selveria.dcfx.base.component.ActivityComponent
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.databinding.FragmentContainerBinding
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.EPresenter
import com.kvbprime.eight.R

import kotlin.jvm.JvmField

/**
 * 欢迎页
 */
@Route(path = "/app/splashActivity", name = "欢迎页面")
class SplashActivity : MActivity<EPresenter, FragmentContainerBinding>() {

    // 默认进入主界面URL
    @Autowired
    @JvmField
    var customUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_container
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initData() {
        if (UserManager.isLoggedIn) {
            // 防止重复登录IM
            val imId = SPUtils.getInstance().getString("im_wildfirechat_id", "")
            val imToken = SPUtils.getInstance().getString("im_wildfirechat_token", "")
            // If either stored value is missing or blank, the IM login starts. It is skipped only
            // when both are present.
            if (imId.isNullOrBlank() || imToken.isNullOrBlank()) {
                MaxcoUserStatusChangeEvent(1).loginIm()
            }
        }
        startNavigation()
    }

    fun startNavigation() {
        navigateNext()
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    /**
     * 根据账号状态决定下一个界面
     */
    private fun navigateNext() {
        if (!UserManager.isLoggedIn) {
            // After restoring, the route depends only on whether the restored userResponse has an
            // email. The logged-in flag is not checked again.
            UserManager.restoreSession()
            if (!TextUtils.isEmpty(UserManager.userResponse?.email)) {
                // 老用户跳登录界面
                ActivityRouterHelper.openLastLoginWithCallback(this,object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        // Finishing in onArrival keeps the splash out of the back stack, and the
                        // splash stays open if the route never arrives.
                        finish()
                    }
                })
            } else {
                // 新用户跳转开户界面
                ActivityRouterHelper.openApplyAccount(this,object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                })
            }
        } else {
            // customUrl starts empty, so without an injected value the main screen gets an empty
            // URL.
            ActivityRouterHelper.openMainCustomUrl(this, customUrl, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            })
        }
    }
}
