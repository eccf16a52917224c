/*
 * Lets the user bind an email by entering the address and a code sent to it, while also carrying
 * routed data (nation, mobile, country code) from the previous step. Both input views report
 * error-display changes, and each report recomputes whether sending a code and pressing next are
 * allowed. Send-code and next clicks go to the presenter, which answers through the View
 * callbacks: sendVerifySuccess starts the countdown, onTickCheck resends with a captcha token, and
 * codeVerifySuccess moves on to the mobile/email check. The annotated fields are filled by the
 * router from the route extras before use.
 */
package com.selveria.componentuser.ui

import android.content.Intent
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityAddEmailBinding
import com.selveria.componentuser.presenter.AddEmailPresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.utils.CustomTopPopToastUtils

@Route(name = "绑定邮箱页面", path = "/user/add_email")
class AddEmailActivity : MActivity<AddEmailPresenter, UserActivityAddEmailBinding>(),
    AddEmailPresenter.View {
   
    
    /** 国籍id */
    @Autowired
    @JvmField
    var nation: Int = 0
    
    /** 手机号 */
    @Autowired
    @JvmField
    var mobile: String = ""
    
    /** 验证码 */
    @Autowired
    @JvmField
    var verificationCode: String = ""
    
    /** 国家区号 */
    @Autowired
    @JvmField
    var countryCode: String = ""
    
    /** 上级邀请码 */
    @Autowired
    @JvmField
    var parentInviteString: String = ""
    
    /**
     * Built lazily on first use, once the activity can be passed to init, and the same instance is
     * reused for every later toast; calls chain on it with safe calls.
     */
    private val topPopToast by lazy {
        CustomTopPopToastUtils.getInstance()
            .init(this)
    }
    
    /**
     * Update next button state based on input validation
     */
    private fun updateNextButtonState() {
        // The email counts as valid only when its text is non-empty and the view reports no error;
        // the code field below follows the same rule.
        val emailValid = !TextUtils.isEmpty(mBinding.emailInputView.emailTxt) 
                && !mBinding.emailInputView.isError
        
        val codeValid = !TextUtils.isEmpty(mBinding.codeInputView.verifyCodeTxt) 
                && !mBinding.codeInputView.isError
        
        val isAllValid = emailValid && codeValid
        
        mBinding.tvNext.apply {
            // Both fields must be valid; for example, a valid email with an empty code gives alpha
            // 0.3 and a disabled button.
            alpha = if (isAllValid) 1.0f else 0.3f
            isEnabled = isAllValid
        }
    }
    
    /**
     * Update code input state based on email validation
     */
    private fun updateCodeInputState() {
        // Sending a code depends only on the email, so it can be enabled before any code has been
        // typed.
        val isAllValid = !TextUtils.isEmpty(mBinding.emailInputView.emailTxt) 
                && !mBinding.emailInputView.isError
        mBinding.codeInputView.setSendCodeEnabled(isAllValid)
    }
    
    override fun getLayoutId(): Int {
        return R.layout.user_activity_add_email
    }
    
    override fun initData() {
        // Header
        mBinding.headerView.leftMenuClick {
            finish()
        }
        // Any change in the email view's error display re-evaluates both the send-code state and
        // the next-button state.
        mBinding.emailInputView.setErrorShowListener(object:CommonInputView.ErrorShowListener{
            override fun isShowError(isShow: Boolean) {
                updateCodeInputState()
                updateNextButtonState()
            }

        })
        mBinding.codeInputView.getSendCodeView().setThrottledClick {
            // The email is read when the button is clicked, so it reflects the current input
            // rather than a saved value.
            presenter.checkAccountAndSendCode(mBinding.emailInputView.emailTxt, 0, countryCode, "register")
        }
        mBinding.codeInputView.setErrorShowListener(object:CommonCodeInputView.ErrorShowListener{
            override fun isShowError(isShow: Boolean) {
                updateCodeInputState()
                updateNextButtonState()
            }

        })
        mBinding.tvNext.setThrottledClick {
            // The code check uses the email and code as they stand at the moment of the click.
            presenter.verifyEmailCode(mBinding.emailInputView.emailTxt, 0, mBinding.codeInputView.verifyCodeTxt)
        }
    }
    
    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with this request code and data are handled; a missing "recaptcha" extra
        // leaves nothing to resend.
        if (requestCode == 10001 && data != null) {
            data.getStringExtra("recaptcha")?.let { token ->
                onTickCheck(token, "Google")
            }
        }
    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        // An empty token sends nothing, so the user stays on the page without a new request.
        if (validate.isNotEmpty()) {
            presenter.sendVerifyCodeWithRecaptcha(
                mBinding.emailInputView.emailTxt, 
                0, 
                "text", 
                countryCode, 
                "register",
                validate,
                recaptchaType
            )
        }
    }
    
    override fun sendVerifySuccess() {
        // Confirms the send with a success toast, then starts the countdown on the code view.
        topPopToast?.setFirstViewTitle(ResUtils.getString2(R.string.user_verify_code_send_to_email_success_txt))
            ?.setShowPopIsSuccess(true)?.showTopPop {
            }
        // 开始倒计时
        mBinding.codeInputView.startCountDown()
    }
    
    override fun codeVerifySuccess(ticket: String) {
        // The ticket is not used here; the check combines the routed mobile, nation and country
        // code with the entered email.
        presenter.checkMobileEmail(mobile, nation, mBinding.emailInputView.emailTxt, countryCode)
    }
    
    override fun showNetError(message: String) {
        // Network errors reuse the same toast, marked as a failure.
        topPopToast?.setFirstViewTitle(message)?.setShowPopIsSuccess(false)?.showTopPop {
        }
    }
}
