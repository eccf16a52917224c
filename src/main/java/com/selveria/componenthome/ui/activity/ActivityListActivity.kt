package com.selveria.componenthome.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeActivityActivityListBinding
import com.selveria.componenthome.di.component.ActivityComponent
import com.selveria.componenthome.di.other.MActivity
import com.selveria.componenthome.model.datamodel.ActivityModel
import com.selveria.componenthome.presenter.ActivityListPresenter
import com.selveria.componenthome.ui.adapter.ActivityListAdapter
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.utils.WrapLinearLayoutManager
import com.solvator.basiclib.widget.recyclerview.MaxcoCustomLoadMoreView
import com.gyf.immersionbar.ImmersionBar

/**
 * 描述　:活动列表
 */
@Route(
    path = "/home/activity/activity/list",
    name = "活动列表")
/**
 * Paged list of activities. Pages start at 1; pageNum always names the next page to request and
 * rises by one after every successful load, empty pages included.
 */
class ActivityListActivity : MActivity<ActivityListPresenter, HomeActivityActivityListBinding>(),
    ActivityListPresenter.View {
    /**
     * The same list instance is handed to the adapter and to the presenter on every load, so rows
     * the presenter writes into it are what the adapter shows.
     */
    var dataList: MutableList<ListBaseDataModel> = mutableListOf()
    var adapter: ActivityListAdapter = ActivityListAdapter(dataList)
    private var pageNum: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.home_activity_activity_list
    }

    private fun createEmptyView(): View {
        return LayoutInflater.from(this).inflate(com.solvator.basiclib.R.layout.view_empty_search_layout, binding?.recyclerView, false).also {
            it.findViewById<ConstraintLayout>(com.solvator.basiclib.R.id.cl_root).setBackgroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.black))
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
        binding.refreshLayout.setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh starts over from page 1, so the success handler takes the setList
            // branch.
            pageNum = 1
            presenter.loadActivities(pageNum, dataList)
        }
    }

    private fun setupRecyclerView() {
        (binding.recyclerView.itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.layoutManager =
            WrapLinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.recyclerView.adapter = adapter
        // 上拉加载
        adapter.setOnLoadMoreListener {
            // Load-more reuses pageNum as it stands, which onDataSuccess has already moved past
            // the last page loaded.
            presenter.loadActivities(pageNum, dataList)
        }
        adapter.setLoadMoreView(MaxcoCustomLoadMoreView(ResUtils.getString2(com.solvator.basiclib.R.string.load_more_view_end)))
        adapter.setEmptyView(createEmptyView())
        // Only ActivityModel rows open a detail page; other ListBaseDataModel rows ignore the tap.
        adapter.setOnItemClickListener { adapter, view, position ->
            (dataList[position] as? ActivityModel)?.let { item ->
                ActivityRouterHelper.openWebPage(KUrlManager.getActivityDetailsUrl(item.activityId.toString(), item.id.toString()))
            }
        }
    }

    override fun initData() {

        setupRefresh()
        setupRecyclerView()
        // 返回
        binding.clBack.setThrottledClick ( action =  {
             finish()
        })

        // The spinner is shown by hand because the first load does not come from a pull gesture.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.isEnabled = true
        presenter.loadActivities(pageNum, dataList)
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .navigationBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onDataFailed(message: String?) {
        // Posted to the list's message queue, so the UI changes run on the main thread and after
        // any pending layout.
        binding.recyclerView.post {
            binding.refreshLayout.isRefreshing = false
            binding.refreshLayout.isEnabled = true
            // Clears the load-more footer's busy state so a later scroll can retry the same page,
            // since pageNum is not advanced on failure.
            adapter.loadMoreComplete()
            binding.viewAnnouncementLoading.setVisibleIfTrue(false)
            if (!message.isNullOrEmpty()) {
                ToastUtils.show(message)
            } else {
                // A null or empty message falls back to the generic network error text.
                ToastUtils.show(com.solvator.basiclib.R.string.net_error)
            }
        }
    }

    /**
     * The rows themselves are not copied here; this only picks the empty or footer state from the
     * returned page size. An empty page with no rows shows the empty view; an empty page after
     * earlier rows ends load-more.
     */
    override fun onDataSuccess(it: List<ListBaseDataModel>) {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.isEnabled = true
        adapter.loadMoreComplete()
        binding.viewAnnouncementLoading.setVisibleIfTrue(false)
        if (it.isEmpty()) {
            if(dataList.isEmpty()) {
                // 显示空布局
                adapter.setUseEmpty(true)
                adapter.loadMoreEnd()
            } else {
                adapter.setUseEmpty(false)
                adapter.loadMoreEnd()
                adapter.notifyDataSetChanged()
            }
        } else {
            if (pageNum == 1) {
                // 首页
                adapter.setUseEmpty(false)
                adapter.setList(dataList)
                adapter.notifyDataSetChanged()
            } else {
                adapter.setUseEmpty(false)
                adapter.notifyDataSetChanged()
            }
        }
        // Advances even when the page came back empty, so with pages 1 and 2 loaded the next
        // request is page 3.
        pageNum++
    }
}
