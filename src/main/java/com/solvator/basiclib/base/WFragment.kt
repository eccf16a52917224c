/*
 * Base fragment for data-bound MVP screens that can defer or background its layout inflation.
 * onCreateView builds the root via createContentView, which either inflates the layout at once or
 * returns an empty FrameLayout that is filled later. When preloading is on, AsyncLayoutInflater
 * fills it; otherwise lazyLoad fills it synchronously. The shared viewInflated flag guards each
 * path, so the layout is inflated once and onBindingReady and initData run only after the binding
 * exists. onActivityCreated attaches the presenter and loads data itself only in the
 * immediate-inflation case.
 */
package com.solvator.basiclib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.qmui.showTime
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.utils.dynamic.AsyncLayoutInflater
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.greenrobot.eventbus.EventBus

abstract class WFragment<P:IPresenter,B:ViewDataBinding> : BaseFragment<P>(),IView{

    /**
     * Null until one of the three inflation paths runs; mBinding is a read-only alias of it.
     */
    var binding:B? =null
    val mBinding: B? get() = binding
    var rootView:View? = null
    /**
     * Kept from createContentView so that lazyLoad can inflate later; lazyLoad dereferences it
     * with !!, so createContentView must have run first.
     */
    var contentInflater:LayoutInflater? = null
    /** BaseFragment's viewCreated: once the layout is inflated, its lazyLoad goes on to fetchData. */
    var viewInflated: Boolean
        get() = viewCreated
        set(value) {
            viewCreated = value
        }
    val mActivity get() = getActivityInstance()

    @CallSuper
    override fun lazyLoad() {
        // Runs only in the deferred synchronous case, because with preloading on the async
        // callback inflates instead. Once viewInflated is set, later calls skip straight to the
        // superclass.
        if(!viewInflated&&!isPreloadEnabled){
            viewInflated = true
            val startTime = System.currentTimeMillis()

            // attachToRoot is true, so the layout is added into the FrameLayout that
            // createContentView returned.
            binding = DataBindingUtil.inflate(contentInflater!!,getLayoutId(),rootView as? ViewGroup,true)
            LogUtils.e("onVisible lazy===WFragment===="+(System.currentTimeMillis()-startTime)+this.javaClass.simpleName)
            onBindingReady()
            // The isRegistered check keeps a second lazyLoad, or the async path, from registering
            // twice, which EventBus rejects.
            if (isEventBusEnabled && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            initData()
        }
        super.lazyLoad()
    }

    override fun createPresenter(): P? = null

    private fun attachPresenter(){
        getPresenter()?.attachView(this)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    abstract fun initViews()

    /**
     * Loads the screen's data; by default it runs initEventAndData, which screens override instead.
     */
    open fun initData() = initEventAndData()

    open fun initEventAndData() {
    }

    open fun onBindingReady(){

    }
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?):View? {
        this.contentInflater = inflater
        // Example: with the defaults here (isVisibleOnCreate true) and preloading off, this
        // returns an empty FrameLayout, and onActivityCreated skips initData because viewInflated
        // is still false.
        val root = if(isVisibleOnCreate){
            FrameLayout(getContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)

                if (isPreloadEnabled) {
                    inflateViewAsync(this,container)
                }
            }
        }else {
            // Immediate path: the binding exists before onActivityCreated, which then calls
            // onBindingReady and initData.
            viewInflated = true
            binding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
            binding?.root
        }
        return root

    }

    private fun inflateViewAsync(root: View, container: ViewGroup?) {
        val startTime = System.currentTimeMillis()
        LogUtils.e("WFragment异步加载View开始==" + this.javaClass.simpleName)
        AsyncLayoutInflater(
                getContext())
                .inflate(getLayoutId(), container) { view, resId, parent -> onAsyncViewInflated(startTime, this, root, view, resId, parent) }
    }

    private fun onAsyncViewInflated(startTime: Long, fragment: WFragment<P, B>, root: View, view: View, resId: Int, parent: ViewGroup?) {
        LogUtils.e("WFragment异步加载View完成==" + (System.currentTimeMillis() - startTime) + "==" + fragment.javaClass.simpleName)

        // 忽略已经销毁的 Fragment
        if (fragment.isDetached || fragment.isRemoving || fragment.mActivity == null) {
            LogUtils.e("WFragment异步加载完成==" + "fragment已经销毁==" + fragment.isDetached + fragment.javaClass.simpleName)
            return
        }

        fragment.let {
            root as ViewGroup
            root.addView(view)
            // bind attaches a binding to the view that is already inflated rather than inflating
            // it again.
            binding = DataBindingUtil.bind(view)
            viewInflated = true
            onBindingReady()

            if (isEventBusEnabled && !EventBus.getDefault().isRegistered(fragment)) {
                EventBus.getDefault().register(fragment)
            }
            fragment.initData()
            // If the fragment is already visible, lazyLoad now finds viewInflated set and only
            // runs the superclass part.
            if (isVisibleToUser()) {
                fragment.lazyLoad()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        attachPresenter()
        // 前提是视图已经绑定好并懒加载了，才调用数据加载方法
        if (viewInflated) {
            // With preloading on and a FrameLayout root, the async callback owns onBindingReady
            // and initData, so they are skipped here to avoid running twice.
            if (!isPreloadEnabled || !isVisibleOnCreate) {
                onBindingReady()
                initData()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = createContentView(inflater, container)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        rootView = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns the host activity; createContentView and the async inflater both build views from
     * it.
     */
    override fun getContext(): RxAppCompatActivity {
        return mActivity
    }

    override fun showErrorDialog(msg: String, during: Long, dismissListener: () -> Unit) {
        val tipDialog = mActivity.createTipDialog(msg, QMUITipDialog.Builder.ICON_TYPE_FAIL)
        tipDialog.showTime(during,dismissListener)
    }

    override fun showMessage(msg: String) {
        // Unlike the activity version, empty messages are passed to ToastUtils too.
        ToastUtils.show(msg)
    }

    override fun showSuccessDialog(msg: String, during: Long, dismissListener: () -> Unit) {
        val tipDialog = mActivity.createTipDialog(msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
        tipDialog.showTime(during,dismissListener)
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun isVisibleOnCreate(): Boolean {
        return true
    }

    /** Views looked up once and kept; fragments that keep such a cache clear it here. */
    open fun clearViewCache() {}

    /**
     * Looks up through the fragment's view on each call, so it returns null before onCreateView or
     * after the view is destroyed.
     */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

}
