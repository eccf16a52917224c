/*
 * Binds WebPresenter to its own View type with a new Gson instance and adds no behaviour of its
 * own.
 */
package com.selveria.componentuser.presenter

import com.solvator.basiclib.mvp.base.WebPresenter
import com.solvator.basiclib.net.api.impl.UserNetService
import com.google.gson.Gson
import javax.inject.Inject

class DrawerMinePresenter @Inject
constructor(private val netService: UserNetService) : WebPresenter<DrawerMinePresenter.View>(Gson()) {

    interface View : WebPresenter.View

}
