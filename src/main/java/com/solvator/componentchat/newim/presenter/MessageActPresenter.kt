/*
 * Presenter with an empty View contract and no methods, so it makes no requests.
 */
package com.solvator.componentchat.newim.presenter

import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import javax.inject.Inject

class MessageActPresenter @Inject constructor() :
    WPresenter<MessageActPresenter.View>() {


    interface View : IView
}
