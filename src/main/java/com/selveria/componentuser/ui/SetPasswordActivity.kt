/*
 * Lets a user set a password after email verification, either to finish registering or to reset a
 * forgotten one, depending on the routed type value. initData sets up the header, texts and toast
 * helper, then attaches listeners that recompute the rule indicators and the submit button state
 * whenever either input changes. A click is passed to the presenter with the routed email, code
 * and country. The presenter replies through the View callbacks, which open the next screen,
 * change the app setting or show an error pop-up.
 */
package com.selveria.componentuser.ui

import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivitySetPasswordBinding
import com.selveria.componentuser.presenter.LoginPresenter
import com.selveria.componentuser.presenter.SetPasswordPresenter
import com.selveria.componentuser.widget.CommonInputView
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 邮箱注册： 设置密码+注册
 * 忘记密码： 设置密码+完成
 */
@Route(path = "/user/SetPasswordActivity", name = "设置密码和忘记密码")
class SetPasswordActivity : MActivity<SetPasswordPresenter, UserActivitySetPasswordBinding>(),
    SetPasswordPresenter.View,
    View.OnClickListener {

    /**
     * Values for the routed type field, which selects the presenter call made on click.
     */
    companion object {

        const val TYPE_REGISTER = 1

        const val TYPE_RESET_PASSWORD = 2

    }

    /**
     * Created in initData and set to null in onDestroy, so showNetError uses safe calls and does
     * nothing outside that window.
     */
    private var toastUtils: CustomTopPopToastUtils? = null

    /**
     * These fields keep their default values when no matching route extra is injected.
     */
    @JvmField
    @Autowired(name = "email")
    var email = ""

    @JvmField
    @Autowired(name = "verifyCode")
    var verifyCode = ""

    /**
     * Any value other than the two constants makes a click do nothing.
     */
    @JvmField
    @Autowired(name = "type")
    var type = TYPE_REGISTER

    /**
     * 注册，必传
     */
    @JvmField
    @Autowired(name = "country")
    var country = ""

    /**
     * 提交按钮状态刷新
     */
    fun updateSubmitButton() {
        val emailStr = binding.emailInput.text
        // Example: "Abc123" has length 6 and holds an upper case letter, a lower case letter and a
        // digit, so it passes; "abc123" fails because it has no upper case letter.
        val isEmailLegal =
            emailStr.length in 6..16 && hasUpperLowerDigit(binding.emailInput.text)
        val isPasswordLegal = binding.passwordInput.text.length in 6..16
        // The button is enabled only when both length checks pass and the password field is not
        // showing an error.
        val isSubmitEnable = (isEmailLegal && isPasswordLegal).and(!binding.passwordInput.hasError)

        // Alpha 0.3 marks the button as disabled, and isEnabled also blocks clicks.
        if (isSubmitEnable) {
            binding.submitButton.alpha = 1F
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.alpha = 0.3F
            binding.submitButton.isEnabled = false
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false)
            .statusBarColor(com.solvator.basiclib.R.color.black)
            .navigationBarColor(com.solvator.basiclib.R.color.black)
            .fitsSystemWindows(true)
            .init()
    }

    override fun getLayoutId() = R.layout.user_activity_set_password

    override fun initData() {
        // This must run before any presenter callback can show a pop-up.
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        binding.header.setLeftIcon(com.solvator.basiclib.R.drawable.drawable_header_back)
        binding.header.setBackVisible(true)

        binding.tvTitle.text = ResUtils.getString(R.string.user_set_password_title)
        binding.tvHint.text = ResUtils.getString(R.string.user_register_last_hint)
        binding.submitButton.text = ResUtils.getString(com.solvator.basiclib.R.string.show_result)
        initListeners()
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onDestroy() {
        if (toastUtils != null)
            toastUtils = null
        super.onDestroy()
    }

    /**
     * The pop-up is styled as a failure and its dismiss callback is empty.
     */
    override fun showNetError(errorContent: String) {
        toastUtils?.setFirstViewTitle(errorContent)
            ?.setShowPopIsSuccess(false)?.showTopPop { }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_register -> {
                // Only the password is trimmed; the email, verification code and country are sent
                // as routed.
                when(type) {
                    TYPE_REGISTER -> {
                        presenter.registerByEmail(
                            email, binding.passwordInput.text.trim().toString(),
                            verifyCode, country)
                    }
                    TYPE_RESET_PASSWORD ->
                        presenter.resetPassword2(
                            email, binding.passwordInput.text.trim().toString(),
                            verifyCode
                        )
                }
            }
        }
    }

    /**
     * After registering, LoginPresenter.open is given the "sign_up" tag.
     */
    override fun loginSuccess() {
        LoginPresenter.open(this, "sign_up")
    }

    override fun resetPasswordSuccess() {
        ActivityRouterHelper.setAppSetting(false)
    }

    private fun initListeners() {
        binding.header.leftMenuClick {
            finish()
        }
        // Each edit runs three steps in order: clear the password if needed, refresh the rule
        // indicators, then refresh the submit button.
        binding.emailInput.addTextChangedListener(object : CommonInputView.EmailOrMobileTextWatchListener {
            override fun afterTextChanged(s: Editable?) {
                // Once both fields hold text, any edit here empties the password field, so it must
                // be typed again.
                if (binding.emailInput.text.isNotEmpty() && binding.passwordInput.text.isNotEmpty()) {
                    // 当前已有密码的时候要清空
                    binding.passwordInput.clearText()
                }
                updatePwdRules()
                updateSubmitButton()
            }
        })

        binding.passwordInput.addTextChangedListener(object : CommonInputView.EmailOrMobileTextWatchListener {
            override fun afterTextChanged(s: Editable?) {
                // The button is refreshed here only when the password becomes empty; other changes
                // are handled by the error listener below.
                if (TextUtils.isEmpty(s))
                    updateSubmitButton()
            }
        })

        // Each change in the error display re-evaluates the button, because hasError is part of
        // the enable rule.
        binding.passwordInput.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                updateSubmitButton()
            }
        })
        binding.passwordInput.setConfirmPwdListener(object : CommonInputView.ConfirmPwdListener {
            // Reports an error whenever the texts of the two fields differ.
            override fun isErrorShow(): Boolean = binding.emailInput.text != binding.passwordInput.text
        })

        binding.submitButton.setOnClickListener(this)
    }

    /**
     * 密码规则更新
     */
    private fun updatePwdRules() {
        // Empty text resets both indicators to the unmet look instead of checking them.
        val pwd = binding.emailInput.text
        if (TextUtils.isEmpty(pwd)) {
            setRuleUnmet(binding.tvPwdLength)
            setRuleUnmet(binding.tvPwdChars)
        } else {
            // Uses the same 6 to 16 length range and character rule as updateSubmitButton, so the
            // indicators agree with the button state.
            setRuleState(binding.tvPwdLength, pwd.length in 6..16)
            setRuleState(binding.tvPwdChars, hasUpperLowerDigit(pwd))
        }
    }

    private fun setRuleUnmet(rb: RadioButton) {       // 不符合的状态
        rb.setButtonDrawable(R.mipmap.icon_input_pwd_normal)
        rb.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_adffffff))
    }

    /**
     * True gives the check icon and the green color; false gives the same icon and color as
     * setRuleUnmet.
     */
    private fun setRuleState(rb: RadioButton, pwdCorrect: Boolean) {
        rb.setButtonDrawable(if (pwdCorrect) R.mipmap.icon_input_correct else R.mipmap.icon_input_pwd_normal)
        rb.setTextColor(
            ResUtils.getColor(
                if (pwdCorrect) com.solvator.basiclib.R.color.color_00b372
                else com.solvator.basiclib.R.color.color_adffffff
            )
        )
    }

    /**
     * 是否包含大小字母和数字
     */
    private fun hasUpperLowerDigit(pwd: String) =
        pwd.any { it.isUpperCase() } && pwd.any { it.isLowerCase() } && pwd.any { it.isDigit() }

}
