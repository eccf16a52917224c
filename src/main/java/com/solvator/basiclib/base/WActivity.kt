/*
 * Base activity for data-bound MVP screens: getContentViewOrResId inflates the layout from
 * getLayoutId through DataBindingUtil and keeps the binding, and onCreate runs fixed hooks around
 * the superclass call. The order is beforeCreate, super.onCreate, onRestoreState, initViews,
 * presenter attach, then initData, so data loading always sees an attached presenter. IView
 * dialogs go to QMUI tip dialogs and messages go to ToastUtils.
 */
package com.solvator.basiclib.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.qmui.showTime
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.utils.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

abstract class WActivity<P:IPresenter,B:ViewDataBinding> : BaseActivity<P>(), IView {

    /**
     * Assigned only inside getContentViewOrResId; because it is lateinit, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: B

    val binding: B get() = mBinding

    private fun attachPresenter(){
        getPresenter()?.attachView(this)
    }

    abstract fun initViews()

    /**
     * Loads the screen's data; by default it runs initEventAndData, which screens override instead.
     */
    open fun initData() = initEventAndData()

    open fun initEventAndData() {
    }



    override fun getContentViewOrResId(): Any {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        return mBinding
    }

    fun showToastRes(msg:Int){
        ToastUtils.show(ResUtils.getString2(msg))
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // beforeCreate runs ahead of the superclass onCreate and before the presenter is attached.
        beforeCreate()
        super.onCreate(savedInstanceState)
        onRestoreState(savedInstanceState)
        initViews()
        attachPresenter()
        initData()
    }

    override fun onDestroy() {
        // Subclass cleanup runs first, ahead of the superclass teardown.
        releaseResources()
        super.onDestroy()
    }

    /**
     * 存储瞬时状态
     */
    open fun onRestoreState(savedInstanceState: Bundle?) {

    }

    open fun releaseResources(){

    }

    open fun beforeCreate(){

    }

    override fun showErrorDialog(msg: String, during: Long, dismissListener: () -> Unit) {
        val tipDialog = createTipDialog(msg, QMUITipDialog.Builder.ICON_TYPE_FAIL)
        tipDialog.showTime(during,dismissListener)
    }

    override fun showMessage(msg: String) {
        // Empty messages are dropped, so no blank toast appears.
        if(msg.isNotEmpty()){
            ToastUtils.show(msg)
        }
    }

    override fun showSuccessDialog(msg: String, during: Long, dismissListener: () -> Unit) {
        val tipDialog = createTipDialog(msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
        tipDialog.showTime(during,dismissListener)
    }

    override fun useEventBus(): Boolean {
        return false

    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Returns the activity itself, which satisfies the RxAppCompatActivity type that IView
     * expects.
     */
    override fun getContext(): RxAppCompatActivity {
        return this
    }

    /** Views looked up once and kept; screens that keep such a cache clear it here. */
    open fun clearViewCache() {}

    /**
     * The default goes straight to findViewById on every call; nothing is cached unless a subclass
     * overrides this.
     */
    open fun getCachedView(id: Int): android.view.View? = findViewById(id)

}
