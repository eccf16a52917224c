/*
 * Keeps the signed-in user's trading accounts in memory and on disk: the list lives in
 * AccountViewModel.accountList, the chosen account in currentAccount, and its sortNumber in
 * accountIndex, which setAccountIndex mirrors into SPUtils under "account_index". A server
 * response flows through onAccountListResponse, which replaces the list, picks the account flagged
 * isUsing and saves the list under a key built from UserManager.memberId. restoreAccountState
 * reads the same keys back. logout clears all three pieces of state and cancels any refresh
 * started by refreshAccountList. The remaining helpers classify accounts and users from status,
 * isDemo and UserManager.processingType.
 */
package com.solvator.basiclib.manager

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SPUtils
import com.solvator.basiclib.event.MaxcoUserAccountListRefreshFinishEvent
import com.solvator.basiclib.expand.kotlin.subscribeOnIoNullable
import com.solvator.basiclib.net.api.impl.UserNetService
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.net.model.kvb.response.KAccountListResponse
import com.solvator.basiclib.net.model.viewmodel.AccountViewModel
import com.solvator.basiclib.utils.RxUtils
import com.solvator.basiclib.utils.get
import com.solvator.basiclib.utils.put
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

/**
 * 账户管理器
 */
object AccountManager {

    /**
     * Created on first use, so the service is not built when the object is; getNetService hands
     * out this single instance.
     */
    private val mNetService by lazy { UserNetService() }

    const val MIN_MULTI_REAL_ACCOUNT_COUNT = 3

    const val MIN_REAL_ACCOUNT_COUNT = 20

    /**
     * 当前账户
     */
    @JvmField
    var currentAccount: KAccountBean? = null

    fun getNetService(): UserNetService {
        return mNetService
    }

    @JvmStatic
    fun getCurrentAccount(): KAccountBean? {
        return currentAccount
    }

    /**
     * The account chosen for trading, which is the current account.
     */
    @JvmStatic
    fun getSelectedAccount(): KAccountBean? = currentAccount

    fun isAvailable(): Boolean = true

    @JvmStatic
    fun isLegacyAccount(): Boolean = false

    @JvmStatic
    fun isSpecialBroker(brokerId: Int): Boolean = brokerId == 3

    @JvmStatic
    fun isRealUserType(userType: Int) = userType == 1

    /**
     * 从本地恢复账户序号、账户列表和当前账户
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun restoreAccountState() {
        // The dummy item only makes the reads below run inside the Rx chain; an exception thrown
        // in the map goes to the error handler, and assignments already made stay.
        Observable.just("")
            .map {
                // Goes through setAccountIndex, so the value is also written straight back to
                // SPUtils; 1 is used when nothing was stored.
                setAccountIndex(SPUtils.getInstance().getInt("account_index", 1))

                // The as? cast yields null when the stored value is not a List, which leaves the
                // list null.
                AccountViewModel.accountList =
                    get("user_list_info_" + UserManager.memberId) as? List<KAccountBean>

                // accountIndex is matched against each account's sortNumber; if no account
                // matches, currentAccount becomes null.
                currentAccount = AccountViewModel.accountList?.firstOrNull { it.sortNumber == accountIndex }
            }.subscribeOnIoNullable()?.subscribe({

            }, {
                it.printStackTrace()
            })
    }


    /**
     * 判断是否disable账户
     */
    @JvmStatic
    fun isAccountDisabled(account: KAccountBean): Boolean {
        // Any status other than 1 counts as disabled, and so does a read-only account whatever its
        // status.
        return account.status != 1 || account.readonly
    }

    @JvmStatic
    fun onAccountListResponse(response: KAccountListResponse?) {
        // A null or empty response returns here, leaving the previous list, index and current
        // account untouched.
        if (response == null || response.items.isEmpty()) {
            return
        }


        AccountViewModel.accountList = response.items
        val usingAccount = response.items.firstOrNull {
            it.isUsing
        }

        // With no account flagged isUsing, the list is still replaced but accountIndex and
        // currentAccount keep their old values, which may then refer to an account missing from
        // the new list.
        if (usingAccount != null) {
            setAccountIndex(usingAccount.sortNumber)
            currentAccount = usingAccount
        }

        // Saves under the member-specific key that restoreAccountState reads back.
        saveAccountListToStorage(AccountViewModel.accountList!!)

        EventBus.getDefault()
            .post(MaxcoUserAccountListRefreshFinishEvent(isMaxAccount = false))
    }

    @SuppressLint("CheckResult")
    private fun saveAccountListToStorage(value: Any) {
        Observable.just(value)
            .map<Unit> {
                put("user_list_info_" + UserManager.memberId, value)
            }.subscribeOnIoNullable()?.subscribe({
            }, {
                it.printStackTrace()
            })
    }

