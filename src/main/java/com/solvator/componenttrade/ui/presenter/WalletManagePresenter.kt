/*
 * Refreshes the wallet screen in two independent streams: the locally held account list goes to
 * the View, and a wallet-info request posts the balance through UserManager. Neither stream waits
 * for the other.
 */
package com.solvator.componenttrade.ui.presenter

import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.observeOnMainThread
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.componenttrade.model.datamodel.WalletAccountDataModel
import io.reactivex.Observable
import javax.inject.Inject

class WalletManagePresenter @Inject constructor() : WPresenter<WalletManagePresenter.View>() {

	fun loadWalletData() {

		// Observable.just reads getAccountList when this line runs, so the View receives that
		// list, taken before refreshAccountList below is called.
		val disposable1 = Observable.just(
			AccountManager.getAccountList()
		)
			.map {
				AccountManager.refreshAccountList()
				WalletAccountDataModel.fromAccounts(it)
			}
			.observeOnMainThread()
			.subscribe({
				view?.onAccountResult(it)
			}, {

				it.printStackTrace()
				view?.onAccountResult(ArrayList())
			})
		disposable1.addTo(compositeDisposable)

		HttpManager.socialApi
			.queryWalletInfo()
			.subscribeIoObserveMainNullable()
			?.subscribe({
				// The balance is posted only when the call succeeds with data; otherwise, and on
				// errors, nothing is posted.
				if (it.isSuccess && it.data != null) {
					UserManager.postBalance(it.data.balance)
				}
			}, {
				it.printStackTrace()
			})
			?.addTo(compositeDisposable)
	}


	interface View : IView {

		fun onAccountResult(it: List<WalletAccountDataModel>)
	}
}
