package com.selveria.componentsocial.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.adapter.LiveBannerAdapter
import com.selveria.componentsocial.adapter.refreshItem
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.calendar.CalendarEvent
import com.selveria.componentsocial.calendar.CalendarProviderManager
import com.selveria.componentsocial.databinding.SocialFragmentLiveBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.model.feed.FeedLiveDataModel
import com.selveria.componentsocial.model.feed.FeedLiveHeaderDataModel
import com.selveria.componentsocial.model.viewmodel.LiveLottieViewModel
import com.selveria.componentsocial.mvp.presenter.LivePresenter
import com.selveria.componentsocial.widget.FeedSelectorPop
import com.selveria.componentsocial.widget.GridInsetDecoration
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.qmui.FmQMUITipDialog
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.qmui.showTime
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.checkFanPermission
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.webview.showWebFragment
import com.solvator.basiclib.widget.indicator.RoundRectNavigator0
import com.solvator.componentsocial.di.other.MFragment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.Observable
import net.lucode.hackware.magicindicator.ViewPagerHelper
import kotlin.concurrent.thread

class LiveFragment : MFragment<LivePresenter, SocialFragmentLiveBinding>(), LivePresenter.View {

    companion object {
        const val SPAN_COUNT = 2
    }

    /**
     * The view model is scoped to the activity under a fixed key, so other fragments asking for
     * the same key share this banner data.
     */
    private val liveLottieViewModel by lazy {
        ViewModelProviders.of(activityInstance).get("view_model_search", LiveLottieViewModel::class.java)
    }

    private var loadingDialog3: FmQMUITipDialog? = null

    private val previewList by lazy { mutableListOf<FeedLiveHeaderDataModel>() }

    private val navigator: RoundRectNavigator0 by lazy {
        RoundRectNavigator0(activityInstance)
    }

    private val headerSkeletonScreen: ViewSkeletonScreen by lazy {
        ViewSkeletonScreen.Builder(binding?.viewPager)
            .load(R.layout.skeleton_video)
            .shimmer(false)
            .show()
    }

