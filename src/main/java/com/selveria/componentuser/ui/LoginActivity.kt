/*
 * Login screen where the user signs in with an email and either a password or an emailed code,
 * switching between the two on one layout. Every input listener calls updateButtons, which enables
 * the get-code link from the email check and enables or dims the login button from isLoginEnabled.
 * Clicks pass the trimmed email and the password or code to LoginPresenter. The presenter's
 * callbacks start the code countdown, show top pops for results, or hand over to
 * loginSuccessAndDealWithAdjust. The account extra injected by ARouter prefills the email field
 * before the first button update.
 */
package com.selveria.componentuser.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityLoginBinding
import com.selveria.componentuser.presenter.LoginPresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 登录：邮箱 + 密码，或邮箱 + 验证码
 */
@Route(
    path = "/user/LoginActivity",
    name = "登录界面"
)
class LoginActivity : MActivity<LoginPresenter, UserActivityLoginBinding>(),
    LoginPresenter.View {

    /**
     * Prefilled email, passed by ActivityRouterHelper.openLoginWithAccount.
     */
    @Autowired(name = "account")
    @JvmField
    var account: String = ""

    /**
     * When true, the password row is shown. tvChangeLoginMethod flips it, and showLoginMethod,
     * isLoginEnabled and the login click all read it.
     */
    private var isPasswordLogin = true
    /**
     * Set when the password is shown as plain text; each tap on the eye icon flips it.
     */
    private var passwordVisible = false
    /**
     * Set in initEventAndData and null before then, so every callback reaches it through safe
     * calls.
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
        return R.layout.user_activity_login
    }

    override fun initEventAndData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        mBinding.tvLoginTitle.text = ResUtils.getString(R.string.user_login)
        mBinding.etPasswordTitle.text = ResUtils.getString(R.string.user_login_pwd)
        mBinding.tvForgetPwd.text = ResUtils.getString(R.string.user_login_forget_pwd)
        mBinding.tvLogin.text = ResUtils.getString(R.string.user_login)
        // The password starts masked, matching passwordVisible being false.
        mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        // The environment switch is a debug entry, shown only when logging is enabled.
        mBinding.tvChangeHost.visibility =
            if (FollowMeApp.instance.isLogEnabled()) View.VISIBLE else View.GONE

        // An empty account leaves the field blank. The prefill runs before the listeners are
        // attached, so the buttons are first updated by showLoginMethod.
        if (!TextUtils.isEmpty(account)) {
            mBinding.cvInputEmail.setInputText(account)
        }
        setupListeners()
        // Applies the starting password mode and runs the first updateButtons, so the login button
        // starts in the correct state.
        showLoginMethod()
    }

    private fun setupListeners() {
        mBinding.headView.leftMenuClick { finish() }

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

        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateButtons()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.ivPswHide.setOnClickListener {
            passwordVisible = !passwordVisible
            if (passwordVisible) {
                mBinding.ivPswHide.setImageResource(R.mipmap.user_icon_input_eyes_on)
                mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.ivPswHide.setImageResource(R.mipmap.user_icon_input_eyes_off)
                mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Keeps the cursor at the end of the text after the masking changes; an empty field
            // gives 0.
            mBinding.etPassword.setSelection(mBinding.etPassword.text?.length ?: 0)
        }

        mBinding.commonCodeInputView.errorShowListener = object : CommonCodeInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                updateButtons()
            }
        }
        mBinding.commonCodeInputView.verifyCodeListener = object : CommonCodeInputView.VerifyCodeTextWatchListener {
            override fun afterTextChanged(editable: Editable?) {
                updateButtons()
            }
        }
        // A code is requested only when the email is non-empty and shows no error, the same check
        // that enables this link in updateButtons.
        mBinding.commonCodeInputView.getVerifyGetText().setOnClickListener {
            if (isEmailValid()) {
                presenter.sendVerifyCode(mBinding.cvInputEmail.text.trim())
            }
        }

        mBinding.tvLogin.setOnClickListener {
            // The enabled state was last computed at the previous input change, so it is checked
            // again at click time.
            if (!isLoginEnabled()) return@setOnClickListener
            val email = mBinding.cvInputEmail.text.trim()
            if (isPasswordLogin) {
                // The email is trimmed but the password is sent exactly as typed.
                presenter.login(email, mBinding.etPassword.text.toString())
            } else {
                presenter.verifyCodeLogin(email, mBinding.commonCodeInputView.getInputCode())
            }
        }

        mBinding.tvChangeLoginMethod.setOnClickListener {
            isPasswordLogin = !isPasswordLogin
            showLoginMethod()
        }

        mBinding.tvForgetPwd.setOnClickListener {
            // The reset flow starts from the typed email, which may be empty if the user has not
            // entered one.
            ActivityRouterHelper.openVerify(this, "reset", mBinding.cvInputEmail.text.trim(), "", "", true)
        }

        mBinding.tvChangeHost.setOnClickListener {
            ARouter.getInstance().build("/user/choose_url").navigation(this)
        }
    }

    /**
     * Password mode shows the password row and the forgot-password link; code mode shows the
     * verification code input instead.
     */
    private fun showLoginMethod() {
        val passwordVisibility = if (isPasswordLogin) View.VISIBLE else View.GONE
        mBinding.constPassword.visibility = passwordVisibility
        mBinding.etPasswordTitle.visibility = passwordVisibility
        mBinding.etPassword.visibility = passwordVisibility
        mBinding.ivPswHide.visibility = passwordVisibility
        mBinding.viewDividerPassword.visibility = passwordVisibility
        mBinding.tvForgetPwd.visibility = passwordVisibility
        mBinding.commonCodeInputView.visibility = if (isPasswordLogin) View.GONE else View.VISIBLE
        mBinding.tvChangeLoginMethod.text = ResUtils.getString(
            if (isPasswordLogin) R.string.user_login_via_email_verify_code else R.string.user_login_via_email)
        // The button rules depend on the mode, so the state is recomputed after every switch.
        updateButtons()
    }

    private fun isEmailValid(): Boolean =
        !TextUtils.isEmpty(mBinding.cvInputEmail.text.trim()) && !mBinding.cvInputEmail.isError

    /**
     * The password must be 3 to 15 characters, as on the last-login screen; a code needs at least
     * 4 characters and no error.
     */
    private fun isLoginEnabled(): Boolean {
        if (!isEmailValid()) return false
        return if (isPasswordLogin) {
            mBinding.etPassword.text.toString().length in 3..15
        } else {
            // In code mode, "123" fails on length and "1234" passes, unless the code input is
            // showing an error.
            mBinding.commonCodeInputView.getInputCode().length >= 4 && !mBinding.commonCodeInputView.isErrorVisible()
        }
    }

    private fun updateButtons() {
        mBinding.commonCodeInputView.setGetCodeEnabled(isEmailValid())
        val enabled = isLoginEnabled()
        // A disabled button is drawn at 30% opacity and made unclickable.
        mBinding.tvLogin.alpha = if (enabled) 1f else 0.3f
        mBinding.tvLogin.isClickable = enabled
    }

    override fun loginSuccess() {
        // Hands over to the presenter's companion, which sends the "login" event, opens the main
        // tab and closes this screen and the other activities.
        LoginPresenter.loginSuccessAndDealWithAdjust(this, "login")
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun showNetError(errorContent: String) {
        // Shows a top pop marked as a failure, with an empty callback.
        toastUtils?.setFirstViewTitle(errorContent)?.setShowPopIsSuccess(false)?.showTopPop { }
    }

    override fun sendVerifyCodeSuccess() {
        // The countdown starts only after a confirmed send, so a failed request leaves the
        // get-code link without a countdown.
        mBinding.commonCodeInputView.startCountDown()
        toastUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_verify_code_send_to_email_success_txt))
            ?.setShowPopIsSuccess(true)?.showTopPop { }
    }

    override fun sendVerifyCodeFailed(message: String?) {
        // A null server message falls back to the generic network error text.
        showNetError(message ?: ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
    }
}
