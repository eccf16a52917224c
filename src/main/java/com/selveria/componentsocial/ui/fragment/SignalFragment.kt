package com.selveria.componentsocial.ui.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.selveria.componentsocial.R
import com.selveria.componentsocial.adapter.FeedSignalNodeAdapter
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.databinding.SocialFragmentSignalBinding
import com.selveria.componentsocial.databinding.ViewFeedSignalChartHeaderBinding
import com.selveria.componentsocial.databinding.ViewFeedSignalCountHeaderBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.model.datamodel.SignalProfitChartModel
import com.selveria.componentsocial.model.feed.FeedLiveHeaderDataModel
import com.selveria.componentsocial.model.feed.FeedSignalChartDataModel
import com.selveria.componentsocial.model.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.mvp.presenter.SignalPresenter
import com.selveria.componentsocial.widget.FeedSelectorPop
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.base.list.core.datamodel.BaseNodeDataModel
import com.solvator.basiclib.data.viewmodel.MaxcoTimeSelectorBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.widget.popupwindow.MaxcoTimeSelectorPop
import com.solvator.basiclib.widget.recyclerview.OnScrollChangedListener
import com.solvator.componentsocial.di.other.MFragment

class SignalFragment : MFragment<SignalPresenter, SocialFragmentSignalBinding>(), SignalPresenter.View {
    private var signalType: Int = 0
    private var timeRange: Int = 7

    private val countHeaderBinding by lazy { ViewFeedSignalCountHeaderBinding.inflate(layoutInflater, binding?.root as ViewGroup, false) }
    private val chartHeaderBinding by lazy { ViewFeedSignalChartHeaderBinding.inflate(layoutInflater, binding?.root as ViewGroup, false) }

    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<BaseNodeDataModel>(activityInstance) {
            override fun createAdapter(): BaseProviderMultiAdapter<BaseNodeDataModel> = FeedSignalNodeAdapter()

            override fun createSkeletonScreen(): SkeletonScreen? = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .frozen(false)
                .shimmer(true)
                .count(10)
                .load(R.layout.skeleton_headline)
                .show()

            override fun createRecyclerView(): RecyclerView = binding!!.recyclerView

            override fun createRefreshLayout(): SwipeRefreshLayout = binding!!.refreshLayout

            override fun loadData(pageIndex: Int) {
                presenter.loadSignalList(signalType, timeRange, pageIndex)
            }

            override fun requestData() {
                presenter.loadSignalList(signalType, timeRange)
            }
        }
    }

    private fun loadVisibleChartSymbol() {
        if (!isVisibleToUser) return
        // Returns quietly when the list uses any layout manager other than LinearLayoutManager,
        // since the first/last visible position lookups below exist only there.
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return
        // Only the first chart item in the data list is considered; later chart items are never
        // subscribed from here.
        val firstItem = listDelegate.adapter.data.firstOrNull { it is FeedSignalChartDataModel }
        if (firstItem != null) {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            val targetIndex = listDelegate.adapter.data.indexOf(firstItem)
            val headerCount = listDelegate.adapter.headerLayoutCount
            // Adapter data indices exclude header views, so the header count is added to compare
            // against layout positions, e.g. data index 2 with 2 headers is layout position 4.
            val targetPosition = targetIndex + headerCount
            // Subscribes only while that chart row is on screen; the range is inclusive at both
            // ends.
            if (targetPosition in firstVisible..lastVisible) {
                val lineBean = firstItem as FeedSignalChartDataModel
                val symbol = lineBean.symbol
                LogUtils.e("FeedSignalLineChartProvider onViewAttachedToWindow ===symbol === $symbol")
                // When the socket manager has no observer, nothing is subscribed and no error is
                // raised.
                NewAppSocket.Manager.instance().observer?.run {
                    subscribe(mutableListOf(symbol))
                }
            }
        }

    }

    private fun updateHeaderVisibility() {
        // Type 0 shows only the count header; any other type also shows the chart header at slot
        // 0, above the count header at slot 1.
        if (signalType == 0) {
            listDelegate.addHeaderView(countHeaderBinding.root, 1)
            listDelegate.removeHeaderView(chartHeaderBinding.root)
        } else {
            listDelegate.addHeaderView(chartHeaderBinding.root, 0)
            listDelegate.addHeaderView(countHeaderBinding.root, 1)
            // Falls back to the weekly label when no time item is checked yet, so the chart
            // request always carries a title.
            val title = chartHeaderBinding.chart.checkedItem?.title
                ?: ResUtils.getString(com.solvator.basiclib.R.string.chart_week)
            // Runs after every list load for non-zero types, so each refresh or page load also
            // requests the chart again.
            presenter.loadChart(timeRange, title)
        }
    }

    override fun isEventBusEnabled() = false

    override fun fetchData() {
        listDelegate.startRefresh()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Waits 100 ms so the RecyclerView has laid out its rows before the visible positions are
        // read.
        binding?.recyclerView?.postDelayed({
            loadVisibleChartSymbol()
        }, 100L)
    }

    override fun getLayoutId() = R.layout.social_fragment_signal

    override fun initEventAndData() {
        val selectorNew = FeedSelectorBean(ResUtils.getString(R.string.social_signal_type_new), 0, defaultItem = true)
        val selectorHistory = FeedSelectorBean(ResUtils.getString(R.string.social_signal_type_history), 1)
        binding?.run {
            selector.setItems(listOf(selectorNew, selectorHistory))
                ?.setMultiSelect(false)
                ?.setCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
                    override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                        LogUtils.e("mSelectorView===$position" + "  " + item.title)
                        // Changing the type forces a full refresh, because loadData and
                        // requestData read signalType each time they run.
                        signalType = item.type
                        listDelegate.onRefresh(true)
                    }
                })
        }

        chartHeaderBinding.chart.setOnCheckedChangeListener(object : MaxcoTimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
                // Changing the range refreshes the list as well as the chart, since both requests
                // take timeRange.
                timeRange = item.type
                listDelegate.onRefresh(true)
            }
        })

        // Re-checks the visible chart row on every scroll change, so a chart row scrolled into
        // view gets its symbol subscribed.
        binding?.recyclerView?.addOnScrollListener(OnScrollChangedListener(::loadVisibleChartSymbol))
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun dataCount(count: Int) {
        // Builds text of the form "<count> <result label>", with the style call after the number
        // applying to the count alone.
        countHeaderBinding.countText.text = SpanUtils()
            .append(count.toString())
            .setBold()
            .append(" ")
            .append(ResUtils.getString(R.string.social_result))
            .create()
    }

    override fun loadedChartData(model: SignalProfitChartModel, success: Boolean) {
        if (success) {
            chartHeaderBinding.chart.setChartData(model)
        } else {
            chartHeaderBinding.chart.showFailed()
        }
    }

    override fun loadedData(dataItems: List<FeedSignalSymbolDataModel>, success: Boolean) {
        // Hands the page to the delegate first, then sets up the headers, so they match the
        // current signalType.
        listDelegate.onDataFinished(dataItems, success)
        updateHeaderVisibility()
    }

    override fun loadedHeaderData(model: FeedLiveHeaderDataModel) {
    }
}
