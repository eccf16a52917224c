/*
 * Runs a paged list: a subclass supplies the adapter, RecyclerView and SwipeRefreshLayout, and
 * this delegate wires pull-to-refresh and load-more to the subclass's requestData and loadData.
 * Construction runs initialize, which reaches the lazy fields and so calls the subclass factories,
 * then sets up the RecyclerView and shows the skeleton. Every result, first page or later, comes
 * back through dataFinished, which replaces or appends adapter data, settles load-more state and
 * picks the empty or failed view. pageIndex is the shared state: onRefresh resets it to 1,
 * onLoadMore raises it before loadData, and a failed later page lowers it back.
 */
package com.solvator.basiclib.base.list.core.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.quickadapter.LoadMoreView

/**
 * Description:RecyclerView的抽象代理类
 */
abstract class RecyclerViewDelegate<Model>(private val context: Context) : OnLoadMoreListener {

    /**
     * 页码
     */
    private var pageIndex = 1

    /**
     * 列表适配器
     */
    private val mAdapter by lazy { createAdapter() }

    /**
     * 下拉刷新控件
     */
    private val refreshLayout by lazy { createRefreshLayout() }
    /**
     * 列表
     */
    private val mRecyclerView by lazy { createRecyclerView() }

    /**
     * 空数据页面
     */
    private val emptyView by lazy { createEmptyView() }

    /**
     * 加载数据失败
     */
    private val failedView by lazy { createFailedView() }

    /**
     * The default factory calls show() on the built screen, so the first access, made by
     * showLoading during initialize, leaves the skeleton visible.
     */
    private val skeletonScreen by lazy { createSkeletonScreen() }

    /**
     * Read once, on the first load-more end, so later changes to shouldHideLoadMoreEnd have no
     * effect.
     */
    private val hideLoadMoreEnd by lazy { shouldHideLoadMoreEnd() }

    /**
     * The factories run from the base class constructor, before any property initializer of the
     * subclass has run.
     */
    init {
        initialize()
    }

    /**
     * 收到数据
     * @param dataItems List<Model>
     * @param success Boolean
     */
    @CallSuper
    open fun dataFinished(dataItems: List<Model> = emptyList(), success: Boolean = true) {
        // Page 1 means the result of a refresh; any other index is a load-more page.
        if (pageIndex == 1) {
            if (success && shouldScrollToTopOnSuccess()) {
                mRecyclerView.scrollToPosition(0)
            }
            // With headers, the data list is swapped in place and only rows after the headers are
            // notified; for example 2 headers, 10 old and 4 new items give changed(2,4) and
            // removed(6,6), while 15 new items give changed(2,10) and inserted(12,5).
            if (!success) {
                // A failed refresh keeps the current items.
            } else if (getAdapter().headerLayoutCount > 0) {
                val oldSize = getAdapter().data.size
                getAdapter().data.clear()
                getAdapter().data.addAll(dataItems)
                val newSize = getAdapter().data.size
                val start = mAdapter.headerLayoutCount
                getAdapter().notifyItemRangeChanged(start, minOf(oldSize, newSize))
                if (newSize > oldSize) {
                    getAdapter().notifyItemRangeInserted(start + oldSize, newSize - oldSize)
                } else if (newSize < oldSize) {
                    getAdapter().notifyItemRangeRemoved(start + newSize, oldSize - newSize)
                }
                getAdapter().loadMoreModule.checkDisableLoadMoreIfNotFullPage()
            } else {
                getAdapter().setList(dataItems)
            }
            // onRefreshFinished stops the spinner, hides the skeleton and picks the empty or
            // failed view; it runs on failure too.
            onRefreshFinished(dataItems.size, success)
            getAdapter().loadMoreModule.loadMoreComplete()
        } else {
            if (success) {
                getAdapter().addData(dataItems)
                // An empty successful page is taken as the end of the data.
                if (dataItems.isEmpty()) {
                    getAdapter().loadMoreModule.loadMoreEnd(hideLoadMoreEnd)
                } else {
                    getAdapter().loadMoreModule.loadMoreComplete()
                }
            } else {
                getAdapter().loadMoreModule.loadMoreFail()
                // Undoes the increment made in onLoadMore so a retry requests the same page; if
                // page 3 fails, pageIndex returns to 2 and the next load-more asks for 3 again.
                pageIndex--
            }

        }
        LogUtils.d("RecyclerViewDelegate,dataFinished ======$success")
    }

    /**
     * 重置setLayoutManager
     */
    private fun setupRecyclerView() {
        // 关闭局部刷新动画
        val itemAnimator = getRecyclerView().itemAnimator
        // Turning off change animations keeps the notifyItemRangeChanged calls in dataFinished
        // from cross-fading the rows.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        getRecyclerView().layoutManager = this.createLayoutManager()
        getItemDecorations().forEach{
            getRecyclerView().addItemDecoration(it)
        }
        // Subclasses see the RecyclerView and adapter here before the adapter is attached.
        onSetupAdapter(getRecyclerView(), getAdapter())
        getRecyclerView().adapter = getAdapter()

    }

