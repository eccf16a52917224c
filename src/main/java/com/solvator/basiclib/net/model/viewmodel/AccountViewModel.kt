/*
 * Keeps one shared account list in two places: a static field for direct reads, and live data on
 * the app-provided AccountViewModel for lifecycle-aware observers. Every write goes through
 * updateAccounts, including clearing and the accountList setter. It sets the field first and then
 * pushes the same list to observers.
 */
package com.solvator.basiclib.net.model.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.net.model.kvb.response.KAccountBean

class AccountViewModel : ViewModel() {

    private val accountsLiveData = MutableLiveData<List<KAccountBean>?>(null)

    companion object {

        private var accounts: List<KAccountBean>? = null

        val instance: AccountViewModel
            get() = FollowMeApp.getViewModel(AccountViewModel::class.java)

        /**
         * 默认从viewModel里面取数据
         */
        fun getAccounts() = accounts

        /**
         * The cached account list; assigning it goes through updateAccounts, so observers see it.
         */
        var accountList: List<KAccountBean>?
            get() = accounts
            set(value) = updateAccounts(value)

        fun observeAccounts(
            owner: LifecycleOwner,
            observer: Observer<List<KAccountBean>?>
        ) {
            instance.accountsLiveData.observe(owner, observer)
        }

        /**
         * 清空数据包括viewModel中
         */
        fun clearAccounts() {
            updateAccounts(null)
        }

        /**
         *更新数据
         */
        fun updateAccounts(value: List<KAccountBean>?) {
            accounts = value
            // setValue is allowed only on the main thread, so other threads use postValue. With
            // postValue, the static field can run ahead of observers for a moment, and quick
            // successive posts may deliver only the last list.
            instance.accountsLiveData.run {
                if (ThreadUtils.isMainThread()) {
                    this.value = value
                } else {
                    postValue(value)
                }
            }
        }

    }

}
