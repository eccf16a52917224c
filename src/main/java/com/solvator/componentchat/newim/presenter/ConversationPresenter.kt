/*
 * Fetches one group chat's details through the social API and passes the data of a successful
 * response to the view. The subscription is added to the presenter's compositeDisposable.
 */
package com.solvator.componentchat.newim.presenter

import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTeamInfoModel
import javax.inject.Inject

class ConversationPresenter @Inject constructor() :
    WPresenter<ConversationPresenter.View>() {
    interface View : IView {
        fun getGroupInfoSuccess(data: MaxcoTeamInfoModel?)
    }

    //拉群详情
    fun loadGroupInfo(groupChatId: String) {
        HttpManager.socialApi.getGroupInfo(groupChatId)
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        view?.getGroupInfoSuccess(response.data)
                    }
                }, { e ->
                    e.printStackTrace()
                }
            )?.addTo(compositeDisposable)
    }


}
