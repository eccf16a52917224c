/*
 * Presenter with only an empty View contract and no methods of its own.
 */
package com.solvator.componentchat.newim.presenter

import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import javax.inject.Inject

class MessageListPresenter @Inject constructor() :
    WPresenter<MessageListPresenter.View>() {


    interface View : IView
}
