/*
 * Sends the user's chosen symbol names to the trade API as priority symbols, and relays account
 * list refreshes to the attached view. Both uploads pass the member id, trade account id and user
 * type from UserManager. Upload results are ignored apart from printing errors. The subscription
 * made when saving is collected in compositeDisposable, which onDestroy disposes.
 */
package com.solvator.componenttrade.ui.presenter

import android.annotation.SuppressLint
import android.text.TextUtils

import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.net.model.newmodel.request.MaxcoSetOptionalSymbolRequest
import com.solvator.basiclib.utils.RxUtils

import javax.inject.Inject

class AttentionSymbolFragmentPresenter @Inject constructor() :
    WPresenter<AttentionSymbolFragmentPresenter.View>() {

    /**
     * Source of the MT4 optional symbols that syncMt4OptionalSymbols uploads.
     */
    private var orderDataManager = OnlineOrderDataManager.getInstance()

    /**
     * 保存自定义关注的品种
     */
    @SuppressLint("CheckResult")
    fun saveOptionalSymbols(list: ArrayList<MaxcoBaseSymbolModel>) {
        // Blank names are dropped: models named A, empty and B yield priority symbols A and B.
        val newSymbols = ArrayList<String>()
        for (symbol in list) {
            if (!TextUtils.isEmpty(symbol.symbolName)) {
                newSymbols.add(symbol.symbolName)
            }
        }
        val request = MaxcoSetOptionalSymbolRequest()
        request.prioritySymbols.addAll(newSymbols)
        HttpManager.tradeApi
            .setOptionalSymbols(
                UserManager.memberId,
                UserManager.getTradeAccountId(),
                UserManager.getUserType(), request
            )
            .compose(RxUtils.applySchedulers())
            ?.subscribe({ response -> }
            ) { throwable -> throwable?.printStackTrace() }
            ?.addTo(compositeDisposable)
    }

    /**
     * 获取账户列表
     */
    @SuppressLint("CheckResult")
    fun loadAccountList() {
        // The outcome is passed to the view only when view is non-null; otherwise it is dropped.
        AccountManager.refreshAccountList { accountBeans, isSuccess ->
            if (isSuccess) {
                view?.getAccountListSuccess(accountBeans)
            } else {
                view?.getAccountListFailed()
            }
        }
    }

    /**
     * Uploads names from the MT4 optional list exactly as they are, without dropping blank ones;
     * an empty list sends no request.
     */
    @SuppressLint("CheckResult")
    fun syncMt4OptionalSymbols() {
        val list: MutableList<String> = ArrayList()
        for (symbol in orderDataManager.mt4OptionalList) {
            list.add(symbol.symbolName)
        }

        if (list.isNotEmpty()) {
            val request = MaxcoSetOptionalSymbolRequest()
            request.prioritySymbols.addAll(list)
            HttpManager.tradeApi
                .setOptionalSymbols(
                    UserManager.memberId,
                    UserManager.getTradeAccountId(),
                    UserManager.getUserType(), request
                )
                .compose(RxUtils.applySchedulers())
                ?.subscribe({ response ->
                    val resultCode: Int = response.code
                }
                ) { throwable -> throwable?.printStackTrace() }
        }
    }

    override fun start() {

    }

    /**
     * Disposes the collected subscriptions once, skipping the call when they are already disposed.
     */
    override fun onDestroy() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Callbacks the presenter invokes on the screen after loadAccountList finishes.
     */
    interface View : IView {
        fun getAccountListSuccess(list: List<KAccountBean>)

        fun getAccountListFailed()
    }
}
