/*
 * Base presenter holding the attached view and a lazily created CompositeDisposable that onDestroy
 * disposes.
 */
package com.solvator.basiclib.mvp.base

import io.reactivex.disposables.CompositeDisposable

open class WPresenter<V : IView?> : IPresenter {

    var viewIWeak: V? = null

    /** The attached view; the same as viewIWeak. */
    val view: V?
        get() = viewIWeak

    protected val compositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun start() {
    }

    override fun attachView(view: IView) {
        // The cast is unchecked, so a view of the wrong type fails where it is used as V, not
        // here.
        this.viewIWeak = view as V
    }

    override fun onDestroy() {
        // A disposed composite disposes anything added to it later, so requests made after
        // onDestroy do not run.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
