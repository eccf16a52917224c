/*
 * Shows a category-filtered feed list with skeleton loading, pull-to-refresh and an optional
 * nested header list. fetchData starts a refresh on the list delegate, whose requestData asks the
 * presenter for categories, the first article page and header items. The presenter answers through
 * the View callbacks below: loadedData, reqCategories and reqHeaderData. The category field is
 * shared state: the selector writes it and the delegate reads it on every request.
 */
package com.selveria.componentsocial.ui.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.adapter.FeedAdapter
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.databinding.SocialFragmentHeadlineBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.model.feed.FeedHeadLineHeaderDataModel
import com.selveria.componentsocial.mvp.presenter.HeadlinePresenter
import com.selveria.componentsocial.widget.FeedSelectorPop
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.expand.qmui.FmQMUITipDialog
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componentsocial.di.other.MFragment

/**
 * 社区资讯页
 */
class HeadlineFragment : MFragment<HeadlinePresenter, SocialFragmentHeadlineBinding>(),
    HeadlinePresenter.View {

    private var tipDialog: FmQMUITipDialog? = null

    /**
     * Built lazily on first use. Its layout getters force-unwrap the binding, so first use before
     * the binding exists throws.
     */
    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<FeedBlogBaseDataModel>(activityInstance) {
            override fun createRefreshLayout(): SwipeRefreshLayout {
                return binding?.refreshLayout!!
            }

            override fun createRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            /**
             * Overlays ten shimmering placeholder rows on the feed RecyclerView until the real
             * data replaces them.
             */
            override fun createSkeletonScreen(): SkeletonScreen? {
                return Skeleton.bind(getRecyclerView())
                    .adapter(getAdapter())
                    .frozen(false)
                    .shimmer(true)
                    .count(10)
                    .load(R.layout.skeleton_headline)
                    .show()
            }

            /**
             * Paging reads category at call time, so later pages follow the current selector
             * choice.
             */
            override fun loadData(pageIndex: Int) {
                presenter.loadArticles(pageIndex, category)
            }

            /**
             * These three requests are independent, and each result returns through its own View
             * callback.
             */
            override fun requestData() {
                presenter.loadCategories(category)
                presenter.loadArticles(category = category)
                presenter.loadHeaderData()
            }
        }
    }

    /**
     * Adapter for the nested header list, not the main feed. It stays null until header data first
     * arrives non-empty.
     */
    private var adapter: FeedAdapter? = null
    /**
     * Initial backing list handed to the header adapter.
     */
    private var headerDataList: List<FeedHeadLineHeaderDataModel> = mutableListOf()

    override fun getLayoutId(): Int =
        R.layout.social_fragment_headline

    override fun fetchData() {
        listDelegate.startRefresh()
    }

    /**
     * Starts at 0 until the selector reports a choice.
     */
    private var category: Int = 0

    override fun initData() {
        tipDialog = activity?.createTipDialog("", 1)
        binding?.selector?.addAllCategory()?.setCheckedChangeListener(object :
            FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                LogUtils.e("mSelectorView===$position  ${item.title}")
                // The category is set before the refresh so the reload requests the newly chosen
                // type.
                category = item.type
                listDelegate.refresh(true)
            }

        })
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun loadedData(dataItems: List<FeedBlogBaseDataModel>, success: Boolean) {
        listDelegate.onDataFinished(dataItems, success)
    }

    override fun needMerge(category: Int): Boolean {
        // Looks up the selector entry with the same type. If there is no match, or no selector,
        // this defaults to true.
        return binding?.selector?.getBeans()?.find { it.type == category }?.needMerge ?: true
    }

    override fun reqCategories(list: List<FeedSelectorBean>) {
        binding?.selector?.setItems(list)
    }

    override fun reqHeaderData(list: List<FeedHeadLineHeaderDataModel>) {
        // The header is built only once, on the first non-empty list. An earlier empty list adds
        // nothing. Later calls replace the contents, even with an empty list.
        if (adapter == null && list.isNotEmpty()) {
            addHeadView()
        }
        adapter?.setList(list)
    }

    private fun addHeadView() {
        val headView = LayoutInflater.from(activityInstance)
            .inflate(R.layout.header_of_headline_fragment, binding?.recyclerView, false)

        val recyclerView = headView.findViewById<RecyclerView>(R.id.recycler_view_header)
        // The adapter is given the header list by an unchecked cast to the base model type.
        adapter = FeedAdapter(headerDataList as MutableList<ListBaseDataModel>)
        recyclerView?.layoutManager = LinearLayoutManager(activityInstance)
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // Every header item except the first gets a top gap. For positions 0, 1 and 2 the
                // offsets are 0, y26 and y26.
                if (position > 0) {
                    outRect.top = ResUtils.getResPx(com.solvator.widget.R.dimen.y26)
                }
            }
        })

        (recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        recyclerView?.adapter = adapter
        // The inflated header is placed above the feed rows by the list delegate.
        listDelegate.addHeaderView(headView)
    }
}
