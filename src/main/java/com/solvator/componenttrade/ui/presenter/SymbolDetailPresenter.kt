/*
 * Fetches trade session data for one symbol with the current member id, MT4 account and broker id.
 * The result goes to a callback supplied with each call rather than to a View method.
 */
package com.solvator.componenttrade.ui.presenter

import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTradeSessionsResponse
import com.solvator.basiclib.utils.RxUtils
import javax.inject.Inject

class SymbolDetailPresenter @Inject constructor() : WPresenter<SymbolDetailPresenter.View>() {

    interface View : IView


    /**
     * 获取品种当前时段交易是否开启
     */
    fun loadTradeSessions(symbol:String?,callback: (result: MaxcoTradeSessionsResponse?) -> Unit) {
        HttpManager.tradeApi
            .getTradeSessions(
                UserManager.memberId,
                UserManager.getMT4Account(),
                UserManager.getBrokerId(),
                symbol
            )
            .compose(RxUtils.applySchedulers())
            .subscribe({
                // The callback gets data only for a successful response with a body. An
                // unsuccessful response, missing data or a stream error all give null, so null
                // alone does not tell which case occurred.
                if (it.isSuccess && it.data != null) {
                    callback(it.data)
                } else {
                    callback(null)
                }
            }, {
                it.printStackTrace()
                callback(null)
            }).addTo(compositeDisposable)
    }

}
