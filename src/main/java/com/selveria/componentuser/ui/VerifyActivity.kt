/*
 * Checks an account by email before a password reset: the user enters an email, requests a code,
 * types it in and moves on to SetPasswordActivity. Every change in the text or error state of
 * either input field runs updateButtons. updateButtons enables the get-code control once the email
 * is valid, and enables Next once the code is valid too. A captcha token that arrives through
 * onActivityResult or onTickCheck sends the code request again with that token. A successful send
 * starts the countdown, and a verified code opens SetPasswordActivity with TYPE_RESET_PASSWORD.
 */
package com.selveria.componentuser.ui

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityVerifyBinding
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.presenter.VerifyUserPresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.AreaCodeUtil
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 校验账户：输入邮箱，发送并校验验证码（忘记密码时进入设置新密码）
 */
@Route(path = "/user/verify", name = "校验账户")
class VerifyActivity : MActivity<VerifyUserPresenter, UserActivityVerifyBinding>(),
    VerifyUserPresenter.View {

    /**
     * Purpose sent with the code request, e.g. "reset".
     */
    @Autowired(name = "action")
    @JvmField
    var action: String = ""

    /**
     * When not empty, initEventAndData copies it into the email field.
     */
    @Autowired(name = "email")
    @JvmField
    var email: String = ""

    /**
     * nation() maps it to a numeric code, and codeVerifySuccess passes it on to
     * SetPasswordActivity unchanged.
     */
    @Autowired(name = "twoCode")
    @JvmField
    var twoCode: String = ""

    /**
     * Every presenter call receives it as it is; nothing on this screen edits it.
     */
    @Autowired(name = "mobile")
    @JvmField
    var mobile: String = ""

    /**
     * Goes to both code-sending presenter calls; it does not change what this screen shows.
     */
    @Autowired(name = "isEmailLogin")
    @JvmField
    var isEmailLogin: Boolean = true

    /**
     * Created in initEventAndData. The safe calls make showError do nothing before that.
     */
    private var toastUtils: CustomTopPopToastUtils? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(com.solvator.basiclib.R.color.black)
            .navigationBarColor(com.solvator.basiclib.R.color.black)
            .fitsSystemWindows(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_verify
    }

    override fun initEventAndData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        mBinding.tvTitle.text = ResUtils.getString(R.string.user_verify_reset_title)
        mBinding.titleHint.text = ResUtils.getString(R.string.user_register_verify_code_desc)
        mBinding.tvNext.text = ResUtils.getString(R.string.user_next)
        mBinding.viewHeader.leftMenuClick { finish() }

        // All four listeners re-run updateButtons, so the buttons follow both the text and the
        // validation result of each field.
        mBinding.cvInputEmail.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                updateButtons()
            }
        })
        mBinding.cvInputEmail.setTextWatchListener(object : CommonInputView.EmailOrMobileTextWatchListener {
            override fun afterTextChanged(editable: Editable?) {
                updateButtons()
            }
        })
        mBinding.comInputCode.errorShowListener = object : CommonCodeInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                updateButtons()
            }
        }
        mBinding.comInputCode.verifyCodeListener = object : CommonCodeInputView.VerifyCodeTextWatchListener {
            override fun afterTextChanged(editable: Editable?) {
                updateButtons()
            }
        }
        // The same email check is repeated on the tap itself, so the presenter is never asked to
        // send a code for an invalid email.
        mBinding.comInputCode.getVerifyGetText().setOnClickListener {
            if (isEmailValid()) {
                presenter.checkAccountAndSendVerifyCode(isEmailLogin, inputEmail(), mobile, nation(), action)
            }
        }
        // Repeats the rule from updateButtons, so the presenter is called only with a valid email
        // and code.
        mBinding.tvNext.setOnClickListener {
            if (isEmailValid() && isCodeValid()) {
                val target = inputEmail()
                presenter.verifyCode(target, target, mobile, nation(), mBinding.comInputCode.getInputCode())
            }
        }

        // Runs after the listeners are set, so a prefilled email goes through validation and
        // updateButtons just like typed input.
        if (!TextUtils.isEmpty(email)) {
            mBinding.cvInputEmail.setInputText(email)
        }
        // Sets the starting state. For example, with an empty email both controls are disabled and
        // Next is shown at 0.3 alpha.
        updateButtons()
    }

    /**
     * Trimmed, so spaces around the email are neither validated nor sent.
     */
    private fun inputEmail(): String = mBinding.cvInputEmail.text.trim()

    /**
     * The nation comes from the two-letter country code; without one it is 0.
     */
    private fun nation(): Int = AreaCodeUtil.getCountryByTwoCode(twoCode)?.code ?: 0

    /**
     * Valid means not empty after trimming and no error line shown by CommonInputView.
     */
    private fun isEmailValid(): Boolean =
        !TextUtils.isEmpty(inputEmail()) && !mBinding.cvInputEmail.isError

    /**
     * For example, "123" keeps Next disabled, while "1234" with no error shown enables it.
     */
    private fun isCodeValid(): Boolean =
        mBinding.comInputCode.getInputCode().length >= 4 && !mBinding.comInputCode.isErrorVisible()

    /**
     * Next stays visible but dimmed to 0.3 alpha and unclickable until both checks pass.
     */
    private fun updateButtons() {
        mBinding.comInputCode.setGetCodeEnabled(isEmailValid())
        val enabled = isEmailValid() && isCodeValid()
        mBinding.tvNext.alpha = if (enabled) 1f else 0.3f
        mBinding.tvNext.isClickable = enabled
    }

    /**
     * The web captcha returns its token under "recaptcha", and the code is requested again with
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a captcha result that carries data is handled, and a missing "recaptcha" extra
        // sends nothing.
        if (requestCode == TicketManager.CAPTCHA_REQUEST_CODE && data != null) {
            data.getStringExtra("recaptcha")?.let { token ->
                onTickCheck(token, TicketManager.GOOGLE_PROVIDER)
            }
        }
    }

    override fun getAreaCodeList(): MutableList<MaxcoCountriesBean> = AreaCodeUtil.getListNewInstance()

    override fun showError(message: String?) {
        // A null message falls back to the network error text, which is shown as a failed top pop.
        toastUtils?.setFirstViewTitle(message ?: ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
            ?.setShowPopIsSuccess(false)?.showTopPop { }
    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        // An empty token is dropped without a request, such as the one VerifyWebActivity returns
        // when its bridge receives null.
        if (validate.isNotEmpty()) {
            presenter.sendVerifyCodeWithRecaptcha(inputEmail(), isEmailLogin, mobile, nation(), action, validate, recaptchaType)
        }
    }

    override fun sendVerifyCodeSuccess() {
        // The countdown starts only after a successful send.
        mBinding.comInputCode.startCountDown()
        toastUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_verify_code_send_to_email_success_txt))
            ?.setShowPopIsSuccess(true)?.showTopPop { }
    }

    override fun sendVerifyCodeFailed(message: String?) {
        showError(message)
    }

    /**
     * A verified code leads to setting the new password; the entered code goes with it.
     */
    override fun codeVerifySuccess(message: String) {
        ActivityRouterHelper.openSetPassword(
            inputEmail(), mBinding.comInputCode.getInputCode(), SetPasswordActivity.TYPE_RESET_PASSWORD,
            twoCode, this, 0)
    }

    override fun codeVerifyFailed(message: String) {
        showError(message)
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
}
