/*
 * Shows a paged list of announcements with pull-to-refresh, load-more paging, a sticky date header
 * and an empty view, and opens a detail page when an item is tapped. Unlike the activity list,
 * this screen merges each result into dataList itself. It clears the list on page 1 and appends on
 * later pages, then tells the adapter which rows changed. pageNum picks the page the presenter
 * loads. A refresh resets it to 1 and each success raises it by one, while a failure leaves it as
 * it is.
 */
package com.selveria.componenthome.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeActivityAnnouncementListBinding
import com.selveria.componenthome.di.component.ActivityComponent
import com.selveria.componenthome.di.other.MActivity
import com.selveria.componenthome.model.datamodel.HomeAnnouncementModel
import com.selveria.componenthome.presenter.AnnouncementListPresenter
import com.selveria.componenthome.ui.adapter.AnnounceListAdapter
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.utils.WrapLinearLayoutManager
import com.solvator.basiclib.widget.decoration.HoverItemDecoration
import com.solvator.basiclib.widget.recyclerview.MaxcoCustomLoadMoreView
import com.gyf.immersionbar.ImmersionBar

/**
 * 描述　:公告列表
 */
@Route(
    path = "/home/activity/announcement/list",
    name = "公告列表")
class AnnouncementListActivity : MActivity<AnnouncementListPresenter, HomeActivityAnnouncementListBinding>(),
    AnnouncementListPresenter.View {
    /**
     * The adapter is built on this instance, so onDataSuccess must change this list in place
     * instead of assigning a new one.
     */
    var dataList: MutableList<HomeAnnouncementModel> = mutableListOf()
    var adapter: AnnounceListAdapter = AnnounceListAdapter(dataList)
    /**
     * Page to request next: 1 at start and after a refresh, raised after each success.
     */
    private var pageNum: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.home_activity_announcement_list
    }

    private fun createEmptyView(): View {
        // Inflated without attaching, so the adapter can place it itself when isUseEmpty is on.
        return LayoutInflater.from(this).inflate(com.solvator.basiclib.R.layout.view_empty_search_layout, binding?.recyclerView, false).also {
            it.findViewById<ConstraintLayout>(com.solvator.basiclib.R.id.cl_root)?.setBackgroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.black))
        }
    }


    private fun setupRecyclerView() {
        (binding.recyclerView.itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.layoutManager =
            WrapLinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.recyclerView.adapter = adapter
        // 上拉加载
        adapter.setOnLoadMoreListener {
            // Loads the page after the last one that succeeded, for example 3 once pages 1 and 2
            // have loaded.
            presenter.loadAnnouncements(pageNum)
        }
        adapter.setLoadMoreView(MaxcoCustomLoadMoreView(ResUtils.getString2(com.solvator.basiclib.R.string.load_more_view_end)))
        adapter.setEmptyView(createEmptyView())
        // The adapter position is used straight as an index into dataList, and the title, publish
        // time and content go to the detail page.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = dataList[position]
            ActivityRouterHelper.openWebDetail(item.title, item.publishTime, item.content,null)
        }
        // The decoration asks for a label per position. A position inside the list gets that
        // item's displayDate, and any other position gets an empty string. For example, position 5
        // in a 5-item list gets an empty string.
        binding.recyclerView.addItemDecoration(HoverItemDecoration(this) { position ->
            if(dataList.size > 0 && position < dataList.size) {
                dataList[position].displayDate
            } else {
                ""
            }
        })
    }
    private fun setupRefresh() {
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
        binding.refreshLayout.setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)
        // Refresh goes back to page 1, and the success handler then replaces the list's contents.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            presenter.loadAnnouncements(pageNum)
        }
    }

    override fun initData() {
        setupRefresh()
        setupRecyclerView()
        // 返回
        binding.clBack.setThrottledClick ( listener =  {
            finish()
        })

        // Setting isRefreshing in code does not fire the refresh listener, so the first load is
        // started by the call below.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.isEnabled = true
        presenter.loadAnnouncements(pageNum)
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

    /**
     * Posted to the RecyclerView, so the UI changes run on the main thread's queue. pageNum does
     * not change, so a retry asks for the same page.
     */
    override fun onDataFailed(message: String?) {
        binding.recyclerView.post {
            binding.refreshLayout.isRefreshing = false
            binding.refreshLayout.isEnabled = true
            adapter.loadMoreComplete()
            binding.viewAnnouncementLoading.setVisibleIfTrue(false)
            if (!message.isNullOrEmpty()) {
                ToastUtils.show(message)
            } else {
                ToastUtils.show(com.solvator.basiclib.R.string.net_error)
            }
        }
    }

    /**
     * The result is merged into the shared list before the adapter is told. For example, 20 rows
     * are shown and page 3 returns 10: length is 20, the rows are appended, and positions 20 to 29
     * are inserted.
     */
    override fun onDataSuccess(it: List<HomeAnnouncementModel>) {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.isEnabled = true
        adapter.loadMoreComplete()
        binding.viewAnnouncementLoading.setVisibleIfTrue(false)
        // The size is taken before a possible clear, so it gives the position where new rows start
        // when they are appended.
        val length = dataList.size
        if (pageNum == 1) {
            dataList.clear()
        }
        dataList.addAll(it)
        if (it.isEmpty()) {
            // An empty page 1 leaves the list cleared and shows the empty view. An empty later
            // page keeps the rows and ends paging.
            if(dataList.isEmpty()) {
                // 显示空布局
                adapter.isUseEmpty = true
                adapter.notifyDataSetChanged()
            } else {
                adapter.isUseEmpty = false
                adapter.loadMoreEnd()
                adapter.notifyDataSetChanged()
            }
        } else {
            if (pageNum == 1) {
                // 首页
                adapter.isUseEmpty = false
                adapter.setList(dataList)
                adapter.notifyDataSetChanged()
            } else {
                adapter.isUseEmpty = false
                // Only the appended range is announced, so the rows already shown are not rebound.
                adapter.notifyItemRangeInserted(length,it.size)
            }
        }
        // This also runs after empty pages, so the counter keeps going past the last page that had
        // data.
        pageNum++
    }
}
