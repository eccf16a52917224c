/*
 * Pairs a presenter that fetches group QR data for a token with a view. The view is told either
 * success, with a link and team info, or failure.
 */
package com.solvator.basiclib.mvp.presenter

import com.solvator.basiclib.base.BasePresenter
import com.solvator.basiclib.base.BaseView
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTeamInfoModel

class CommonImHandlerContract {

    interface View : BaseView {

        fun qrcodeFailed()

        fun qrcodeGroupSuccess(link: String, teamInfoModel: MaxcoTeamInfoModel)
    }

    interface Presenter : BasePresenter {

        fun getQrcodeGroup(token: String)
    }

}
