/*
 * Holds the user session. The login flag, bearer token and refresh token are kept in memory and
 * persisted through SPUtils, the profile lives in UserViewModel, and the selected account lives in
 * AccountManager. login sets the flag and serializes the profile to user_info. restoreSession
 * reads user_info, user_token and login_status back, so it must run before the getters are relied
 * on after a restart. logout resets the flag, profile and tokens but leaves user_info stored.
 */
package com.solvator.basiclib.manager

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.net.model.kvb.response.KUserResponse
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoUserViewModel
import com.solvator.basiclib.net.model.viewmodel.UserViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object UserManager {

    private var loggedIn = false

    @JvmStatic
    fun getDefaultId(): String {
       return "-1"
    }

    @JvmStatic
    fun getTradeAccountId(): Int {
        // 0 when no current account is selected.
        return AccountManager.currentAccount?.mTAccount ?: 0
    }

    /**
     * The MT4 login of the current trading account, as the trade requests send it.
     */
    @JvmStatic
    fun getMT4Account(): Int {
        return getTradeAccountId()
    }

    /**
     * The trade account the sockets subscribe for, the same as getTradeAccountId.
     */
    @JvmStatic
    fun getCurrentTradeAccountId(): Int = getTradeAccountId()

    /**
     * The broker id the trade server expects, the same value as the user type (8, or 9 for a
     * selected demo account).
     */
    @JvmStatic
    fun getBrokerId(): Int = getUserType()

    @get:JvmStatic
    val currentAccountId: Int
        get() {
            // -1 when logged out, otherwise the index stored in AccountManager.
            return if (!isLoggedIn) -1 else AccountManager.getAccountIndex()
        }

    @get:JvmStatic
    val accountStatus: Int
        get() {
            val currentAccount = AccountManager.currentAccount
            // -1 when there is no current account.
            return currentAccount?.status ?: -1
        }

    // The getter's JVM name leaves getMemberId to the call-form accessor below.
    @get:JvmStatic
    @get:JvmName("memberIdValue")
    val memberId: Int
        get() {
            if (!isLoggedIn) return -1
            // Gives -1 both when logged out and when logged in with a profile whose memberID is
            // null.
            return userResponse?.memberID?: -1
        }

    /**
     * The id reported to tracking. No separate registration id is kept, so this is the member id
     * (-1 when logged out).
     */
    @JvmStatic
    fun getRegMemberIdOrMemberId(): Int = memberId

    /** The member id in the call form getMemberId(); -1 when logged out. */
    @JvmStatic
    fun getMemberId(): Int = memberId

    @JvmStatic
    fun getMemberName(): String {
        if (!isLoggedIn) {
            return ""
        }
        return userResponse?.memberName.orEmpty()
    }

    @JvmStatic
    fun getEmail(): String {
       return userResponse?.email.orEmpty()
    }

    // 1 = China, 2 = Vietnam, 0 = others
    @JvmStatic
    fun getRegionCode(): Int {
        // A non-empty country decides the result alone. Any value starting with "china" (ignoring
        // case) gives 1, exactly "vietnam" gives 2, and anything else gives 0 without registerArea
        // being read. Only an empty country falls through to the dialing codes 86 and 84.
        if (!TextUtils.isEmpty(userResponse?.country)) {
            userResponse?.country?.let {
                if (it.startsWith("china",true)) {
                    return 1
                }

                if (it.equals("vietnam",true)) {
                    return 2
                }
            }


        }else if (!TextUtils.isEmpty(userResponse?.registerArea)) {

            if (userResponse?.registerArea.equals("86",true)) {
                return 1
            }

            if (userResponse?.registerArea.equals("84",true)) {
                return 2
            }
        }
        return 0
    }


    @JvmStatic
    fun isBrokerAccount(brokerId: Int): Boolean {
       return AccountManager.isSpecialBroker(brokerId)

    }

    @get:JvmStatic
    val authorizationHeader: String
        get() = if (!TextUtils.isEmpty(token)) "Bearer $token" else ""

    /**
     * Reloaded from user_token by restoreSession and written back by saveUserToken.
     */
    var token: String = ""

    @JvmStatic
    fun saveUserToken(defaultToken: String) {
        this.token = defaultToken
        SPUtils.getInstance().put("user_token", defaultToken)
    }

    /**
     * Writing login_status as well as the field lets restoreSession bring the flag back after a
     * restart.
     */
    private fun setLoggedIn(loginStatus: Boolean) {
        loggedIn = loginStatus
        SPUtils.getInstance().put("login_status", loginStatus)
    }

    var refreshToken: String? = null
        get() {
            // A null or empty cached value triggers a read of refresh_token, so after logout
            // stores "" every get reads storage again.
            if (TextUtils.isEmpty(field)) {
                field = SPUtils.getInstance().getString("refresh_token", "")
            }
            return field
        }
        set(refreshToken) {
            field = refreshToken
            SPUtils.getInstance().put("refresh_token", field)
        }
    private var updateFlag = false
    @get:JvmStatic
    val isUserReady: Boolean
        get() {
            if (!isLoggedIn) {
                return false
            }
            return true
        }

    @get: JvmStatic
    val userResponse: KUserResponse?
        get() {
            return UserViewModel.getUserResponse()
        }

    @get: JvmStatic
    val isLoggedIn: Boolean
        get() {
            // A restored login_status of true still counts as logged out when no profile could be
            // restored.
            return loggedIn && UserViewModel.getUserResponse() != null
        }

    @get:JvmStatic
    val isRestricted: Boolean
        get() {
            if (!isLoggedIn) {
                return false
            }
            return false
        }

    @get:JvmStatic
    val isTrialRestricted: Boolean
        get(){
            if (!isLoggedIn) {
                return false
            }
            isDemoUser
            return false
        }

    @get:JvmStatic
    val isDemoUser: Boolean
        get() {
            val bool: Boolean? = if (!isLoggedIn) {
                false
            } else {
                userResponse?.isDemo
            }
            // Logged out gives false, but logged in with isDemo null falls back to true.
            return bool ?: true
        }

    @get:JvmStatic
    val chinaCountry: MaxcoCountriesBean
        get() {
            val maxcoCountriesBean = MaxcoCountriesBean()
            maxcoCountriesBean.setTwoCode("cn")
            maxcoCountriesBean.setCode(86)
            maxcoCountriesBean.setEnName("China")
            maxcoCountriesBean.setInitial("C")
            maxcoCountriesBean.setIdName("China")
            return maxcoCountriesBean
        }

    @get:JvmStatic
    val processingType: Int
        get() {
            // -1 when no profile is loaded.
            return userResponse?.processingType?:-1
        }

    @JvmStatic
    fun getUserType():Int{
        // Starts at 8 and becomes 9 only for a selected demo account. When logging is enabled,
        // that switch also needs Config.BaseUrlManager.env to be 0, so a demo account under env 1
        // still gives 8.
        var env = 8
        if (FollowMeApp.instance.isLogEnabled()) {
            if (Config.BaseUrlManager.env == 0) {
                val account = AccountManager.getSelectedAccount()
                if(account?.isDemo == true){
                    env = 9
                }
            }
        } else {
            val account = AccountManager.getSelectedAccount()
            if(account?.isDemo == true){
                env = 9
            }
        }
        return env
    }


    @get:JvmStatic
    val isReadonly: Boolean
        get() {
            val currentAccount = AccountManager.currentAccount
            // False when no current account exists.
            return currentAccount != null && currentAccount.readonly
        }

    @get:JvmStatic
    val isChinaRegion: Boolean
        get() {
            return getRegionCode() == 1
        }

    @JvmStatic
    val hasOnlyDemoAccounts: Boolean
        get() {
            // An empty account list yields true.
            val accountList = AccountManager.getAccountList()
            for (account in accountList) {
               if(!account.isDemo){
                   return false
               }
            }
            return true
        }

    @JvmStatic
    fun logout() {
        // The persisted user_info is not cleared here. Only login_status, the stored tokens and
        // the in-memory state are reset.
        setLoggedIn(false)
        UserViewModel.clearUserResponse()
        saveUserToken("")
        refreshToken = ""
    }

    @JvmStatic
    fun postBalance(balance: Double) {
        FollowMeApp.getViewModel(MaxcoUserViewModel::class.java).walletBalance.postValue(balance)
    }

    @JvmStatic
    fun getUserLevel(): Int {
        return UserViewModel.instance.getMtTime()
    }

    @JvmStatic
    fun restoreSession() {
        // Malformed JSON is printed and skipped, leaving the profile unset, so isLoggedIn stays
        // false even when login_status is true.
        val userResponse = SPUtils.getInstance().getString("user_info", "")
        if (!TextUtils.isEmpty(userResponse)) {
            try {
                UserViewModel.updateUserResponse(
                    Gson().fromJson(userResponse, KUserResponse::class.java))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        token = SPUtils.getInstance().getString("user_token", "")
        setLoggedIn(SPUtils.getInstance().getBoolean("login_status", false))
    }

    fun setUpdateFlag(flag: Boolean) {
        updateFlag = flag
    }

    private fun saveUserInfo() {
        // The trailing true asks SPUtils to commit synchronously instead of applying in the
        // background.
        SPUtils.getInstance().put(
            "user_info",
            if (UserViewModel.getUserResponse() == null) ""
            else Gson().toJson(UserViewModel.getUserResponse()),
            true)
    }

    @JvmStatic
    fun switchAccount(accountListModel: KAccountBean) {
        // With a loaded list, the account is matched by mTAccount and the list's own entry becomes
        // current. If nothing matches, nothing changes and no log call is made. With an empty
        // list, the passed bean is used directly.
        if (AccountManager.getAccountList().isNotEmpty()) {
            //查找到账号后发送日志回调
            val currentAccount = AccountManager.getAccountList().firstOrNull { it.mTAccount == accountListModel.mTAccount}
            if (currentAccount != null) {
                AccountManager.setAccountIndex(currentAccount.sortNumber)
                AccountManager.currentAccount = currentAccount
                val logBridge = ServiceBridgeManager.logBridge
                logBridge?.setUserInfo(accountListModel.mTAccount.toString())
            }
        } else {
            AccountManager.setAccountIndex(accountListModel.sortNumber)
            AccountManager.currentAccount = accountListModel
        }
    }

    @JvmStatic
    fun login(userModel: KUserResponse) {
        // saveUserInfo reads the profile back from UserViewModel, so it must run after
        // updateUserResponse or it would persist the previous profile.
        setLoggedIn(true)
        UserViewModel.updateUserResponse(userModel)
        saveUserInfo()
    }
}
