/*
 * Implements the group QR contract by calling the social API with the token and reporting the
 * outcome to the held view. start and onDestroy have empty bodies.
 */
package com.solvator.basiclib.mvp.presenter

import android.annotation.SuppressLint
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.utils.RxUtils

class CommonImHandlerPresenter(var view: CommonImHandlerContract.View) :
    CommonImHandlerContract.Presenter {

    override fun start() {

    }

    override fun onDestroy() {

    }

    @SuppressLint("CheckResult")
    override fun getQrcodeGroup(token: String) {
        HttpManager.socialApi
            .qrcodeGroup(token)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                if (it.isSuccess) {
                    // The token itself is handed to the view as the link, together with the
                    // response data.
                    view.qrcodeGroupSuccess(token, it.data)
                } else {
                    view.qrcodeFailed()
                }
            }, {
                // A stream or network error reaches the view the same way as an unsuccessful
                // response.
                it.printStackTrace()
                view.qrcodeFailed()
            })
    }
}