    private var type = 0

    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<FeedLiveDataModel>(activityInstance) {
            override fun getItemDecorations(): List<RecyclerView.ItemDecoration> {
                return listOf(
                    GridInsetDecoration(
                        SPAN_COUNT,
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40),
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x36),
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)
                    )
                )
            }

            override fun createLayoutManager(): RecyclerView.LayoutManager {
                // The span count here must match the one given to GridInsetDecoration so the
                // insets line up with the columns.
                return GridLayoutManager(activityInstance, SPAN_COUNT)
            }

            override fun createSkeletonScreen(): SkeletonScreen? {
                // Ten placeholder items are drawn in the grid until the first data arrives.
                return Skeleton.bind(recyclerView)
                    .adapter(adapter)
                    .frozen(false)
                    .shimmer(true)
                    .count(10)
                    .load(R.layout.skeleton_live)
                    .show()
            }

            override fun createRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            override fun createRefreshLayout(): SwipeRefreshLayout {
                return binding?.refreshLayout!!
            }

            override fun loadData(pageIndex: Int) {
                // Paging uses the type selected at call time, so pages after a category switch
                // follow the new category.
                presenter.requestArticles(pageIndex, type)
            }

            override fun requestData() {
                // A full refresh reloads categories, the first page for the current type and the
                // banner header together.
                presenter.requestCategories(type)
                presenter.requestArticles(type = type)
                presenter.requestHeaderData()
            }
        }
    }

    override fun fetchData() {
        // The header skeleton stays up until renderBanners hides it on the first banner delivery.
        headerSkeletonScreen.show()
        listDelegate.startRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_live
    }

    override fun initData() {
        loadingDialog3 = activity?.let {
            createTipDialog(it, "", QMUITipDialog.Builder.ICON_TYPE_LOADING)
        }

        setupFeedSelector()

        liveLottieViewModel.getLiveCalendar().observe(this, {
            renderBanners(it)
        })

        // The adapter holds previewList itself, so renderBanners must change that list in place
        // rather than replace it.
        binding?.viewPager?.adapter = object : LiveBannerAdapter(previewList, binding?.viewPager!!) {

            override fun onRootClick(model: FeedLiveHeaderDataModel) {
                if (model.isLive) {
                    showWebFragment(
                        activityInstance,
                        true,
                        UrlManager.getLiveDetailChatUrl(model.articleId),
                        "ssr-broker-content.liveDetailChat"
                    )
                } else {
                    showWebFragment(
                        activityInstance,
                        true,
                        UrlManager.getLiveDetailUrl(model.articleId),
                        "ssr-broker-content.liveDetail"
                    )
                }
            }

            override fun onButtonClick(model: FeedLiveHeaderDataModel) {
                // Live sessions open the chat page directly and never ask for calendar
                // permissions.
                if (model.isLive) {
                    showWebFragment(
                        activityInstance,
                        true,
                        UrlManager.getLiveDetailChatUrl(model.articleId),
                        "ssr-broker-content.liveDetailChat"
                    )
                    return
                }

                checkFanPermission(
                    activityInstance,
                    listOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    ),
                    ResUtils.getString(com.solvator.basiclib.R.string.permission_deny_message)
                ) {
                    // Once calendar permissions are granted, the tap toggles the reminder: not
                    // reminded sets it, reminded cancels it.
                    if (!model.isReminded) {
                        presenter.requestLiveNotice(model, true)
                    } else {
                        presenter.requestLiveNotice(model, false)
                    }
                }
            }
        }
        binding?.indicator?.navigator = navigator
        ViewPagerHelper.bind(binding?.indicator, binding?.viewPager)
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    @SuppressLint("CheckResult")
    override fun liveNoticeFinished(success: Boolean, setNotice: Boolean,
                                    model: FeedLiveHeaderDataModel) {
        if (success) {
            if (setNotice) {
                addCalendarReminder(model)
            } else {
                // The reminded flag is cleared before the calendar lookup runs, so the banner
                // shows as not reminded even if no matching event is found or deletion fails.
                model.setReminded(false)
                // Start times arrive in seconds and the calendar works in milliseconds, so
                // 1,700,000,000 becomes 1,700,000,000,000 before the event lookup.
                val beginTime = model.beginTime * 1000L

                // The single emission only triggers the map, so the calendar query and delete run
                // on the IO scheduler and the tip is shown on the main thread.
                subscribeIoObserveMainNullable(Observable.just("")
                    .map {
                        bindCalendarEventId(model, beginTime)
                    })?.subscribe({
                    val text =
                            ResUtils.getString(R.string.social_undo_calendar)
                    activityInstance.createTipDialog(text, QMUITipDialog.Builder.ICON_TYPE_SUCCESS).showTime(1500)
                }, {
                    it.printStackTrace()
                })
            }
        } else {
            val text = ResUtils.getString(com.solvator.basiclib.R.string.request_failed_tip)
            activityInstance.createTipDialog(text, QMUITipDialog.Builder.ICON_TYPE_FAIL).showTime(1500)
        }

        // The banner item is redrawn after every outcome, including a failed request, so its
        // button reflects the current reminded flag.
        binding?.viewPager?.refreshItem(model)
    }

    override fun loadedData(dataItems: MutableList<FeedLiveDataModel>, success: Boolean) {
        listDelegate.onDataFinished(dataItems, success)
    }

    override fun loadedHeaderData(model: MutableList<FeedLiveHeaderDataModel>) {
        // Posting to the shared LiveData triggers the observer set in initData, which renders the
        // banners.
        liveLottieViewModel.getLiveCalendar().value = model
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Header data is also requested once here, separate from the refresh in requestData.
        presenter.requestHeaderData()
    }

    override fun reqCategories(list: MutableList<FeedSelectorBean>) {
        binding?.selector?.setItems(list)
    }

    private fun setupFeedSelector() {
        binding?.selector?.addAllCategory()?.setCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                LogUtils.e("mSelectorView===$position  ${item.title}")
                // The type has to be updated before the refresh, because the refresh reads it when
                // it requests data.
                type = item.type
                listDelegate.onRefresh2(true)
            }
        })
    }

    private fun renderBanners(list: List<FeedLiveHeaderDataModel>) {
        headerSkeletonScreen.hide()
        // The navigator is only resized and laid out again when the banner count changes.
        if (navigator.getTotalCount() != list.size) {
            navigator.setTotalCount(list.size)
            navigator.requestLayout()
        }

        // The page indicator is only shown when there is more than one banner to swipe between.
        binding?.indicator?.setVisibleIfTrue(list.size > 1)

        previewList.clear()
        previewList.addAll(list)
        binding?.viewPager?.adapter?.notifyDataSetChanged()
        // Setting the limit to the banner count keeps every banner page alive while swiping.
        binding?.viewPager?.offscreenPageLimit = list.size
        // With no banners the pager and its divider line are hidden.
        binding?.viewPager?.setVisibleIfTrue(previewList.isNotEmpty())
        binding?.line?.setVisibleIfTrue(previewList.isNotEmpty())
    }

    private fun addCalendarReminder(model: FeedLiveHeaderDataModel) {
        // Same seconds to milliseconds conversion as the cancel path, so added and later searched
        // events share the same start value.
        val beginTime = model.beginTime * 1000L
        // Every reminder lasts one hour: 3600 * 1000 = 3,600,000 ms after the start.
        val endTime = beginTime + 3600 * 1000
        val event = CalendarEvent(model.title.toString(), model.speaker, "", beginTime, endTime, 10, null)
        // The model is marked reminded before the insert, so it stays marked even when the insert
        // does not return 0.
        model.setReminded(true)

        // The success tip is shown only when the insert returns 0.
        if (CalendarProviderManager.addCalendarEvent(activity, event) == 0) {
            val text = ResUtils.getString(R.string.social_added_to_calendar)
            activityInstance.createTipDialog(text, QMUITipDialog.Builder.ICON_TYPE_SUCCESS).showTime(1500)
        }
    }

    private fun queryCalendarEvents(callback: (List<CalendarEvent>) -> Unit) {
        // The calendar provider is queried on a worker thread and the callback is posted back to
        // the main looper.
        thread {
            val accountName = CalendarProviderManager.getCalendarAccountId(activity)
            val events = CalendarProviderManager.queryAccountEvents(activity, accountName)
            Handler(Looper.getMainLooper()).post {
                callback(events)
            }
        }
    }

    private fun bindCalendarEventId(model: FeedLiveHeaderDataModel, beginTime: Long) {
        val accountName = CalendarProviderManager.getCalendarAccountId(activityInstance)
        val events = CalendarProviderManager.queryAccountEvents(activityInstance, accountName)
        events.firstOrNull {
            // A calendar event counts as this live's reminder only when both the title and the
            // exact start millisecond match; the first such event wins.
            model.title == it.title && it.start == beginTime
        }?.let {
            // The matched calendar event id is kept in the model's update time field so the delete
            // call below can target it.
            model.setUpdateTime(it.id)
            resetCalendarEventId(model)
        }
    }

    // Clears the stored event id once the calendar reports that no row was deleted
    private fun resetCalendarEventId(model: FeedLiveHeaderDataModel) {
        val deletedRow = CalendarProviderManager.deleteCalendarEvent(
            context, model.updateTime)
        if (deletedRow == 0) {
            model.setUpdateTime(0)
        }
    }
}
