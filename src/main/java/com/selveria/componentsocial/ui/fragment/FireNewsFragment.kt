/*
 * Shows a news feed that loads page by page through the presenter. page always holds the next page
 * number to request. Pull-to-refresh resets page to 1 and shows the loading view. Scrolling to the
 * end asks for the current page, and onNewsDataSuccess merges the result into dataList, which is
 * the adapter's own list, and then advances page. Failures only clear the loading states, so a
 * retry asks for the same page again.
 */
package com.selveria.componentsocial.ui.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialFragmentFireNewsBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.mvp.presenter.FireNewsPresenter
import com.solvator.basiclib.adapter.FireNewsAdapter
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.net.model.newmodel.datamodel.FireNewsDataModel
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.utils.WrapLinearLayoutManager
import com.solvator.basiclib.widget.recyclerview.MaxcoCustomLoadMoreView
import com.solvator.componentsocial.di.other.MFragment

class FireNewsFragment : MFragment<FireNewsPresenter, SocialFragmentFireNewsBinding>(), FireNewsPresenter.View {

    private var dataList: MutableList<FireNewsDataModel> = mutableListOf()
    private var adapter: FireNewsAdapter = FireNewsAdapter(dataList)
    /**
     * 1-based; it goes up after every successful response, empty ones included, and is reset only
     * by onRefresh.
     */
    private var page = 1

    private fun createEmptyView(): View {
        return LayoutInflater.from(context)
            .inflate(com.solvator.basiclib.R.layout.view_empty_search_layout, binding?.recyclerView, false)
    }

    private fun initSwipeRefresh() {
        binding?.swipeRefreshLayout?.run {
            setProgressBackgroundColorSchemeColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
            setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)
            setOnRefreshListener { onRefresh() }
        }
    }

    private fun onRefresh() {
        binding?.loadingView?.setVisibleIfTrue(true)
        // Resetting to 1 makes the success handler clear the old rows instead of appending.
        page = 1
        presenter.loadFireNews(page)
    }

    /**
     * Ends both the pull-to-refresh and the load-more states; page is not changed, and a null or
     * empty message shows no toast.
     */
    private fun onLoadError(message: String?) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.swipeRefreshLayout?.isEnabled = true
        adapter.loadMoreComplete()
        binding?.loadingView?.setVisibleIfTrue(false)
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message)
        }
    }

    private fun initRecyclerView() {
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
        binding?.recyclerView?.layoutManager = WrapLinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding?.recyclerView?.adapter = adapter
        // Load-more uses page as it stands, which already points one past the last page received.
        adapter.setOnLoadMoreListener { loadNextPage() }
        adapter.setLoadMoreView(MaxcoCustomLoadMoreView(ResUtils.getString2(com.solvator.basiclib.R.string.load_more_view_end)))
        adapter.setEmptyView(createEmptyView())
    }

    private fun loadNextPage() {
        presenter.loadFireNews(page)
    }

    /**
     * Does not reset page, so the first call asks for page 1.
     */
    override fun fetchData() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        binding?.swipeRefreshLayout?.isEnabled = true
        presenter.loadFireNews(page)
    }


    override fun getLayoutId(): Int = R.layout.social_fragment_fire_news

    override fun initData() {
        initSwipeRefresh()
        initRecyclerView()
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onNewsDataFailed(message: String?) {
        binding?.swipeRefreshLayout?.post { onLoadError(message) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNewsDataSuccess(it: List<FireNewsDataModel>) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.swipeRefreshLayout?.isEnabled = true
        adapter.loadMoreComplete()
        binding?.loadingView?.setVisibleIfTrue(false)

        // The size before new items are added is the start of the inserted range, e.g. 20 rows
        // plus 10 new gives notifyItemRangeInserted(20, 10).
        val itemCount = dataList.size
        if (page == 1) {
            dataList.clear()
        }
        dataList.addAll(it)
        // An empty page with an empty list shows the empty view; an empty page after earlier data
        // marks the end of load-more.
        if (it.isEmpty()) {
            if (dataList.isEmpty()) {
                adapter.isUseEmpty = true
                adapter.notifyDataSetChanged()
            } else {
                adapter.isUseEmpty = false
                adapter.loadMoreEnd()
                adapter.notifyDataSetChanged()
            }
        } else if (page == 1) {
            adapter.isUseEmpty = false
            adapter.setList(dataList)
            adapter.notifyDataSetChanged()
        } else {
            adapter.isUseEmpty = false
            adapter.notifyItemRangeInserted(itemCount, it.size)
        }
        // Runs for empty pages too, so after the end is reached page still moves forward.
        page++
    }
}
