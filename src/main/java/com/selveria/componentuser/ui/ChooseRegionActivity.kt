/*
 * Shows the user's country or region and lets them change it through a search pop and a Save
 * button, with ChooseRegionPresenter doing the loading and saving. The presenter calls setEditable
 * and onRegionResult to set whether the field can be changed and which country it shows. The
 * user's pick from the pop goes into selectedCountry and refreshes the Save button. Save sends
 * selectedCountry to presenter.selectRegion only while editable, and the presenter answers through
 * setCountrySuccess or setCountryFailed. Those show a top toast, and success also posts a
 * user-info refresh event. editable and selectedCountry are shared by the presenter callbacks and
 * both click handlers.
 */
package com.selveria.componentuser.ui

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityChooseRegionBinding
import com.selveria.componentuser.presenter.ChooseRegionPresenter
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.event.MaxcoUserInfoRefreshStrartEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.utils.AreaCodeUtil
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.widget.popupwindow.ChooseRegionPop
import com.solvator.basiclib.widget.popupwindow.xpop.KeyboardUtils
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/ChooseRegionActivity", name = "选择国家地区")
class ChooseRegionActivity : MActivity<ChooseRegionPresenter, UserActivityChooseRegionBinding>(), ChooseRegionPresenter.View {
    /**
     * 是否可编辑
     */
    private var editable = false

    /**
     * 选择的地区信息
     */
    private var selectedCountry: MaxcoCountriesBean? = null

    /**
     * Built on the first tap of the country field and reused afterwards, so its list is loaded
     * only once per screen.
     */
    private var regionPop: ChooseRegionPop? = null

    /**
     * Toast提示pop
     */
    private var toastUtils: CustomTopPopToastUtils? = null


    /**
     * Save looks enabled only when the country label is non-blank and editing is allowed. This
     * runs only after a pick in the pop, not when setEditable or onRegionResult changes state.
     */
    private fun updateSaveButton() {
        val value = mBinding.tvCountryCode.text.trim()
        if (!TextUtils.isEmpty(value) && editable) {
            mBinding?.tvSave?.alpha = 1f
            mBinding?.tvSave?.isClickable = true
        } else {
            mBinding?.tvSave?.alpha = 0.3f
            mBinding?.tvSave?.isClickable = false
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(com.solvator.basiclib.R.color.color_232324)
                .autoDarkModeEnable(true)
                .navigationBarColor(com.solvator.basiclib.R.color.color_232324)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_choose_region
    }

    override fun initEventAndData() {
        presenter?.loadProfileStatus()

        toastUtils = CustomTopPopToastUtils.getInstance().init(this)

        mBinding?.tvCountryCode?.setThrottledClick {
            KeyboardUtils.hideSoftInput(mBinding?.tvCountryCode)
            // Later taps reuse this pop and call setDefaultData(selectedCountry), so it opens with
            // the current choice marked.
            if (regionPop == null) {
                regionPop = XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(ChooseRegionPop(this, AreaCodeUtil.getListNewInstance())
                                .addHotData()
                                .setPopOnClickListener {
                                    // The pop's pick replaces any country set earlier by
                                    // onRegionResult.
                                    selectedCountry = it
                                    mBinding?.tvCountryCode?.text = it.enName
                                    updateSaveButton()
                                }) as ChooseRegionPop?
            }

            regionPop?.let {
                it.setSearchAreaCode(false)?.setDefaultData(selectedCountry)?.show()
            }
        }

        mBinding?.tvSave?.setThrottledClick {
            selectedCountry?.takeIf { editable }?.let {
                // Save does nothing until a country is chosen, either from the pop or from
                // onRegionResult, or while the profile status locks the region.
                presenter?.selectRegion(it)
            }
        }
        presenter?.resetSelection()
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }


    override fun onRegionResult(countriesBean: MaxcoCountriesBean) {
        // Fills the field only while nothing is chosen, so a late presenter result never
        // overwrites the user's pick from the pop.
        if (selectedCountry == null) {
            selectedCountry = countriesBean
            mBinding?.tvCountryCode?.text = selectedCountry?.enName
        }
    }

    /**
     * A null or blank message falls back to the localized generic failure text, so the user always
     * sees a failure toast.
     */
    override fun setCountryFailed(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            toastUtils?.let {
                it.setFirstViewTitle(message)
                    ?.setShowPopIsSuccess(false)
                    ?.showTopPop {
                        onMessageFailedPopShown()
                    }
            }
        } else {
            toastUtils?.let {
                it.setFirstViewTitle(ResUtils.getString2(R.string.user_setting_login_info_change_region_failed))
                    ?.setShowPopIsSuccess(false)
                    ?.showTopPop {
                        onDefaultFailedPopShown()
                    }
            }
        }
    }

    override fun setCountrySuccess() {
        toastUtils?.let {
            it.setFirstViewTitle(ResUtils.getString2(R.string.user_setting_login_info_change_region_success))
                ?.setShowPopIsSuccess(true)?.showTopPop {
                    onSuccessPopShown()
                }
        }
        // The refresh event is posted as soon as the toast is requested, without waiting for the
        // toast to finish.
        EventBus.getDefault().post(MaxcoUserInfoRefreshStrartEvent())
    }

    override fun setEditable(isEditable: Boolean) {
        this.editable = isEditable
        this.mBinding?.tvCountryCode?.isClickable = isEditable
        // The text colour switches between two colours so the user can see whether the field can
        // be changed.
        if (isEditable) {
            mBinding?.tvCountryCode?.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_232324))
        } else {
            mBinding?.tvCountryCode?.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4a4a4d))
        }
    }

    private fun onSuccessPopShown() {

    }
    private fun onMessageFailedPopShown() {

    }

    private fun onDefaultFailedPopShown() {

    }
}
