/*
 * Fetches the list of selectable languages and reports it to the attached View. loadLanguageList
 * subscribes to the social API's language list, adds the subscription to compositeDisposable, and
 * forwards either the list or the server message.
 */
package com.selveria.componentuser.presenter

import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.api.impl.UserNetService
import com.solvator.basiclib.net.model.newmodel.response.MaxcoLanguageResponse
import com.solvator.basiclib.utils.RxUtils
import javax.inject.Inject

/**
 * Class: [LanguagePresenter]
 *
 * 修改备注：语言设置
 */
class LanguagePresenter @Inject constructor(
    private val mNetService: UserNetService
) : WPresenter<LanguagePresenter.View>() {
    interface View : IView {
        fun languageListSuccess(response: List<MaxcoLanguageResponse.LanguageBean>)
        fun languageListFailed(msg: String?)
    }

    fun loadLanguageList() {
        (
            HttpManager.socialApi.languageList
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // A response with isSuccess false or with null data goes to languageListFailed
                    // with the server message. A thrown error below only prints its stack trace
                    // and calls neither View method.
                    if (it.isSuccess && it.data != null) {
                        view?.languageListSuccess(it.data.list)
                    } else {
                        view?.languageListFailed(it.message)
                    }
                }, {
                    it.printStackTrace()
                })
            ).addTo(compositeDisposable)
    }
}
