package com.solvator.basiclib.mvp.base

import javax.inject.Inject

/**
 * 空 Presenter，给不需要业务逻辑的页面使用
 */
class EPresenter @Inject constructor() : WPresenter<IView>()
