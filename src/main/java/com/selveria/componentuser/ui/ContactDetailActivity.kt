package com.selveria.componentuser.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityContactDetailBinding
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.view.loadBorderedImageWithPlaceholder
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.net.model.kvb.response.KUserResponse
import com.solvator.basiclib.net.model.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * This screen shows the signed-in user's avatar, email and phone. Tapping the phone row opens the
 * web page for changing the phone number.
 */
@Route(path = "/user/ContactDetailActivity", name = "联系人详情")
class ContactDetailActivity : MActivity<EPresenter, UserActivityContactDetailBinding>() {
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .navigationBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .fitsSystemWindows(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_contact_detail
    }

    override fun initEventAndData() {
        // The views are rebound on every user-info update. A null response leaves the current
        // views unchanged.
        UserViewModel.observeUserInfo(this) { response ->
            bindUserInfo(response)
        }
        mBinding.clPhone.setThrottledClick { ActivityRouterHelper.openWebPage(KUrlManager.modifyPhoneUrl) }
    }

    private fun bindUserInfo(response: KUserResponse?) {
        response?.apply {
            mBinding.avatar.loadBorderedImageWithPlaceholder(
                avatarUrl,
                this@ContactDetailActivity,
                true,
                placeholder = com.solvator.basiclib.R.mipmap.icon_login_default
            )
            mBinding.tvEmail.text = this.email
            // The phone text is only set when a mobile number exists, so an empty number leaves
            // the previous or layout text in place. It is shown as "+prefix number", for example
            // "+44 7700900123".
            if (!this.mobile.isNullOrEmpty()) {
                mBinding.tvPhone.text =
                    "+${this.mobilePrefix} ${this.mobile}"
            }
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
}
