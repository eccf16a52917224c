/*
 * Shows a start screen with two actions: applying for a new account through the register page, or
 * logging in with an existing account. Both buttons navigate through the router helper with
 * throttled clicks, and the screen sets up no presenter work of its own.
 */
package com.selveria.componentuser.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityApplyAccountBinding
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.mvp.base.EPresenter
import com.gyf.immersionbar.ImmersionBar

/**
 * Apply Account Activity - Simple welcome screen with navigation options
 */
@Route(name = "申请注册登录账号", path = "/user/ApplyAccountActivity")
class ApplyAccountActivity : MActivity<EPresenter, UserActivityApplyAccountBinding>() {
    
    override fun isImmersionEnabled(): Boolean = false
    
    /**
     * Configure status bar
     */
    override fun initImmersionBar() {
        // The status bar has light text over transparent, full-screen bars, so the content draws
        // behind them.
        ImmersionBar.with(this).statusBarDarkFont(false).fullScreen(true).transparentBar().init()
    }
    
    override fun getLayoutId(): Int = R.layout.user_activity_apply_account
    
    override fun initData() {
        initViews2()
        
        // Open register page
        mBinding.btnApplyCount.setThrottledClick {
            // Registration opens on a throttled click, so quick repeated taps do not open the page
            // more than once.
            ActivityRouterHelper.openRegister(this@ApplyAccountActivity)
        }
        
        // Open login with account page
        mBinding.btnLogin.setThrottledClick {
            // Login opens with two empty strings and false passed as the helper's arguments.
            ActivityRouterHelper.openLoginWithAccount(this@ApplyAccountActivity, "", "", false)
        }
    }
    
    private fun initViews2() {
    }
    
    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
}
