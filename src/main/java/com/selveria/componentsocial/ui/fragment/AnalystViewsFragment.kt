/*
 * Lists analyst views with pull-to-refresh and paged load-more, feeding an AnalystViewsAdapter
 * from dataList. Requests go to the presenter with the current offset, and the presenter reports a
 * new offset through getOffset and results through onAnalystViewsSuccess or onAnalystViewsFailed.
 * A refresh resets offset to 0 and, on a success flagged as refresh, clears dataList before
 * appending, while load-more appends to what is already there. lastRefreshTime lets lazyLoad
 * trigger a refresh when it runs more than ten minutes after the last fetch or refresh.
 */
package com.selveria.componentsocial.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selveria.componentsocial.R
import com.selveria.componentsocial.adapter.AnalystViewsAdapter
import com.selveria.componentsocial.databinding.SocialFragmentAnalystViewsBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.model.datamodel.AnalystDataModel
import com.selveria.componentsocial.mvp.presenter.AnalystPresenter
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.widget.decoration.HoverItemDecoration
import com.solvator.basiclib.widget.recyclerview.MaxcoCustomLoadMoreView
import com.solvator.componentsocial.di.other.MFragment

class AnalystViewsFragment : MFragment<AnalystPresenter, SocialFragmentAnalystViewsBinding>(),
    AnalystPresenter.View {

    /**
     * Paging cursor: 0 on refresh, otherwise the value last given by getOffset; -1 is treated as
     * no more pages in onAnalystViewsSuccess.
     */
    private var offset = 0

    private var adapter: AnalystViewsAdapter? = null

    /**
     * Stays 0 until the first fetchData, which keeps lazyLoad from refreshing before any data was
     * requested.
     */
    private var lastRefreshTime: Long = 0

    private var skeletonScreen: SkeletonScreen? = null

    /**
     * This same list instance is given to the adapter, and item clicks and the hover decoration
     * index it by adapter position, so it must match what the adapter shows.
     */
    private var dataList = mutableListOf<AnalystDataModel>()

    override fun fetchData() {
        lastRefreshTime = System.currentTimeMillis()
        requestData()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Example: lazyLoad 601000 ms after the last refresh exceeds the 600000 ms limit and
        // refreshes. The spinner is turned on before refresh() is called because refresh only
        // requests data while the layout is refreshing.
        if (lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime > 10 * 60 * 1000) {
            //切换回来时间大于10分钟刷新数据
            binding?.refreshLayout?.isRefreshing = true
            refresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_analyst_views
    }

    override fun initData() {
        binding?.refreshLayout?.setProgressBackgroundColorSchemeColor(
            ResUtils.getColor(
                com.solvator.basiclib.R.color.color_363638
            )
        )
        binding?.refreshLayout?.setColorSchemeResources(com.solvator.basiclib.R.color.color_0E85C9)

        adapter = AnalystViewsAdapter(dataList)
        adapter?.setLoadMoreView(MaxcoCustomLoadMoreView(ResUtils.getString2(com.solvator.basiclib.R.string.no_more_content)))
        binding?.recyclerAnalyst?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerAnalyst?.adapter = adapter
        adapter?.setEmptyView(createEmptyView())

        // SwipeRefreshLayout is already refreshing when it calls this listener, so refresh()
        // passes its check.
        binding?.refreshLayout?.setOnRefreshListener { refresh() }
        // Load-more keeps the current offset and skips the skeleton.
        adapter?.setOnLoadMoreListener { requestData(true) }

        // The hover decoration gets each position's header text from getItemDataAt.
        binding?.recyclerAnalyst?.addItemDecoration(
            HoverItemDecoration(
                context
            ) { pos -> getItemDataAt(pos) })
        adapter?.setOnItemClickListener { _, _, position ->
            ActivityRouterHelper.openAnalystViews(activity, dataList[position].id)
        }


    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getOffset(offset: Int) {
        this.offset = offset
    }

    override fun onAnalystViewsSuccess(it: List<AnalystDataModel>, refresh: Boolean) {
        hideSkeleton()
        // A refresh response replaces the list; notifying right after clearing keeps the adapter
        // from holding stale positions before addData appends the new items.
        if (refresh) {
            dataList.clear()
            adapter?.notifyDataSetChanged()
        }
        binding?.refreshLayout?.isRefreshing = false
        binding?.refreshLayout?.isEnabled = true

        adapter?.addData(it)
        adapter?.loadMoreComplete()
        // A page of fewer than 15 items, e.g. 9, or an offset of -1 ends load-more and shows the
        // footer set up in initData.
        if (it.size < 15 || offset == -1) {
            adapter?.loadMoreEnd()
        }
    }

    override fun onAnalystViewsFailed(message: String?) {
        hideSkeleton()
        // Posted to the refresh layout so that failure handling runs from its message queue; if
        // the binding is gone, nothing is shown.
        binding?.refreshLayout?.post { showLoadFailure(message) }
    }

    override fun onAnalystDetailSuccess(it: AnalystDataModel?) {
    }

    private fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    /**
     * Returns an empty string for positions past the data, e.g. position 3 when there are three
     * items.
     */
    private fun getItemDataAt(position: Int): String {
        return if (dataList.size > 0 && position < dataList.size)
            dataList[position].data.orEmpty()
        else
            ""
    }

    private fun createEmptyView(): View {
        return LayoutInflater.from(context)
            .inflate(com.solvator.basiclib.R.layout.view_empty_search_layout, binding?.recyclerAnalyst, false)
    }

    private fun refresh() {
        lastRefreshTime = System.currentTimeMillis()
        // Acts only while the spinner shows; otherwise the call just updates lastRefreshTime.
        if (binding?.refreshLayout?.isRefreshing == true) {
            offset = 0
            requestData(false)
        }
    }

    /**
     * Stops and re-enables the spinner and marks load-more as failed; a null or empty message
     * produces no toast.
     */
    private fun showLoadFailure(message: String?) {
        binding?.refreshLayout?.isRefreshing = false
        binding?.refreshLayout?.isEnabled = true
        adapter?.loadMoreFail()
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message!!)
        }
    }

    /**
     * A full load shows the skeleton and load-more does not; both send the current offset to the
     * presenter.
     */
    private fun requestData(loadMore: Boolean = false) {
        if (!loadMore) {
            showSkeleton()
        }
        presenter.loadAnalystViews(offset)
    }

    private fun showSkeleton() {
        skeletonScreen?.show()
    }
}
