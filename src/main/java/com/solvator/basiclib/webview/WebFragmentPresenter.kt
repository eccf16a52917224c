package com.solvator.basiclib.webview

import com.solvator.basiclib.mvp.base.WebPresenter
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The JavaScript bridge of FullWebFragment. It needs nothing from the graph, so the component
 * builds it with its no-argument constructor and it parses with its own Gson.
 */
class WebFragmentPresenter @Inject constructor() : WebPresenter<WebPresenter.View>(Gson())
