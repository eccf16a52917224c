/*
 * Runs an email verification step with two inputs: an email field filled from the route argument
 * and a code field. Tapping the send-code view asks the presenter to mail a code, and tapping Next
 * asks it to check the code. The presenter answers through the View callbacks, which show a top
 * toast, start the code countdown, or open the set-password screen. The two private update methods
 * recompute the button states, and each field's error listener calls them so the buttons follow
 * validation as the user edits.
 */
package com.selveria.componentuser.ui

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityVerifyEmailBinding
import com.selveria.componentuser.presenter.VerifyEmailPresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/verify_email", name = "验证邮箱页面")
class VerifyEmailActivity : MActivity<VerifyEmailPresenter, UserActivityVerifyEmailBinding>(),
    VerifyEmailPresenter.View {
    /**
     * Created in initData, so it is null before that; the callbacks use safe calls and show
     * nothing if they run earlier.
     */
    private var popToast: CustomTopPopToastUtils? = null

    /**
     * Route argument marked for ARouter injection; the empty default leaves the email field blank.
     */
    @JvmField
    @Autowired
    var email: String = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.solvator.basiclib.R.color.black)
            .navigationBarColor(com.solvator.basiclib.R.color.black)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_verify_email;
    }

    override fun initData() {
        popToast = CustomTopPopToastUtils.getInstance().init(this)
        mBinding.titleBar.setBackgroundColors(com.solvator.basiclib.R.color.black)

        mBinding.emailInput.setClearIconVisible(false)
        mBinding.titleText.text = ResUtils.getString2(R.string.user_setting_login_password)
        mBinding.descText.text =
            ResUtils.getString2(R.string.user_login_info_change_your_password_email_desc)
        mBinding.tvNext.text = ResUtils.getString2(R.string.user_next)

        // Each change in the email field's error state re-runs both button checks.
        mBinding.emailInput.setErrorListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                updateSendCodeButton()
                updateNextButton()
            }
        })


        // The email is filled in before the first update calls, so the initial button states
        // reflect the passed address.
        mBinding.emailInput.setInputText(email)

        updateSendCodeButton()
        updateNextButton()

        // Reads the field at click time rather than the injected property, so a user's edit to the
        // email is what gets sent.
        mBinding.codeInput.getSendCodeView().setThrottledClick {
            val email = mBinding.emailInput.text
            presenter.sendVerifyCode(email)
        }
        mBinding.codeInput.setErrorShowListener(object : CommonCodeInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                updateSendCodeButton()
                updateNextButton()
            }
        })

        // Sends the current field values; a correct code comes back through verifyCodeSuccess.
        mBinding.tvNext.setThrottledClick {
            val verifyCode = mBinding.codeInput.getCodeText()
            val email = mBinding.emailInput.text
            presenter.checkVerifyCode3(email, verifyCode)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Posting to the view's queue runs the toast on the main thread; a null message falls back to
     * the generic network error text.
     */
    override fun sendVerifyCodeFailed(message: String?) {
        mBinding.codeInput.post {
            popToast?.setFirstViewTitle(message?:ResUtils.getString2(com.solvator.basiclib.R.string.net_error))
                ?.setShowPopIsSuccess(false)
                ?.showTopPop {
                }
        }
    }

    /**
     * The resend countdown starts only once the presenter reports that the mail was sent.
     */
    override fun sendVerifyCodeSuccess() {
        popToast?.setFirstViewTitle(
            ResUtils.getString2(R.string.user_verify_code_send_to_email_success_txt)
        )?.setShowPopIsSuccess(true)?.showTopPop {
        }

        this@VerifyEmailActivity.mBinding.codeInput.startCountDown()
    }

    override fun verifyCodeFailed(message: String?) {
        popToast?.setFirstViewTitle(
            message
                ?: ResUtils.getString2(com.solvator.basiclib.R.string.net_error))?.setShowPopIsSuccess(false)
            ?.showTopPop {
            }
    }

    /**
     * Passes on the email and code the presenter confirmed, together with fixed values for the
     * remaining arguments; this screen is not finished here.
     */
    override fun verifyCodeSuccess(email: String, verifyCode: String) {
        ActivityRouterHelper.openSetPassword(
            email,
            verifyCode,
            2,
            "",
            this@VerifyEmailActivity,
            0
        )
    }


    /**
     * A disabled button is dimmed to 0.3 alpha and made unclickable; Next needs a non-empty,
     * error-free email and a non-empty, error-free code, so a valid email with an empty code stays
     * dimmed.
     */
    private fun updateNextButton() {
        if (TextUtils.isEmpty(mBinding.emailInput.text) || mBinding.emailInput.hasError) {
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

    /**
     * Sending a code depends only on the email field being non-empty and free of errors, not on
     * the code field.
     */
    private fun updateSendCodeButton() {
        val emailInputPass = !TextUtils.isEmpty(mBinding.emailInput.text) && !mBinding.emailInput.hasError
        mBinding.codeInput.setSendCodeEnabled(emailInputPass)
    }

}
