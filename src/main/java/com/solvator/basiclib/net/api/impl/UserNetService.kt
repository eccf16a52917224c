/*
 * Wraps the account and trade HTTP endpoints for login, registration, verification codes,
 * passwords, bindings, leads and avatars, returning each call as an RxJava Observable. Each method
 * fills a request object from its arguments, RSA-encrypts any password it receives except in
 * pwdLogin2, and hands the request to HttpManager.socialApi or HttpManager.tradeApi. Only three
 * methods add work to the stream: getMineAccounts switches to the server's active account and
 * updates AccountManager, while setAvatar2 and uploadAvatar record a timestamp in SPUtils after a
 * successful change. The class keeps no fields, so each call builds its own request.
 */
package com.solvator.basiclib.net.api.impl

import com.blankj.utilcode.util.SPUtils
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.data.viewmodel.MaxcoLoginResponse
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.net.model.MaxcoException
import com.solvator.basiclib.net.model.basemodel.FlagResponse
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.kvb.request.KLoginRequest
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.net.model.kvb.response.KLoginResponse
import com.solvator.basiclib.net.model.newmodel.request.MaxcoCheckExistRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoCodeVerifyRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoForgetPasswordRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoSetNickNameRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoUpdatePasswordRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoVerifyCodeBode
import com.solvator.basiclib.net.model.newmodel.request.RegisterNewRequest
import com.solvator.basiclib.net.model.newmodel.request.UpdateBindInfoRequest
import com.solvator.basiclib.net.model.newmodel.request.UserLeadsRequest
import com.solvator.basiclib.net.model.newmodel.response.MaxcoAccountExistResponse
import com.solvator.basiclib.net.model.newmodel.response.MaxcoAvatarUploadResponse
import com.solvator.basiclib.net.model.newmodel.response.MaxcoGetEquityResponse
import com.solvator.basiclib.net.model.newmodel.response.MaxcoVerifyCodeResponse
import com.solvator.basiclib.utils.EncryptUtils
import com.solvator.basiclib.utils.FileUtil
import com.solvator.basiclib.utils.LogUtils

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class UserNetService @Inject constructor(){

    /**
     * 设置登录密码
     */
    fun updatePassword(userPassword: String, newPassword: String): Observable<Response<FlagResponse>> {
        // The current password is encrypted before the apply block runs, and the new password is
        // encrypted inside it; both go to the server only as RSA output.
        val encryptedCurrentPassword = EncryptUtils.encryptPasswordToRSA(userPassword)
        val request = MaxcoUpdatePasswordRequest().apply {
            // The current password comes from the userPassword parameter and the new one from
            // newPassword.
            this.userPassword = encryptedCurrentPassword
            this.newPassword = EncryptUtils.encryptPasswordToRSA(newPassword)
        }
        // The first argument is the first eight characters of Config.DES_IV_NEW, the same value
        // that registerNew and forgetPassword pass; substring throws if that constant is shorter
        // than eight characters.
        return HttpManager.socialApi.updatePassword(
            Config.DES_IV_NEW.substring(0, 8), request)
    }

    /**
     * 选择激活账户并切换到该账户
     */
    fun getMineAccounts(): Observable<List<KAccountBean>> {
        // The map runs on each emitted response, so the account switch and the AccountManager
        // update happen as the result passes downstream, not when this method is called.
        return HttpManager.tradeApi.mineAccount.map { response ->
            if (!response.isSuccess) {
                // Throwing inside map ends the Observable with this error, so subscribers get
                // onError with the response code and no account state is touched.
                throw MaxcoException(response.code)
            }
            val items = response.data.items
            // If no item is marked isUsing, the switch is skipped, but the whole list still
            // reaches AccountManager and subscribers.
            findActiveAccount(items)?.let { activeAccount ->
                val hasAccountChanged = !activeAccount.sameAs(AccountManager.getCurrentAccount())
                UserManager.switchAccount(activeAccount)
                UserMarginStateManager.noOp()
                LogUtils.e("getAccount===切换账户0000000")
                if (hasAccountChanged) {
                    LogUtils.e("getAccount===切换账户11111111111111")
                    // The event is posted only when the active account's mTAccount differs from
                    // the previous one, so refreshing the same account switches again but
                    // broadcasts nothing.
                    EventBus.getDefault().post(MaxcoUserStatusChangeEvent(true))
                }
            }
            AccountManager.onAccountListResponse(response.data)
            return@map response.data.items
        }
    }

    fun getEquity2(userId: String, accountIndex: String): Observable<Response<MaxcoGetEquityResponse>> {
        // The key joins the two ids with an underscore: userId "42" and accountIndex "3" give
        // "42_3".
        return HttpManager.socialApi.getEquity(userId + "" + "_" + accountIndex)
    }

    fun registerNew(
        mobile: String, nation: Int, userPassword: String, verificationCode: String,
        parentInviteCode: String, countryCode: String, email: String, emailVerificationCode: String
    ): Observable<Response<MaxcoLoginResponse>> {
        val registerNewRequest = RegisterNewRequest()
        registerNewRequest.mobile = mobile
        registerNewRequest.nation = nation
        // Only the password is encrypted; the codes, contacts and invite code are sent as given.
        registerNewRequest.userPassword = EncryptUtils.encryptPasswordToRSA(userPassword)
        registerNewRequest.verificationCode = verificationCode
        // The parentInviteCode argument is stored in the request's parentInviteString field.
        registerNewRequest.parentInviteString = parentInviteCode
        registerNewRequest.countryCode = countryCode
        registerNewRequest.email = email
        registerNewRequest.emailVerificationCode = emailVerificationCode
        return HttpManager.socialApi.registerNew(
                Config.DES_IV_NEW.substring(0, 8), registerNewRequest)
    }

    fun checkAccountExist2(email: String, mobile: String, nation: Int): Observable<Response<MaxcoAccountExistResponse>> {
        val request = MaxcoCheckExistRequest()
        request.email = email
        request.mobile = mobile
        request.nation = nation
        // Email, mobile and nation are all sent, and the request gives no sign of which one the
        // server checks.
        return HttpManager.socialApi.checkAccountExist(request)
    }

    fun sendVerifyCode2(email: String, sendVerifyCodeBodyBode: MaxcoVerifyCodeBode, Verifyticket: String, Randomstr: String):
            Observable<Response<MaxcoVerifyCodeResponse>> {
        // The arguments pass straight through to the API with no request object built here.
        return HttpManager.socialApi.sendVerifyCode(email, sendVerifyCodeBodyBode, Verifyticket, Randomstr)
    }

    fun codeVerify2(
        target: String, email: String, mobile: String, nation: Int,
        code: String
    ): Observable<Response<FlagResponse>> {
        // Only email and code are set here, so the mobile and nation arguments are not used.
        val request = MaxcoCodeVerifyRequest()
        request.email = email
        request.code = code
        return HttpManager.socialApi.codeVerify(target, request)
    }

    /**
     * Unlike codeVerify2, the mobile and nation are sent as well, so a phone number can be
     * verified.
     */
    fun codeVerify(
        target: String, email: String, mobile: String, nation: Int,
        code: String
    ): Observable<Response<FlagResponse>> {
        val request = MaxcoCodeVerifyRequest()
        request.email = email
        request.mobile = mobile
        request.nation = nation
        request.code = code
        return HttpManager.socialApi.codeVerify(target, request)
    }

    fun forgetPassword(
        mobile: String, nation: Int, email: String,
        newPassword: String, verificationCode: String
    ): Observable<Response<FlagResponse>> {
        val request = MaxcoForgetPasswordRequest()
        request.email = email
        // As in registerNew, only the new password is encrypted; the verification code and
        // contacts are sent as given.
        request.newPassword = EncryptUtils.encryptPasswordToRSA(newPassword)
        request.verificationCode = verificationCode
        request.mobile = mobile
        request.nation = nation
        return HttpManager.socialApi.forgetPassword(Config.DES_IV_NEW.substring(0, 8), request)
    }

    fun logout2(): Observable<Response<FlagResponse>> {
        return HttpManager.socialApi.logout()
    }

    fun pwdLogin2(email: String, password: String): Observable<Response<KLoginResponse>> {
        val kLoginRequest = KLoginRequest()
        kLoginRequest.account = email
        kLoginRequest.pwd = password
        // The account and password fields are set from the arguments without changes, then the
        // fixed accountType and terminalType values are added.
        kLoginRequest.accountType = 2
        kLoginRequest.terminalType = 2
        return HttpManager.tradeApi.pwdLogin(kLoginRequest)
    }

    fun setNickAndAvatar2(avatar: String, nick: String): Observable<Response<FlagResponse>> {
        val maxcoSetNickNameRequest = MaxcoSetNickNameRequest()
        maxcoSetNickNameRequest.avatar = avatar
        maxcoSetNickNameRequest.nickname = nick
        return HttpManager.socialApi.setNickAndAvatar(maxcoSetNickNameRequest)
    }

    fun setAvatar2(avatarUrl: String): Observable<Response<FlagResponse>> {
        // The timestamp is saved only when the call succeeds and its flag is true; a successful
        // response with flag false leaves the stored value as it was.
        return HttpManager.socialApi.setAvatar(avatarUrl).doOnNext { flagResponse ->
            if (flagResponse.isSuccess && flagResponse.data.flag) {
                val spUtils = SPUtils.getInstance()
                // The time is stored as a decimal string of epoch milliseconds, not as a long.
                spUtils.put("avatar_change_date", java.lang.Long.toString(System.currentTimeMillis()))
            }
        }
    }

    fun userLeads(mobile: String, nation: Int, email: String, countryCode: String,
                  step: Int, userId: Int): Observable<Response<String>> {
        val leadsRequest = UserLeadsRequest()
        leadsRequest.mobile = mobile
        leadsRequest.nation = nation
        // Mobile, nation, countryCode and step are always sent; email is added only at step 2 and
        // userId only at step 3. For example, step 1 sends neither, and step 3 sends the userId
        // but not the email.
        if (step == 2) {
            leadsRequest.email = email
        } else if (step == 3) {
            leadsRequest.userId = userId
        }
        leadsRequest.countryCode = countryCode
        leadsRequest.step = step
        return HttpManager.socialApi.userleads(leadsRequest)
    }

    fun updateBindInfo2(
        bindType: Int, newBindInfo: String, nation: Int, verificationCode: String
    ): Observable<Response<FlagResponse>> {
        val updateBindInfoRequest = UpdateBindInfoRequest()
        updateBindInfoRequest.bindType = bindType
        updateBindInfoRequest.newBindInfo = newBindInfo
        updateBindInfoRequest.nation = nation
        updateBindInfoRequest.verificationCode = verificationCode
        return HttpManager.socialApi.updateBindInfo(updateBindInfoRequest)
    }

    fun uploadAvatar(imageFile: File, nickname: String?): Observable<Response<MaxcoAvatarUploadResponse>> {
        // The image goes in a single multipart form part named "pic".
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "pic",
                "avatarImg-" + System.currentTimeMillis() + "." + FileUtil.getFileType(imageFile.name, "jpg"),
                RequestBody.create(MediaType.parse("image/" + FileUtil.getFileType(imageFile.name, "jpg")), imageFile)
            )
            .build()
        // Unlike setAvatar2, this checks only isSuccess before storing the timestamp, because the
        // upload response has no flag field that is read here.
        return HttpManager.socialApi.avatarUpload(requestBody)
            .doOnNext { avatarUploadResponse ->
                if (avatarUploadResponse.isSuccess) {
                    val spUtils = SPUtils.getInstance()
                    spUtils.put("avatar_change_date", java.lang.Long.toString(System.currentTimeMillis()))
                }
            }
    }
}

private fun findActiveAccount(items: List<KAccountBean>): KAccountBean? {
    // Returns the first account marked isUsing, or null if none is marked, including when the list
    // is empty.
    return items.find { it.isUsing  }
}

private fun KAccountBean.sameAs(currentAccount: KAccountBean?): Boolean {
    // Accounts are matched only on mTAccount, so two beans with the same mTAccount count as the
    // same account even if their other fields differ.
    return currentAccount != null && mTAccount == currentAccount.mTAccount
}
