/*
 * Lets the user bind a new mobile number to the account. The phone and code inputs report changes
 * through listeners to refreshCodeInputState and refreshDoneButton, which turn the send-code
 * control and the done button on or off. Sending a code goes through
 * presenter.checkAccountAndSendCode, a validation token arriving in onTickCheck leads to
 * presenter.getVerifyCode, and the presenter answers through the View callbacks sendVerifySuccess,
 * showFailed, getDefaultData and bindSuccess. countriesBean is shared state: it is set from the
 * input's selection, the area-code picker and the fetched default region, and read by the send,
 * token and bind requests. isVerify decides whether the region is fetched, whether the shared view
 * model's flags are reset and where the screen goes after success.
 */
package com.selveria.componentuser.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityChangePhoneBinding
import com.selveria.componentuser.presenter.ChangePhonePresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.event.MaxcoUserInfoRefreshStrartEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoMainViewModel
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.widget.MaxcoTipsPopupView
import com.solvator.basiclib.widget.popupwindow.xpop.OnCancelListener
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

/**
 * @Description 修改绑定手机号码
 */
@Route(path = "/user/change_phone",name = "修改手机页面")
class ChangePhoneActivity:MActivity<ChangePhonePresenter,UserActivityChangePhoneBinding>(),ChangePhonePresenter.View {

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false)
            .statusBarColor(com.solvator.basiclib.R.color.color_232324)
            .navigationBarColor(com.solvator.basiclib.R.color.color_232324)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Filled from the launching intent's "twoCode" extra by the generated injector, staying ""
     * when absent, and passed to the send-code and verify-code requests.
     */
    @Autowired(name = "twoCode")
    @JvmField
    var twoCode:String = ""
    /**
     * Also set from the intent and false by default; when true the region is fetched, the view
     * model is used and success simply closes this screen.
     */
    @Autowired(name = "isVerify")
    @JvmField
    var isVerify = false
    private var toastUtils: CustomTopPopToastUtils? = null
    private var countriesBean: MaxcoCountriesBean?=null
    /**
     * Only obtained when isVerify is true, so otherwise it stays null and every safe call on it in
     * bindSuccess does nothing.
     */
    private var viewModel: MaxcoMainViewModel? = null

    override fun getLayoutId(): Int  = R.layout.user_activity_change_phone

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        if (isVerify){
            viewModel  = FollowMeApp.getViewModel(MaxcoMainViewModel::class.java)
        }
        // The confirmation popup cannot be dismissed by back or by touching outside, so the screen
        // only closes, with RESULT_OK, when the user confirms.
        mBinding.titleView.leftMenuClick {
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                MaxcoTipsPopupView(this).setTitleContent(ResUtils.getString(com.selveria.componentuser.R.string.user_login_info_add_phone_close_hint))
                    .setConfirmText(com.solvator.basiclib.R.string.confirm)
                    .setCancelTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.white_50))
                    .setConfirmTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_0084ff)).setOnClickListener(OnCancelListener { view ->
                        view.dismiss()
                        setResult(Activity.RESULT_OK)
                        finish()
                    })
            ).show()
        }
        if (isVerify){
            presenter.fetchRegion()
        }
        // The screen starts on the country the input shows (its default, +62) until the area-code
        // picker supplies another.
        countriesBean = mBinding.phoneInput.selectedCountry
        // Only clearing the field refreshes the button here; other edits reach refreshDoneButton
        // through the error-show listener below.
        mBinding.phoneInput.setTextWatchListener(object : CommonInputView.EmailOrMobileTextWatchListener{
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()){
                    refreshDoneButton()
                }
            }
        })
        mBinding.phoneInput.setAreaCodeListener(object: CommonInputView.AreaCodeListener{
            override fun areaCodeChanged(countriesBean: MaxcoCountriesBean) {
                this@ChangePhoneActivity.countriesBean = countriesBean
            }
        })
        mBinding.phoneInput.setErrorShowListener(object: CommonInputView.ErrorShowListener{
            override fun isShowError(isShow: Boolean) {
                refreshCodeInputState()
                refreshDoneButton()
            }
        })
        // With countriesBean null the apply block is skipped and the click does nothing;
        // "reset_account" tags the request.
        mBinding.codeInput.getSendCodeView().setThrottledClick {
            val mobile = mBinding.phoneInput.inputText().toString().trim()
            countriesBean?.apply {
                presenter.checkAccountAndSendCode(mobile,code,twoCode,"reset_account")
            }
        }
        mBinding.codeInput.setErrorShowListener(object : CommonCodeInputView.ErrorShowListener{
            override fun isShowError(isShow: Boolean) {
                refreshCodeInputState()
                refreshDoneButton()
            }
        })
        // Besides the throttle, clicks are blocked by the isClickable flag that refreshDoneButton
        // sets; the mobile is passed twice with an empty string, the country code and the typed
        // code.
        mBinding.tvDone.setThrottledClick {
            val mobile = mBinding.phoneInput.inputText().toString().trim()
            countriesBean?.apply {
                val vCode =mBinding.codeInput.getCodeText()
                presenter.verifyCodeAndBind(mobile,"",mobile,code,vCode, 1)
            }
        }
        refreshDoneButton()
    }


    /**
     * All four checks must pass to enable the button; for example, a valid number with an empty
     * code still gives alpha 0.3 and no clicks.
     */
    private fun refreshDoneButton(){
        if (TextUtils.isEmpty(mBinding.phoneInput.inputText()) || mBinding.phoneInput.isErrorShown() || TextUtils.isEmpty(mBinding.codeInput.getCodeText()) || mBinding.codeInput.getHasError() ){
            mBinding.tvDone.alpha = 0.3f
            mBinding.tvDone.isClickable = false
        }else{
            mBinding.tvDone.alpha = 1f
            mBinding.tvDone.isClickable = true
        }
    }
    /**
     * The send-code control depends only on the phone field: it is enabled for non-empty text with
     * no error shown, whatever state the code input is in.
     */
    private fun refreshCodeInputState(){
        val show = !TextUtils.isEmpty(mBinding.phoneInput.inputText())  && !mBinding.phoneInput.isErrorShown()
        mBinding.codeInput.setSendCodeEnabled(show)
    }
    /**
     * In the verification flow only this screen closes; otherwise finishToActivity unwinds back to
     * SettingActivity, with false keeping SettingActivity itself open.
     */
    private fun finishOrOpenSettings(){
        if (isVerify){
            finish()
        }else{
            ActivityUtils.finishToActivity(SettingActivity::class.java,false)
        }
    }
    /**
     * Posts the user-info refresh event first; in the verification flow it then clears the
     * activity flag, and clears the notice flag only when no new message is flagged but a notice
     * is. The screen leaves once the success toast's callback runs.
     */
    override fun bindSuccess() {
        EventBus.getDefault().post(MaxcoUserInfoRefreshStrartEvent())
        if (isVerify){
            viewModel?.hasNewActivity?.postValue(false)
            if (viewModel?.hasNewMessageLiveData?.value != true){
                if (viewModel?.hasNewNoticeLiveData?.value == true){
                   viewModel?.hasNewNotice?.postValue(false)
                }
            }
        }
        toastUtils?.apply {
            setFirstViewTitle(ResUtils.getString(R.string.user_setting_login_info_change_phone_success))?.setShowPopIsSuccess(true)?.showTopPop {
                finishOrOpenSettings()
            }
        }
    }

    /**
     * The country is replaced only while the held one has twoCode "id", so a country the user
     * already picked is kept if the region arrives later.
     */
    override fun getDefaultData(bean: MaxcoCountriesBean) {
        if (countriesBean?.twoCode == "id"){
            countriesBean = bean
            mBinding.phoneInput.setCountry(countriesBean)
        }
    }

    /**
     * The countdown on the code input starts after the toast is shown.
     */
    override fun sendVerifySuccess() {
        toastUtils?.apply {
            setFirstViewTitle(ResUtils.getString(R.string.user_verify_code_send_to_mobile_success_txt))?.setShowPopIsSuccess(true)?.showTopPop {
            }
        }
        mBinding.codeInput.startCountDown()
    }

    /**
     * An empty token is ignored; otherwise the code request is sent as "text" with the token and
     * its type, again skipped when countriesBean is null.
     */
    override fun onTickCheck(validate: String, recaptchaType: String) {
        if (validate.isNotEmpty()){
            val mobile = mBinding.phoneInput.inputText().toString().trim()
            countriesBean?.apply {
                presenter.getVerifyCode(mobile,code,"text","reset_account",twoCode,validate,recaptchaType)
            }
        }
    }

    /**
     * runOnUiThread lets this be called from any thread while the toast is still built on the UI
     * thread.
     */
    override fun showFailed(message: String) {
        runOnUiThread {
            toastUtils?.apply {
                setFirstViewTitle(message)?.setShowPopIsSuccess(false)?.showTopPop {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // A result for request 10001 with a "recaptcha" extra is handed to onTickCheck with
            // type "Google"; missing data or a missing extra is ignored.
            10001 -> {
                data?.apply {
                  getStringExtra("recaptcha")?.apply {
                      onTickCheck(this,"Google")
                  }
                }
            }
        }

    }
}