    @JvmStatic
    fun logout() {
        // Cancels a pending refreshAccountList request first, so its callbacks cannot fire after
        // the state below is cleared.
        disposable?.dispose()
        currentAccount = null
        AccountViewModel.accountList = null
        // Resets to 1, the same default restoreAccountState uses when nothing is stored.
        setAccountIndex(1)
        // 以空值覆盖本地保存的账户列表
        saveAccountListToStorage("")
    }

    /**
     * 获取当前账户ID
     */
    @JvmStatic
    fun getCurrentAccountId(): Int {
        // 0 is returned when there is no current account.
        return currentAccount?.mTAccount ?: 0
    }

    /**
     * 判断是否有真实账户(包括停用账户)
     */
    fun hasDemoAccount(): Boolean {
        // True as soon as any account is not a demo one; false for an empty list.
        return getAccountList().any {
            !it.isDemo
        }
    }

    /**
     * 判断是否是partner用户
     */
    fun isPartnerUser(): Boolean {
        return UserManager.processingType == 2
                || UserManager.processingType == 3
                || UserManager.processingType == 4
    }


    /**
     * 判断是否是代理商
     */
    fun isAgentUser(): Boolean {
        return UserManager.processingType == 5
    }

    /**
     * 判断是否是普通用户
     */
    fun isNormalUser(): Boolean {
        // Excludes processing type 7 as well as every type counted as agent, manager or partner.
        return !isAgentUser()
                && !isManagerUser()
                && !isPartnerUser()
                && UserManager.processingType != 7
    }

    /**
     * 是否是经理人
     */
    fun isManagerUser(): Boolean {
        return UserManager.processingType == 6
                || UserManager.processingType == 8
    }

    /**
     * 是否拥有不少于MIN_REAL_ACCOUNT_COUNT个真实账户
     */
    fun hasEnoughRealAccounts(): Boolean {
        // Counts non-demo accounts, disabled ones included, so at least MIN_REAL_ACCOUNT_COUNT
        // (20) are needed.
        return getAccountList().count {
            !it.isDemo
        } >= MIN_REAL_ACCOUNT_COUNT
    }

    /**
     * 排序账户列表
     */
    @JvmStatic
    fun sortAccountList(data: KAccountListResponse): ArrayList<KAccountBean> {
        // Copies the items into a new list, so the response itself is not reordered.
        val accountList = arrayListOf<KAccountBean>()
        accountList.addAll(data.items)

        // Mapping the current account's sortNumber to 0 moves it to the front; e.g. with
        // accountIndex 2 and sortNumbers 3, 1, 2 the keys are 3, 1, 0 and the result is 2, 1, 3.
        // An account whose sortNumber is really 0 ties with the current one.
        if (accountList.size > 1) {
            //先按主账户排序,再按序号排序(序号小的在前面)
            accountList.sortWith { o1, o2 ->
                val o11 =
                    if (o1.sortNumber == accountIndex) 0 else o1.sortNumber

                val o22 =
                    if (o2.sortNumber == accountIndex) 0 else o2.sortNumber


                // Plain ascending comparison of the mapped keys; sortWith is stable, so ties keep
                // their input order.
                when {
                    o11 > o22 -> 1
                    o11 == o22 -> 0
                    else -> -1
                }
            }
        }

        return accountList
    }

    //当前账号的序号,保存在本地
    private var accountIndex: Int = SPUtils.getInstance().getInt("account_index", 1)

    /**
     * Holds the in-flight refreshAccountList subscription; logout and the next refresh dispose it.
     */
    private var disposable: Disposable? = null

    @JvmStatic
    fun setAccountIndex(accountIndex: Int) {
        // Memory and SPUtils are written together, so the value read at startup matches the last
        // one set.
        this.accountIndex = accountIndex
        SPUtils.getInstance().put("account_index", accountIndex)
    }

    fun getAccountIndex(): Int {
        return accountIndex
    }

    @JvmStatic
    fun getAccountList(): List<KAccountBean> {
        return AccountViewModel.accountList ?: emptyList()
    }

    /**
     * 刷新账户列表
     */
    fun refreshAccountList(listener: ((accounts: List<KAccountBean>, success: Boolean) -> Unit)? = null) {
        // Disposes the previous request unless it has already finished or been disposed, so only
        // the latest refresh delivers callbacks.
        if (disposable == null || disposable?.isDisposed == false) {
            disposable?.dispose()
        }

        disposable = getNetService().getMineAccounts()
            .compose(RxUtils.applySchedulers())
            ?.subscribe({
                // The response value is ignored here; the listener gets whatever list
                // AccountViewModel holds at this moment.
                listener?.invoke(getAccountList(), true)
            }, {
                // On failure the listener still gets the current list with success false, and the
                // refresh-finished event is posted so its subscribers also learn the refresh
                // ended.
                listener?.invoke(getAccountList(), false)
                EventBus.getDefault()
                    .post(MaxcoUserAccountListRefreshFinishEvent(false, false))
                it.printStackTrace()
            })
    }


}
