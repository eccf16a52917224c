/*
 * Loads analyst opinions for one symbol page by page and hands them to the View. Each request asks
 * for 15 rows from the given offset. The row count goes to getOffset, the parsed list to
 * onAnalystViewsSuccess, and failures to onAnalystViewsFailed.
 */
package com.solvator.componenttrade.ui.presenter

import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.componenttrade.model.viewmodel.TradeAnalystDataModel
import javax.inject.Inject

class SymbolAnalystPresenter @Inject constructor() : WPresenter<SymbolAnalystPresenter.View>() {

    interface View : IView {
        /**
         * 返回该页数据大小
         * */
        fun getOffset(offset: Int)

        /**
         * 请求分析师观点成功
         * */
        fun onAnalystViewsSuccess(it: List<TradeAnalystDataModel>, refresh: Boolean)

        /**
         * 请求分析师观点失败
         * */
        fun onAnalystViewsFailed(message: String?)
    }

    fun loadAnalystViews(offset: Int, symbol: String?) {
        var newSymbol: String? = symbol
        // USOIL is requested as WTI; every other symbol, null included, is sent unchanged.
        if (symbol == "USOIL") {
            newSymbol = "WTI"
        }
        HttpManager.socialApi
            .getAnalystViews(offset, 15, newSymbol, true)
            .subscribeIoObserveMainNullable()
            ?.map {
                // On an unsuccessful response the View gets onAnalystViewsFailed here, then still
                // gets onAnalystViewsSuccess with this empty list.
                val data: MutableList<TradeAnalystDataModel> = ArrayList()
                if (it.isSuccess && it.data != null) {
                    view?.getOffset(it.data.rowCount)
                    if (it.data.list != null && it.data.list.isNotEmpty()) {
                        data.addAll(TradeAnalystDataModel.fromResponseList(it.data.list))
                    }
                } else {
                    view?.onAnalystViewsFailed(it.message)
                }
                data
            }
            ?.subscribe({
                // refresh is true only for offset 0, so a request at offset 15 passes false.
                view?.onAnalystViewsSuccess(it, offset == 0)
            }, {
                it.printStackTrace()
                // A thrown error reports an empty message rather than the throwable's own text.
                view?.onAnalystViewsFailed("")
            })?.addTo(compositeDisposable)
    }

    private fun getMarketCategory(type: Int): String {
        return when (type) {
            2 -> "index"
            3 -> "commodities"
            4 -> "stock"
            5 -> "crypto"
            else -> "forex"
        }
    }
}