    /**
     * 设置空数据
     */
    private fun setEmptyViewIfEmpty() {
        // The empty view is only installed when the adapter holds no data.
        if (getAdapter().data.isNotEmpty()) {
            return
        }
        emptyView?.let {
            getAdapter().setEmptyView(it)
        }
    }

    /**
     * 添加HeaderView
     * @param view View?
     */
    fun addHeaderView(view: View?) {
        // A view that already has a parent is silently ignored, which includes a view already
        // added as a header.
        if(view != null && view.parent == null){
            getAdapter().addHeaderView(view)
        }
    }

    open fun getItemDecorations(): List<RecyclerView.ItemDecoration> {
        return listOf<RecyclerView.ItemDecoration>()
    }

    fun addHeaderViewAt(view: View?,index:Int) {
        if(view != null && view.parent == null){
            getAdapter().addHeaderView(view, index)
        }
    }

    /**
     * 创建 布局管理器，默认的是线性垂直列表
     *
     * @return RecyclerView.LayoutManager?
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }


    fun getContext() = context

    /**
     * 创建加载数据失败界面
     * @return View?
     */
    open fun createFailedView(): View? {
        // The retry button shows the skeleton and calls onRefresh without force, so the reload is
        // skipped while a load-more is in progress.
        val failedView = LayoutInflater.from(context).inflate(
            R.layout.view_feed_failed,
            getRecyclerView(), false
        )
        val btnRefresh = failedView.findViewById<View>(R.id.btn_refresh)
        btnRefresh?.setThrottledClick {
            showLoading()
            onRefresh()
        }
        return failedView
    }

    /**
     * 创建空列表的界面，默认提供了emptySearch的样式
     *
     * @return View?
     */
    open fun createEmptyView(): View? {
        return LayoutInflater.from(context).inflate(
            R.layout.view_empty_search_layout,
            getRecyclerView(), false
        )
    }


    /**
     * 创建列表Adapter
     *
     * @return BaseQuickAdapter<Model, BaseViewHolder>
     */
    abstract fun createAdapter(): BaseQuickAdapter<Model, BaseViewHolder>

    fun getAdapter() = mAdapter

    fun getPageIndex() = pageIndex

    /**
     * 创建 RecyclerView 控件
     *
     * @return RecyclerView
     */
    abstract fun createRecyclerView(): RecyclerView

    fun getRecyclerView() = mRecyclerView


    /**
     * 创建 SkeletonScreen，默认提供的样式，有需要可以自行创建
     *
     * @return SkeletonScreen?
     */
    open fun createSkeletonScreen(): SkeletonScreen? {
        return ViewSkeletonScreen.Builder(
            getRecyclerView()
        )
            .load(R.layout.fragment_container)
            .show()
    }

    /**
     * 创建 下拉刷新 控件
     *
     * @return SwipeRefreshLayout
     */
    abstract fun createRefreshLayout(): SwipeRefreshLayout

    open fun createLoadMoreView(): LoadMoreView? = null

    /**
     * 隐藏加载框
     */
    open fun hideLoading() {
        hideSkeleton()
    }

    /**
     * 隐藏 SkeletonScreen 骨架布局
     */
    open fun hideSkeleton() {
        skeletonScreen?.hide()
    }



    /**
     * 初始化操作
     *
     */
    @CallSuper
    fun initialize() {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        refreshLayout.setProgressBackgroundColorSchemeColor(
            ResUtils.getColor(
                R.color.color_363638
            )
        )
        // Pull-to-refresh goes through onRefresh with its defaults: not forced, and not limited to
        // the list.
        refreshLayout.setOnRefreshListener { onRefresh() }
        refreshLayout.isEnabled = isRefreshEnabled()
        // Lets header views stay visible while the empty or failed view is shown.
        getAdapter().headerWithEmptyEnable = true
        getAdapter().loadMoreModule.checkDisableLoadMoreIfNotFullPage()

        // The adapter keeps its own load-more view unless the subclass returns one.
        createLoadMoreView()?.let {
            getAdapter().loadMoreModule.loadMoreView = it
        }
        // When load-more is disabled no listener is registered, so onLoadMore is never triggered
        // by scrolling.
        if(isLoadMoreEnabled()){
            getAdapter().loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        }
        setupRecyclerView()
        showLoading()
    }

    open fun isLoadMoreEnabled():Boolean{
        return true
    }

    open fun isRefreshEnabled():Boolean{
        return true
    }

