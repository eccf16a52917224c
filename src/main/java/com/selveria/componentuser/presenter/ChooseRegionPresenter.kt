/*
 * Backs a region picker. loadProfileStatus decides from the profile status whether the region may
 * be changed, resetSelection shows the account's current country, and selectRegion saves a new one
 * by its two-letter code. Results go to the View, and each network subscription is added to
 * compositeDisposable.
 */
package com.selveria.componentuser.presenter

import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.utils.AreaCodeUtil
import javax.inject.Inject

class ChooseRegionPresenter @Inject
    constructor() : WPresenter<ChooseRegionPresenter.View>(){

    fun loadProfileStatus() {
        HttpManager.socialApi.getProfileStatus(true)
                .withViewLoadingDialog(view)
                .subscribeIoObserveMainNullable()
                ?.subscribe(
                        {
                            if (it.isSuccess && it.data != null) {
                                // Editable only for a status other than 1 and 6: for example,
                                // status 3 gives true and status 6 gives false. A failed response,
                                // missing data or any error also gives false.
                                if(it.data!!.status != 1 && it.data!!.status != 6){
                                    view?.setEditable(true)
                                }else{
                                    view?.setEditable(false)
                                }
                            }else{
                                view?.setEditable(false)
                            }
                        },
                        {
                            it.printStackTrace()
                            view?.setEditable(false)
                        }
                )?.addTo(compositeDisposable)
    }

    /**
     * Opens on the user's current region (the two-letter code of the account info).
     */
    fun resetSelection() {
        // Nothing reaches the view when the account has no country or the code matches no known
        // country.
        AreaCodeUtil.getCountryByTwoCode(UserManager.userResponse?.country)?.let { view?.onRegionResult(it) }
    }

    fun selectRegion(regionBean: MaxcoCountriesBean) {
        // Only the two-letter code is sent, and the rest of regionBean is not used.
        HttpManager.socialApi.setCountry(regionBean.twoCode)
                .withViewLoadingDialog(view)
                .subscribeIoObserveMainNullable()
                ?.subscribe(
                        {
                            if(it.isSuccess){
                                view?.setCountrySuccess()
                            }else{
                                // The message may be null, as with a throwable that has no message
                                // below, which is why setCountryFailed takes String?.
                                view?.setCountryFailed(it.getMessage())
                            }
                        },
                        {
                            view?.setCountryFailed(it.message)
                            it.printStackTrace()
                        }
                )?.addTo(compositeDisposable)
    }

    interface View : IView {

        fun onRegionResult(countriesBean: MaxcoCountriesBean)

        fun setCountrySuccess()

        fun setCountryFailed(message:String?)

        fun setEditable(isEditable:Boolean)
    }
}
