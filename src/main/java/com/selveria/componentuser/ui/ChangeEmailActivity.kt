package com.selveria.componentuser.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityChangeEmailBinding
import com.selveria.componentuser.presenter.ChangeEmailPresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.solvator.basiclib.event.MaxcoUserInfoRefreshStrartEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.widget.MaxcoTipsPopupView
import com.solvator.basiclib.widget.popupwindow.xpop.OnCancelListener
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/change_email", name = "修改邮箱页面")
class ChangeEmailActivity : MActivity<ChangeEmailPresenter, UserActivityChangeEmailBinding>(), ChangeEmailPresenter.View {
    private var topPopToast: CustomTopPopToastUtils? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(com.solvator.basiclib.R.color.color_232324)
                .navigationBarColor(com.solvator.basiclib.R.color.color_232324)
                .fitsSystemWindows(true)
                .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_change_email
    }

    override fun initData() {
        topPopToast = CustomTopPopToastUtils.getInstance().init(this)
        binding.ivBack.setOnBackClick {
            XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(MaxcoTipsPopupView(this)
                            .setTitleContent(ResUtils.getString2(R.string.user_login_info_add_email_close_hint))
                            .setConfirmText(com.solvator.basiclib.R.string.confirm)
                            .setCancelTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.white_50))
                            .setConfirmTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_0084ff))
                            .setOnClickListener(OnCancelListener { view ->
                                view.dismiss()
                                // Leaving through this dialog still reports RESULT_OK, so the
                                // caller cannot tell a cancelled change from a completed one by
                                // result code alone.
                                setResult(Activity.RESULT_OK)
                                finish()
                            })
                    )
                    .show()
        }

        // The watcher only refreshes Done when the email becomes blank; other edits rely on the
        // error listener below to refresh both buttons.
        binding.inputEmail.setEmailTextWatchListener(object : CommonInputView.EmailOrMobileTextWatchListener {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    updateDoneButton()
                }
            }
        })
        binding.inputEmail.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                updateSendCodeButton()
                updateDoneButton()
            }
        })
        binding.inputCode.sendCodeView.setThrottledClick {
            // The email is trimmed before sending, while the enable checks look at the raw text,
            // so surrounding spaces do not block the button but are not sent.
            val email = binding.inputEmail.inputText.trim().toString()
            presenter.sendVerifyCode(email, 0, "", "reset_account")
        }

        binding.inputCode.setErrorShowListener(object : CommonCodeInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                updateSendCodeButton()
                updateDoneButton()
            }
        })

        binding.tvDone.setThrottledClick {
            val email = binding.inputEmail.inputText.trim().toString()
            // The email is passed twice and the code is taken as typed, untrimmed; the Done button
            // only becomes clickable when both fields hold text and neither shows an error.
            presenter.bindEmail(email, email, "", 0, binding.inputCode.inputText, 2)
        }
        // Run once at start so Done begins dimmed and unclickable until both fields are filled.
        updateDoneButton()
    }

    override fun bindSuccess() {
        // The settings screen opens only after the success toast is dismissed, so the user sees
        // confirmation first; the refresh event is posted at once.
        topPopToast?.setFirstViewTitle(ResUtils.getString2(R.string.user_setting_login_info_change_email_success))?.setShowPopIsSuccess(true)?.showTopPop {
            navigateToSetting()
        }
        // Posting this event lets other screens reload the user info with the new email.
        EventBus.getDefault().post(MaxcoUserInfoRefreshStrartEvent())
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10001 carries a reCAPTCHA result under the "recaptcha" extra; a missing
        // intent or extra is ignored, so no code is sent.
        if (requestCode == 10001) {
            if (data != null) {
                val getResponse = data.getStringExtra("recaptcha")
                if (getResponse != null) {
                    onTickCheck(getResponse, "Google")
                }
            }
        }
    }
    override fun onTickCheck(validate: String, recaptchaType: String) {
        // An empty token sends nothing, leaving the user on the current screen with no request
        // made.
        if (validate.isNotEmpty()) {
            val email = binding.inputEmail.inputText.trim().toString()
            presenter.sendVerifyCodeByRecaptcha(email, 0, "text", "reset_account", "", validate, recaptchaType)
        }
    }
    override fun sendVerifySuccess() {
        topPopToast?.setFirstViewTitle(ResUtils.getString2(R.string.user_verify_code_send_to_email_success_txt))?.setShowPopIsSuccess(true)?.showTopPop {
            onVerifyToastDismissed()
        }
        // The countdown starts right away rather than after the toast, so resends are blocked from
        // the moment of success.
        binding.inputCode.startCountDown()
    }

    override fun showFailed(message: String) {
        // Failure callbacks may arrive off the main thread, so the toast is posted to the UI
        // thread.
        runOnUiThread { showFailedToast(message) }
    }

    /**
     * 处理发送验证码按钮的状态更新
     */
    private fun updateSendCodeButton() {
        // 邮箱有内容且无输入框错误时，启用发送验证码按钮
        val isEmailValid = !TextUtils.isEmpty(binding.inputEmail.inputText) && !binding.inputEmail.isError()
        binding.inputCode.setSendEnabled(isEmailValid)
    }

    /**
     * 失败时的 Toast 提示
     */
    private fun showFailedToast(message: String) {
        topPopToast?.setFirstViewTitle(message)?.setShowPopIsSuccess(false)?.showTopPop {
            onToastDismissed()
        }
    }

    /**
     * 失败Toast消失后的回调
     */
    private fun onToastDismissed() {

    }
    /**
     * 验证码发送成功Toast消失后的回调
     */
    private fun onVerifyToastDismissed() {

    }

    /**
     * 处理完成按钮的状态更新
     */
    private fun updateDoneButton() {
        val inputText = binding.inputEmail.inputText
        // 两个输入框都不是错误状态且有内容时，启用完成按钮
        val isContentValid = !inputText.isNullOrBlank() && !binding.inputEmail.isError()
        val isCodeValid = !TextUtils.isEmpty(binding.inputCode.inputText) && !binding.inputCode.isError()

        if (isContentValid && isCodeValid) {
            // Full opacity marks the button as active; 0.3 marks it disabled, and isClickable
            // keeps taps from firing while dimmed.
            binding.tvDone.alpha = 1f
            binding.tvDone.isClickable = true
        } else {
            binding.tvDone.alpha = 0.3f
            binding.tvDone.isClickable = false
        }
    }

    private fun navigateToSetting() {
        ActivityUtils.finishToActivity(SettingActivity::class.java,false)
    }
}