    open fun shouldHideLoadMoreEnd() = false


    /**
     * 下拉刷新结束
     */
    @CallSuper
    open fun onRefreshFinished(size:Int,success: Boolean = true) {
        refreshLayout?.isRefreshing = false
        hideLoading()
        // Success with no items shows the empty view; any other case goes to showEmptyView, which
        // installs the failed view only if the adapter is still empty, so a failed refresh over
        // existing items changes nothing.
        if (success && size == 0) {
            setEmptyViewIfEmpty()
        } else {
            showEmptyView(success)
        }
    }

    /**
     * 触发下拉刷新
     *
     * @param force 如果为true表示强制刷新，false表示当正在上啦加载中不触发
     * @param onlyList 如果为true表示只刷新列表
     */
    @CallSuper
    open fun onRefresh(force:Boolean = false,onlyList:Boolean = false){
        // Unless forced, a refresh during a load-more is dropped and the spinner is turned off on
        // the view's message queue; pageIndex stays as it is.
        if(getAdapter().loadMoreModule.isLoading && !force){
            refreshLayout.post{ refreshLayout.isRefreshing = false }
            return
        }
        resetPageIndex()
        // With onlyList the page is reset to 1 but no request is made.
        if(onlyList){
            return
        }
        requestData()

        LogUtils.d("RecyclerViewDelegate =====onRefresh()")
    }
    
    /**
     * A page of data has arrived (or failed); the same as dataFinished.
     */
    fun onDataFinished(dataItems: List<Model> = emptyList(), success: Boolean = true) = dataFinished(dataItems, success)

    /**
     * Reloads from the first page even while a load-more is running; with autoRefresh the
     * pull-to-refresh spinner is shown until the data arrives.
     */
    fun refresh(autoRefresh: Boolean = false) {
        // The spinner is only shown when asked for; the refresh itself is always forced.
        if (autoRefresh) {
            refreshLayout.isRefreshing = true
        }
        onRefresh(force = true)
    }

    /**
     * Unlike refresh, this is not forced, so it is skipped while a load-more is running.
     */
    fun startRefresh(){
        if(shouldRefreshOnStart()){
            refreshLayout.isRefreshing = true
        }
        onRefresh()


    }

    fun removeHeaderView(view: View?){
        if(view == null) return
        getAdapter().removeHeaderView(view)

    }

    /**
     * 重置页面
     */
    @CallSuper
    open fun resetPageIndex(){
        pageIndex = 1
    }

    /**
     * 重置列表
     *
     */
    fun resetRecyclerView(){
        setupRecyclerView()
    }

    /**
     * 显示空数据的界面
     *
     * @param success Boolean
     */
    open fun showEmptyView(success: Boolean){
        // The success flag is not read; the failed view is used whenever the list is empty.
        if (getAdapter().data.isNotEmpty()) {
            return
        }
        failedView?.let {
            getAdapter().setEmptyView(it)
        }
    }

    /**
     * 显示加载框
     */
    open fun showLoading(){
        showSkeleton()
    }

    /**
     * 显示 SkeletonScreen 骨架布局
     */
    open fun showSkeleton(){
        skeletonScreen?.show()
    }

    /**
     * The next onLoadMore requests this value plus one.
     */
    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    /**
     * 是否需要显示 [refreshLayout] 动画
     */
    open fun shouldRefreshOnStart(): Boolean = true

    /**
     * 列表设置 Adapter 之前的回调
     * @param mAdapter BaseQuickAdapter<Model, BaseViewHolder>
     */
    open fun onSetupAdapter(
        recyclerView: RecyclerView,
        mAdapter: BaseQuickAdapter<Model, BaseViewHolder>
    ) {
    }

    open fun shouldScrollToTopOnSuccess() = true
    /**
     * [SwipeRefreshLayout.OnRefreshListener.onRefresh]调用的时候， 具体刷新的请求逻辑实现
     *
     */
    abstract fun requestData()

    /**
     *上拉加载更多的时候，具体的数据请求逻辑实现
     *
     * @param pageIndex 当前的页码，是由这里通过计数自动回调过来的
     */
    abstract fun loadData(pageIndex:Int)

    /**
     * 当触发上拉加载更多的时候回调
     */
    @CallSuper
    override fun onLoadMore() {
        // A load-more during a refresh is ended at once without changing pageIndex, so the refresh
        // result, which arrives with pageIndex 1, is handled as page 1.
        if(refreshLayout.isRefreshing){
            getAdapter().loadMoreModule.loadMoreComplete()
            return
        }
        // Pre-increment: right after a refresh pageIndex is 1, so the first load-more calls
        // loadData(2).
        loadData(++pageIndex)
        LogUtils.d("RecyclerViewDelegate =====onLoadMore() pageIndex=="+pageIndex)
    }


    companion object

}
