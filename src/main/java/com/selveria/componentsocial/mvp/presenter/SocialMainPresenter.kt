package com.selveria.componentsocial.mvp.presenter

import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import javax.inject.Inject

/**
 * Presenter of SocialMainFragment, which only hosts the feed tabs, so nothing is loaded here.
 */
class SocialMainPresenter @Inject constructor() : WPresenter<IView>()
