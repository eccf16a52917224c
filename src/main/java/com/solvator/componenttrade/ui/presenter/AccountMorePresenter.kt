package com.solvator.componenttrade.ui.presenter

import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import javax.inject.Inject

/**
 * Presenter of AccountMoreFragment. The cards are built from the current account in the fragment
 * itself, so nothing is loaded here.
 */
class AccountMorePresenter @Inject constructor() : WPresenter<IView>()
