package com.selveria.componentsocial.ui.fragment.search

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.databinding.SocialFragmentSearchRecommendBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.model.viewmodel.SearchDataModel
import com.selveria.componentsocial.model.viewmodel.SearchViewModel
import com.selveria.componentsocial.mvp.presenter.activity.SearchEmptyPresenter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.expand.qmui.FmQMUITipDialog
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componentsocial.di.other.MFragment
import com.solvator.widget.R as WidgetR

/**
 * Shows recommended articles under the search screen and reloads them from the shared search state
 * when a search comes back with no results.
 */
class SearchRecommendFragment : MFragment<SearchEmptyPresenter, SocialFragmentSearchRecommendBinding>(),
    SearchEmptyPresenter.View {

    private var tipDialog: FmQMUITipDialog? = null

    /**
     * Scoped to the activity with a fixed key, so this fragment reads the same search state the
     * search screen writes.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProviders.of(activityInstance).get("view_model_search", SearchViewModel::class.java)
    }

    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<ListBaseDataModel>(activityInstance) {
            override fun createRecyclerView(): RecyclerView {
                // Only valid while the view binding exists; calling this before the view is
                // created or after it is destroyed throws.
                return binding?.recyclerView!!
            }

            override fun createRefreshLayout(): SwipeRefreshLayout {
                return binding?.refreshLayout!!
            }

            override fun isLoadMoreEnabled(): Boolean {
                return false
            }

            /**
             * The first load is started from fetchData instead of by the delegate itself.
             */
            override fun shouldRefreshOnStart(): Boolean {
                return false
            }

            /**
             * The end-of-list image is a footer, so it stays below the items even when the list is
             * short.
             */
            override fun onSetupAdapter(recyclerView: RecyclerView, mAdapter: BaseQuickAdapter<ListBaseDataModel, BaseViewHolder>) {
                super.onSetupAdapter(recyclerView, mAdapter)
                val emptyView = ImageView(activityInstance)
                emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                emptyView.setImageResource(R.mipmap.icon_feed_loadmore_end)
                val padding = ResUtils.getDimensionPixelSize(WidgetR.dimen.y20)
                emptyView.setPadding(0, padding, 0, padding)
                mAdapter.addFooterView(emptyView)
            }

            override fun createSkeletonScreen(): SkeletonScreen? {
                return Skeleton.bind(recyclerView)
                    .adapter(adapter)
                    .frozen(false)
                    .shimmer(true)
                    .count(10)
                    .load(R.layout.skeleton_search)
                    .show()
            }

            override fun requestData() {
                // With no search yet, an empty key is sent and the presenter decides what that
                // returns.
                presenter.loadRecommendArticles(viewModel.searchLiveData.value?.key ?: "")
            }

            override fun loadData(page: Int) {
                presenter.loadRecommendArticles(viewModel.searchLiveData.value?.key ?: "", page)
            }
        }
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun initData() {
        tipDialog = activity?.let { createTipDialog(it, "", 1) }
        setupEmpty()

        // Observed with the fragment as owner, so updates stop once the fragment is destroyed.
        viewModel.searchLiveData.observe(this, Observer {
            onSearchDataChanged(this, it)
        })
    }

    private fun setupEmpty() {
    }

    override fun fetchData() {
        listDelegate.startRefresh()
    }

    override fun getLayoutId(): Int = R.layout.social_fragment_search_recommend

    override fun loadedData(key: String, searchDataList: List<FeedBlogBaseDataModel>, success: Boolean) {
        listDelegate.onDataFinished(searchDataList, success)
    }

    companion object {

        /**
         * Kept in the companion and given the fragment explicitly, so the observer lambda does not
         * capture the fragment through an inner function.
         */
        private fun onSearchDataChanged(fragment: SearchRecommendFragment, searchDataModel: SearchDataModel) {
            // Recommendations are only reloaded when the search has no results
            if (!searchDataModel.blogList.isNullOrEmpty()) {
                // A search with results needs no recommendations, so the list is left as it is.
                return
            }
            LogUtils.e("SearchRecommendFragment=====${searchDataModel.key} =====${fragment.isVisibleToUser}")
            fragment.listDelegate.refreshData(true)
        }
    }
}
