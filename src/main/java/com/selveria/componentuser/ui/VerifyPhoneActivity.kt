package com.selveria.componentuser.ui

import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityVerifyPhoneBinding
import com.selveria.componentuser.presenter.VerifyPhonePresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * Desc:  验证手机
 */
@Route(path = "/user/verify_phone", name = "验证手机页面")
class VerifyPhoneActivity :
    MActivity<VerifyPhonePresenter, UserActivityVerifyPhoneBinding>(),
    VerifyPhonePresenter.View {

    private var popToast: CustomTopPopToastUtils? = null

    /**
     * Defaults apply when the route omits an extra, so a missing nation shows as "+-1" in the
     * phone label.
     */
    @JvmField
    @Autowired
    var nation: Int = -1

    @JvmField
    @Autowired
    var twoCode: String = ""

    @JvmField
    @Autowired
    var mobile: String = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.solvator.basiclib.R.color.color_232324)
            .navigationBarColor(com.solvator.basiclib.R.color.color_232324)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_verify_phone
    }

    override fun initData() {
        popToast = CustomTopPopToastUtils.getInstance().init(this)
        // Label reads like "+86 13800000000": plus sign, nation number, a space, then the mobile.
        mBinding.tvPhoneNumber.text = buildString {
            append('+')
            append(nation)
            append(' ')
            append(mobile)
        }

        mBinding.codeInput.getSendCodeView().setThrottledClick {
            // First send carries empty captcha fields; onTickCheck repeats the call with a token.
            presenter.sendVerifyCode(mobile, nation.toString(), twoCode, "verify", "", "")
        }

        mBinding.headerView.setOnBackClickListener {
            finish()
        }
        mBinding.codeInput.setErrorShowListener(object : CommonCodeInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                updateSendCodeButton()
                updateNextButton()
            }
        })
        // Appends a red asterisk to the existing label text, so tvMobile is never blank after this
        // and the mobile check in updateNextButton always passes.
        mBinding.tvMobile.text = SpanUtils()
            .append(mBinding.tvMobile.text)
            .append("*")
            .setForegroundColor(
                ResUtils.getColor(com.solvator.basiclib.R.color.color_e33947)
            )
            .create()

        mBinding.tvNext.setThrottledClick {
            val verifyCode = mBinding.codeInput.getCodeText()
            // The mobile is passed in two argument positions, with an empty string between them.
            presenter.verifyPhoneCode(mobile, "", mobile, nation, verifyCode)
        }


        updateNextButton();
        updateSendCodeButton();
    }

    override fun codeVerifySuccess(ticket: String) {
        // Request code 101 is matched in onActivityResult so this screen closes once the phone
        // change returns RESULT_OK.
        ActivityRouterHelper.openChangePhone(twoCode, false, this, 101)
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A 10001 result with data carries the captcha token under "recaptcha"; a missing token is
        // ignored.
        if (requestCode == 10001 && data != null) {
            val resultToken = data.getStringExtra("recaptcha")
            resultToken?.let {
                onTickCheck(it, "Google")
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        // An empty token sends nothing, so the send can only be retried from the button.
        if (validate.isNotEmpty()) {
            presenter.sendVerifyCode(mobile, nation.toString(), twoCode, "verify", validate, recaptchaType)
        }
    }

    override fun sendVerifySuccess() {
        popToast?.setFirstViewTitle(
            ResUtils.getString2(R.string.user_verify_code_send_to_mobile_success_txt)
        )?.setShowPopIsSuccess(true)?.showTopPop {
        }

        mBinding.codeInput.startCountDown()
    }

    override fun showFailed(message: String) {
        popToast?.setFirstViewTitle(message)?.setShowPopIsSuccess(false)?.showTopPop {
        }
    }

    private fun updateNextButton() {
        val txtMobile = mBinding.tvMobile.text
        if (txtMobile.isNullOrBlank()) {
            mBinding.tvNext.alpha = 0.3f
            mBinding.tvNext.isClickable = false
            return
        }

        if (TextUtils.isEmpty(mBinding.codeInput.getCodeText()) || mBinding.codeInput.getHasError()) {
            mBinding.tvNext.alpha = 0.3f
            mBinding.tvNext.isClickable = false
            return
        }

        mBinding.tvNext.alpha = 1f
        mBinding.tvNext.isClickable = true
    }

    private fun updateSendCodeButton() {
        // toString() on the view gives its object description, not its text, so this value is
        // never empty and sending is always enabled.
        val mobilePass = !TextUtils.isEmpty(mBinding.tvMobile.toString().trim())
        mBinding.codeInput.setSendCodeEnabled(mobilePass)
    }
}
