/*
 * Base activity for trading screens that injects its presenter and caches the views it looks up.
 * initViews passes the shared ActivityComponent to injectComponent, which the subclass uses to
 * fill mPresenter. getCachedView checks viewCache first and falls back to findViewById. It stores
 * only non-null results, so an id with no view is searched again on each call.
 */
package com.solvator.componenttrade.di.other

import android.view.View
import androidx.databinding.ViewDataBinding
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebActivity
import com.solvator.componenttrade.di.component.ActivityComponent
import com.solvator.componenttrade.di.helper.ComponentHelper
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var mPresenter: P

    // Null until the presenter has been injected
    override fun createPresenter(): P? {
        if (this::mPresenter.isInitialized) {
            return mPresenter
        }
        return null
    }

    override fun initViews() {
        injectComponent(ComponentHelper.activityComponent)
    }

    abstract fun injectComponent(component: ActivityComponent)


    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = findViewById<View>(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }
}
