package com.selveria.componentsocial.ui.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selveria.componentsocial.R
import com.selveria.componentsocial.adapter.CalendarAdapter
import com.selveria.componentsocial.databinding.SocialFragmentCalendarBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.model.datamodel.CalendarDataModel
import com.selveria.componentsocial.mvp.presenter.CalendarPresenter
import com.selveria.componentsocial.widget.CalendarView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.componentsocial.di.other.MFragment
import org.joda.time.DateTime

class CalendarFragment : MFragment<CalendarPresenter, SocialFragmentCalendarBinding>(), CalendarPresenter.View,
    CalendarView.OnCalendarListener {

    private var skeletonScreen: SkeletonScreen? = null
    private var adapter: CalendarAdapter? = null
    private var dataList: MutableList<CalendarDataModel> = mutableListOf()
    /**
     * Kept in epoch seconds; it is multiplied by 1000 before reaching the calendar view and passed
     * as seconds to loadCalendarNews.
     */
    private var selectedTime: Long = System.currentTimeMillis() / 1000 //默认是当前时间
    /**
     * Zero means no fetch has happened yet, so lazyLoad skips the stale-data refresh until the
     * first fetchData sets it.
     */
    private var lastUpdateTime: Long = 0 //最后一次加载的时间

    private fun createEmptyView(): View {
        return LayoutInflater.from(context)
            .inflate(com.solvator.basiclib.R.layout.view_empty_search_layout, binding?.recyclerView, false)
    }

    private fun updateCalendarView(isUpdate: Boolean) {
        binding?.run {
            if (isUpdate) {
                // Passing the selected time keeps the chosen day highlighted when the strip is
                // rebuilt after the current date may have moved on.
                calendarView.refreshDays(System.currentTimeMillis(), selectedTime * 1000)
            } else {
                calendarView.refreshDays(System.currentTimeMillis())
            }
        }
    }

    private fun setRefreshing(isRefresh: Boolean = false) {
        binding?.run {
            swipeRefreshLayout.isRefreshing = isRefresh
            // Re-enabled on every call so the swipe gesture stays usable after both refreshes and
            // failures.
            swipeRefreshLayout.isEnabled = true
        }
    }

    private fun showLoadError(message: String?) {
        setRefreshing(false)
        skeletonScreen?.hide()
        // Falls back to the generic network error string when the presenter gives a null or empty
        // message.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message)
        } else {
            ToastUtils.show(com.solvator.basiclib.R.string.net_error)
        }
    }

    private fun onRefreshTriggered() {
        fetchData()
    }

    override fun getLayoutId(): Int = R.layout.social_fragment_calendar

    override fun initData() {
        binding?.swipeRefreshLayout?.setProgressBackgroundColorSchemeColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
        binding?.swipeRefreshLayout?.setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)
        binding?.swipeRefreshLayout?.setOnRefreshListener { onRefreshTriggered() }

        adapter = CalendarAdapter(dataList)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding?.recyclerView?.adapter = adapter
        adapter?.setEmptyView(createEmptyView())
        adapter?.addChildClickViewIds(R.id.rl_add_schedule)
        adapter?.addChildClickViewIds(R.id.csl_root_layout)
        binding?.calendarView?.setListener(this@CalendarFragment)
        // Posted so the calendar view is laid out before its days are built.
        postCalendarUpdate()
        // The skeleton wraps the same adapter, so it must be bound after the recycler view has its
        // adapter.
        skeletonScreen = Skeleton.bind(binding?.recyclerView)
            .adapter(adapter)
            .frozen(false)
            .shimmer(true)
            .count(7)
            .load(R.layout.social_item_calender_skeleton)
            .show()
    }

    override fun fetchData() {
        setRefreshing(true)
        // Recorded at request time, not on success, so a failed load still counts toward the
        // ten-minute window.
        lastUpdateTime = System.currentTimeMillis()
        skeletonScreen?.show()
        presenter.loadCalendarNews(selectedTime)
    }

    override fun onScrollAway(isAway: Boolean) {
    }

    override fun onDateClick(time: DateTime) {
        binding?.calendarView?.selectDate(time)
        // DateTime millis converted to seconds to match selectedTime.
        selectedTime = time.millis / 1000
        fetchData()
    }

    private fun postCalendarUpdate(isUpdate: Boolean = false) {
        binding?.calendarView?.post { updateCalendarView(isUpdate) }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }


    override fun onNewsDataFailed(message: String?) {
        // Posted onto the view's thread so the toast and refresh state change run on the UI
        // thread.
        binding?.recyclerView?.post { showLoadError(message) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNewsDataSuccess(it: List<CalendarDataModel>) {
        setRefreshing(false)
        skeletonScreen?.hide()
        dataList.clear()
        dataList.addAll(it)
        // The empty view only shows when the response has no items.
        adapter?.setUseEmpty(dataList.isEmpty())
        adapter?.notifyDataSetChanged()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        //只有加载超过十分钟再刷新
        if (lastUpdateTime > 0 && (System.currentTimeMillis() - lastUpdateTime) > 10 * 60 * 1000) {
            postCalendarUpdate(true)
            fetchData()
        }
    }
}
