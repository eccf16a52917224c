package com.selveria.componentuser.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityRegisterBinding
import com.selveria.componentuser.presenter.RegisterPresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.utils.AreaCodeUtil
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.widget.popupwindow.ChooseRegionPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/register", name = "注册页面")
class RegisterActivity : MActivity<RegisterPresenter, UserActivityRegisterBinding>(), RegisterPresenter.View {
    private var toastUtils: CustomTopPopToastUtils? = null
    private var selectedCountry: MaxcoCountriesBean? = null
    private var regionPop: ChooseRegionPop? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(com.solvator.basiclib.R.color.black)
            .navigationBarColor(com.solvator.basiclib.R.color.black)
            .fitsSystemWindows(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_register
    }

    override fun initData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        binding.tvCountryCode.setThrottledClick {
            KeyboardUtils.hideSoftInput(this)
            // The popup is built once and reused; the listener stores the chosen country, shows
            // its English name and re-checks the button.
            if (regionPop == null) {
                regionPop = XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(ChooseRegionPop(this, AreaCodeUtil.getListNewInstance())
                        .addHotData()
                        .setPopOnClickListener { countriesBean ->
                            selectedCountry = countriesBean
                            binding.tvCountryCode.text = countriesBean.enName
                            refreshRegisterButton()
                        }) as ChooseRegionPop
            }
            // The current selection is passed as default data on every open, so the list reflects
            // the latest choice, including one set by IP location.
            regionPop?.setSearchAreaCode(false)
                ?.setDefaultData(selectedCountry)
                ?.show()
        }
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        binding.codeInput.sendCodeView.setThrottledClick {
            presenter.sendVerifyCode(binding.emailInput.text)
        }
        // Both inputs refresh the code state before the button, so the button check reads the code
        // field's updated error flag.
        binding.codeInput.setErrorShowListener(object : CommonCodeInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                refreshCodeErrorState()
                refreshRegisterButton()
            }

        })
        binding.tvRegister.setThrottledClick {
            // The button's enabled state gates this call; the throttled click guards against
            // repeated taps.
            presenter.checkVerifyCode2(binding.emailInput.text, binding.codeInput.text)
        }
        binding.emailInput.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                refreshCodeErrorState()
                refreshRegisterButton()
            }
        })
        binding.emailInput.editText.apply {
            // 默认获取焦点及弹出键盘的问题
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            KeyboardUtils.showSoftInput(this)
        }
        // 请求ip定位
        presenter.requestCountryByIp()

    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * The register button is enabled only when a country name is shown, the email is non-empty and
     * not in error, and the code is non-empty and not in error; each failed check dims it to 0.3
     * alpha and returns early.
     */
    private fun refreshRegisterButton() {
        if (TextUtils.isEmpty(binding.tvCountryCode.text)) {
            binding.tvRegister.alpha = 0.3f
            binding.tvRegister.isEnabled = false
            return
        }
        if (TextUtils.isEmpty(binding.emailInput.text) || binding.emailInput.isError) {
            binding.tvRegister.alpha = 0.3f
            binding.tvRegister.isEnabled = false
            return
        }
        if (TextUtils.isEmpty(binding.codeInput.text) || binding.codeInput.isError) {
            binding.tvRegister.alpha = 0.3f
            binding.tvRegister.isEnabled = false
            return
        }
        binding.tvRegister.alpha = 1f
        binding.tvRegister.isEnabled = true
    }

    /**
     * The code field's error state follows the email field: it is set true only when the email is
     * non-empty and not in error.
     */
    private fun refreshCodeErrorState() {
        binding.codeInput.setErrorState(!TextUtils.isEmpty(binding.emailInput.text) && !binding.emailInput.isError)
    }

    //注册 请求返回
    override fun verifyCodeFailed(message: String?) {
        // A null message falls back to the generic network error text.
        toastUtils?.setFirstViewTitle(message ?: ResUtils.getString2(com.solvator.basiclib.R.string.net_error))
            ?.setShowPopIsSuccess(false)
            ?.showTopPop {}
    }

    override fun verifyCodeSuccess(email: String, verifyCode: String) {
        // Use the selected country's code, falling back to the user manager's country
        ActivityRouterHelper.openSetPassword(
            email, verifyCode, 1,
            if (!TextUtils.isEmpty(selectedCountry?.code?.toString())) selectedCountry?.code.toString() else UserManager.getChinaCountry().code.toString(),
            this, 0
        )
    }

    //发送验证码 请求返回
    override fun sendVerifyCodeFailed(message: String?) {
        toastUtils?.setFirstViewTitle(message ?: ResUtils.getString2(com.solvator.basiclib.R.string.net_error))
            ?.setShowPopIsSuccess(false)
            ?.showTopPop {}
    }

    override fun sendVerifyCodeSuccess() {
        toastUtils?.setFirstViewTitle(ResUtils.getString2(R.string.user_verify_code_send_to_mobile_success_txt))
            ?.setShowPopIsSuccess(true)
            ?.showTopPop {}
        // The resend countdown starts only after the send succeeds, so a failed request leaves the
        // send button usable.
        binding.codeInput.startCountDown()
    }

    inner class InputTextWatchListener constructor(id: Int) : TextWatcher {
        private var watchId = 0;


        init {
            watchId = id
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Any text change re-evaluates the register button; watchId is stored but not read here.
         */
        override fun afterTextChanged(s: Editable?) {
            refreshRegisterButton()
        }

    }

    /**
     * Only the first located country is applied: once the user has picked a region (or an earlier
     * result arrived), later results are ignored so an IP lookup cannot overwrite a manual choice.
     */
    override fun onCountryResult(countriesBean: MaxcoCountriesBean?) {
        if (selectedCountry == null && countriesBean != null) {
            selectedCountry = countriesBean
            binding.tvCountryCode.text = selectedCountry?.enName
            // 刷新定位button
            refreshRegisterButton()
        }
    }

    /**
     * Dropping the reference lets the toast helper, initialised with this activity, not hold it
     * past destroy.
     */
    override fun onDestroy() {
        if (toastUtils != null) {
            toastUtils = null
        }
        super.onDestroy()
    }
}
