/*
 * Uploads a new avatar image in two requests: the image bytes go up as a multipart form, and the
 * URL that comes back is then sent to updateUserAvatar. After the first request succeeds, the
 * cached user in UserManager gets the new avatarUrl and is passed to UserManager.login before the
 * second request runs. The View hears uploadImgSucceed only once both requests succeed.
 */
package com.selveria.componentuser.presenter

import android.text.TextUtils
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.WebPresenter
import com.solvator.basiclib.utils.FileUtil
import com.solvator.basiclib.utils.RxUtils
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

/**
 * Class: [LoginInfoPresenter]
 *
 * 修改备注：修改用户头像
 */
class LoginInfoPresenter @Inject constructor() : WebPresenter<LoginInfoPresenter.View>(Gson()) {
    interface View : WebPresenter.View {
        fun uploadImgFail(message: String)
        fun uploadImgSucceed(imageUrl: String?)
    }

    fun uploadAvatarFile(fileBytes: ByteArray?, file: File) {
        // Null or empty bytes return at once, with no request and no View callback.
        if (fileBytes?.isNotEmpty()==true) {
            // The form part is named file. Its filename is avatarImg- plus the current
            // milliseconds plus the extension from FileUtil.getFileType, with jpg passed as the
            // fallback, and that same extension follows image/ in the media type.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "avatarImg-${System.currentTimeMillis()}.${FileUtil.getFileType(file.name, "jpg")}", RequestBody.create(MediaType.parse("image/${FileUtil.getFileType(file.name, "jpg")}"), fileBytes))
                .build()
            HttpManager.socialApi.avatarUpload(body)
                .compose(RxUtils.applySchedulers())
                .flatMap {
                    if (it.isSuccess && it.data != null) {
                        UserManager.userResponse?.avatarUrl = it.data?.url
                        // If userResponse is null, the double bang throws here, and the error
                        // handler reports upload_fail.
                        UserManager.login(UserManager.userResponse!!)
                    }

                    return@flatMap Observable.just(it)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // A missing or blank url ends the flow here with uploadImgFail and the server
                    // message, even when isSuccess was true.
                    if (it.data != null && !TextUtils.isEmpty(it.data!!.url)) {
                        uploadAvatar(it.data!!.url)
                    } else {
                        view?.uploadImgFail(it.message)
                    }
                }, {
                    it.printStackTrace()
                    view?.uploadImgFail(ResUtils.getString(com.solvator.basiclib.R.string.upload_fail))
                }).addTo(compositeDisposable)
        }
    }

    /**
     * 更新用户头像-真实请求接口
     */
    private fun uploadAvatar(avatarUrl: String) {
        // subscribeIoObserveMainNullable can return null, so subscribing and adding to
        // compositeDisposable happen only when it yields an observable.
        HttpManager.socialApi.updateUserAvatar(avatarUrl)
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                // A response with isSuccess false produces no View callback.
                if (it.isSuccess) {
                    view?.uploadImgSucceed(avatarUrl)
                }
            }, {
                it.printStackTrace()
                view?.uploadImgFail(ResUtils.getString(com.solvator.basiclib.R.string.upload_fail))
            })
            ?.let {
                it.addTo(compositeDisposable)
            }
    }
}
