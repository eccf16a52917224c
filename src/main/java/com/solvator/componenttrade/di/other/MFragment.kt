/*
 * Base fragment for trading screens that works like MActivity. initViews hands the shared
 * FragmentComponent to injectComponent so the subclass can fill mPresenter for createPresenter.
 * findCachedView memoizes view lookups by id.
 */
package com.solvator.componenttrade.di.other

import android.view.View
import androidx.databinding.ViewDataBinding
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebFragment
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.helper.ComponentHelper
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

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
        injectComponent(ComponentHelper.fragmentComponent)
    }

    abstract fun injectComponent(component: FragmentComponent)


    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // view is null before onCreateView and after onDestroyView, so a lookup at those times
            // returns null and caches nothing.
            cachedView = view?.findViewById<View>(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so clearing the map here keeps a
        // recreated view from being served stale entries.
        clearViewCache()
    }

}
