package com.selveria.componentuser.ui

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityLastLoginBinding
import com.selveria.componentuser.presenter.LoginPresenter
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.loadBorderedImage
import com.solvator.basiclib.expand.view.setTabSelectedStyle
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.net.model.kvb.response.KUserResponse
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

@Route(
    path = "/user/LastLoginActivity",
    name = "最近账号登录界面"
)
class LastLoginActivity : MActivity<LoginPresenter, UserActivityLastLoginBinding>(),
    LoginPresenter.View {

    private var passwordVisible = true
    private var userResponse: KUserResponse? = null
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
        return R.layout.user_activity_last_login
    }

    override fun initEventAndData() {
        //初始化 toast
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        //读取缓存的用户信息
        userResponse = Gson().fromJson(
            SPUtils.getInstance().getString("user_info", ""),
            KUserResponse::class.java
        )

        // Null when no cached user info exists, since the whole user object is then null.
        val avatarUrl : String? = userResponse?.avatarUrl

        // With a demo account the member name is preferred and email is the fallback; otherwise
        // email is always shown.
        mBinding.tvUserName.text =
            if (AccountManager.hasDemoAccount()) if (TextUtils.isEmpty(userResponse?.memberName)) userResponse?.email else userResponse?.memberName else userResponse?.email

        // Without an avatar URL the photo view keeps its layout default.
        if (!TextUtils.isEmpty(avatarUrl)) {
            loadBorderedImage(
                mBinding.ivUserPhoto,
                avatarUrl,
                this,
                true,
                true,
                com.solvator.basiclib.R.color.color_4a4a4d,
                ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x4)
            )
        }

        val firstText = ResUtils.getString(R.string.last_login_new_register)
        val secondText = ResUtils.getString(R.string.last_login_new_register_apply)
        // The single space separates the two texts, so the colour span must start at
        // firstText.length + 1 to cover only the second text. Example: a 10-char first text
        // colours from index 11 to the end.
        val spannableString = SpannableStringBuilder(firstText).append(" ")
        spannableString.append(secondText)
        val colorSpan = ForegroundColorSpan(ResUtils.getColor(com.solvator.basiclib.R.color.color_2962fe))
        spannableString.setSpan(colorSpan, firstText.length + 1, spannableString.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.registerText.text = spannableString

        // Input starts masked, matching the eye icon's initial "off" state.
        mBinding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()

        setupListeners()
    }

    // 设置监听器（登陆按钮点击事件）
    private fun setupListeners() {
        // 登陆按钮初始为不可用
        mBinding.loginButton.alpha = 0.3f
        // Disabled look and unclickable until the password length check passes.
        mBinding.loginButton.isClickable = false

        // 监听密码输入
        mBinding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enabled only for 3 to 15 characters inclusive; empty or longer input disables
                // the button again.
                if (!TextUtils.isEmpty(s) && (s?.length ?: 0) in 3..15) {
                    mBinding.loginButton.alpha = 1f
                    mBinding.loginButton.isClickable = true
                } else {
                    mBinding.loginButton.alpha = 0.3f
                    mBinding.loginButton.isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 处理密码输入框的焦点变化
        mBinding.passwordInput.setOnFocusChangeListener { v, hasFocus ->
            if (!mBinding.passwordInput.hasFocus() && !hasFocus) {
                // Hides the keyboard only when the field has really lost focus.
                KeyboardUtils.hideSoftInput(this)
            }

            setTabSelectedStyle(hasFocus, mBinding.passwordUnderline, mBinding.passwordTab)
        }

        // 处理密码可见/不可见的切换
        mBinding.eyeIcon.setOnClickListener {
            // passwordVisible starts true, so the first tap reveals the password even though the
            // field began masked; the flag tracks the action of the next tap, not the current
            // state.
            if (passwordVisible) {
                mBinding.eyeIcon.setImageResource(R.mipmap.user_icon_input_eyes_on)
                mBinding.passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.eyeIcon.setImageResource(R.mipmap.user_icon_input_eyes_off)
                mBinding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            passwordVisible = !passwordVisible

            // 光标移到末尾
            val editable: Editable? = mBinding.passwordInput.text
            // Changing the transformation method resets the cursor, so it is put back at the end
            // of the text.
            if (editable != null) {
                val cursorPosition = editable.length
                mBinding.passwordInput.setSelection(cursorPosition)
            }
        }

        // 处理登陆按钮点击事件
        mBinding.loginButton.setOnClickListener {
            // Alpha doubles as the enabled flag: a plain click listener can set clickable again,
            // so the login runs only when the watcher has set alpha to 1.
            if (mBinding.loginButton.alpha == 1f) {
                presenter.login(
                    userResponse?.email ?: "",
                    mBinding.passwordInput.text.toString()
                )
            }
        }

        //忘记密码
        mBinding.forgotPassword.setOnClickListener {
            // Opens verification in reset mode with the cached email and mobile; missing values
            // are passed as empty strings.
            ActivityRouterHelper.openVerify(this, "reset", userResponse?.email ?: "", "", userResponse?.mobile?:"", true)
        }

        //其他方式登录
        mBinding.otherLoginButton.setOnClickListener {
            // Empty fields start the account login screen without prefilled credentials.
            ActivityRouterHelper.openLoginWithAccount(this, "", "", false)
        }

        //跳转注册页面
        mBinding.registerText.setOnClickListener {
            ActivityRouterHelper.openRegister(this)
        }
    }

    //登录成功
    override fun loginSuccess() {
        // Shared presenter handling for a finished login, tagged with the "login" source.
        LoginPresenter.loginSuccessAndDealWithAdjust(this, "login")
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun showNetError(errorContent: String) {
        // Errors show as a failure-styled top pop; nothing shows if the toast helper was never
        // initialised.
        toastUtils?.setFirstViewTitle(errorContent)?.setShowPopIsSuccess(false)?.showTopPop {  }
    }

    override fun sendVerifyCodeSuccess() {

    }

    override fun sendVerifyCodeFailed(message: String?) {

    }
}
