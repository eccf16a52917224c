/*
 * Binds signal chart rows: it shows the open time and either loads K-line data or gives an
 * existing chart to chartView. A row with no chart points shows the no-data state and requests
 * data. On success the row's position is refreshed, so the next bind finds data and calls
 * setChartData. Attaching a row calls onShow2 and hides the symbol row above it. Detaching calls
 * onHide2 and shows the symbol row again. These flag changes use the same shared isVisible flag
 * and posted notify pattern as the history detail provider.
 */
package com.selveria.componentsocial.provider

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedSignalChartBinding
import com.selveria.componentsocial.model.feed.FeedSignalChartDataModel
import com.selveria.componentsocial.model.feed.FeedSignalSymbolDataModel
import com.solvator.basiclib.base.list.core.provider.BaseNodeBindingProvider
import com.solvator.basiclib.utils.LogUtils
import kotlin.jvm.internal.Ref

class FeedSignalLineChartProvider : BaseNodeBindingProvider<FeedSignalChartDataModel, SocialItemFeedSignalChartBinding>() {

    override fun convertBinding(
        binding: SocialItemFeedSignalChartBinding,
        item: FeedSignalChartDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvOpenTime.text = item.openTime
        LogUtils.e("FeedSignalLineChartProvider=== ==========================================================")

        // A null or empty list clears the view before the request, so a recycled holder does not
        // show another row's chart while the data loads.
        if (item.chart.list.isNullOrEmpty()) {
            binding.chartView.setNoDataState()
            LogUtils.e("FeedSignalLineChartProvider===  没有数据 请求 ===${holder.layoutPosition}")
            loadChartData(holder, item)
        } else {
            // Uses reference identity (!==), so a recycled view gets this item's chart, while
            // rebinding the same object leaves the drawn chart as it is.
            if (item.chart !== binding.chartView.getCurrentChart()) {
                binding.chartView.setNoDataState()
                LogUtils.e("FeedSignalLineChartProvider===  有数据 替换 ===${holder.layoutPosition}")
                binding.chartView.setChartData(item.chart)
            } else {
                LogUtils.e("FeedSignalLineChartProvider===  数据没有变 不请求 ===${item.chart === binding.chartView.getCurrentChart()}")
            }
        }
    }

    override fun onAttachBinding(holder: BaseViewHolder, binding: SocialItemFeedSignalChartBinding) {
        super.onAttachBinding(holder, binding)
        // onShow2 runs on every attach, before the adapter work.
        binding.chartView.onShow2()
        val adapter = getAdapter()
        adapter?.let {
            val index = holder.layoutPosition - adapter.headerLayoutCount
            /// 联动显示图表
            val chartIndex = holder.layoutPosition - 1
            // resetSymbolSelection expects index ≥ 1 and data[index - 1] to be a
            // FeedSignalSymbolDataModel; otherwise the cast or the index throws inside the posted
            // task.
            binding.root.post { resetSymbolSelection(adapter, index, chartIndex) }
            // The row's own data entry must be a FeedSignalChartDataModel; it is only used for the
            // log below.
            val item = adapter.data[index] as FeedSignalChartDataModel
            LogUtils.e("FeedSignalLineChartProvider===  onViewAttachedToWindow ===symbol === ${item.symbol}")

        }
        LogUtils.e("FeedSignalLineChartProvider===  onViewAttachedToWindow ===${holder.layoutPosition - (adapter?.headerLayoutCount?:0)}")
    }

    override fun onDetachBinding(holder: BaseViewHolder, binding: SocialItemFeedSignalChartBinding) {
        super.onDetachBinding(holder, binding)
        // onHide2 pairs with onShow2 from onAttachBinding.
        binding.chartView.onHide2()
        val adapter = getAdapter()
        adapter?.let {
            val adapterPos = holder.layoutPosition
            val index = adapterPos - adapter.headerLayoutCount
            val chartIndex = Ref.IntRef()
            chartIndex.element = holder.layoutPosition - 1
            // Requires index ≥ 1, because only the upper bound is tested before data[index - 1] is
            // read.
            if (index - 1 < adapter.data.size && adapter.data[index - 1] is FeedSignalSymbolDataModel) {
                val item = adapter.data[index - 1]
                (item as FeedSignalSymbolDataModel).isVisible = true
            } else if (index < adapter.data.size && adapter.data[index] is FeedSignalSymbolDataModel) {
                val item = adapter.data[index]
                (item as FeedSignalSymbolDataModel).isVisible = true
                // Example with no headers: layoutPosition 4, data[3] is not a symbol row but
                // data[4] is, so chartIndex becomes 4.
                chartIndex.element = holder.layoutPosition
            }
            if (chartIndex.element < 0) {
                return
            }
            // Posting keeps notifyItemChanged out of the detach callback; chartIndex is read when
            // the task runs.
            binding.root.post { notifyItemOnDetach(index, adapter, chartIndex) }
        }
    }
    /**
     * 将前一项 symbol 设为不可见，并刷新 chartIndex 对应的 item
     *
     * @param adapter BaseNodeAdapter
     * @param index 去掉 header 后的数据下标
     * @param chartIndex 需要刷新的 item 位置
     */
    private fun resetSymbolSelection(adapter: BaseNodeAdapter, index: Int, chartIndex: Int) {
        val item = adapter.data[index-1]
        (item as FeedSignalSymbolDataModel).isVisible = false
        // chartIndex is the layout position of the symbol row, so that row rebinds as hidden.
        adapter.notifyItemChanged(chartIndex)
    }
    /**
     * 请求 K 线数据，成功后刷新当前 item
     * @param helper BaseViewHolder
     * @param bean FeedSignalChartDataModel
     */
    @SuppressLint("SimpleDateFormat", "CheckResult")
    private fun loadChartData(helper: BaseViewHolder, bean: FeedSignalChartDataModel) {
        LogUtils.e("FeedSignalLineChartProvider===  开始getChartData === --->index==${helper.layoutPosition}")
        // Only a true result triggers a refresh; on false the row keeps the no-data state until it
        // is bound again.
        bean.chart.getKLineData {
            if (it){
                // layoutPosition is read when the callback fires, so it is the holder's position
                // at that time, not when the request started.
                val index = helper.layoutPosition
                // this is the provider, whose getAdapter() does the refresh in notifyChartLoaded.
                helper.itemView.post { notifyChartLoaded(index,this) }
            }
        }

    }

    /**
     * 数据加载完成后刷新对应 item
     *
     * @param index Int
     * @param adapte FeedSignalLineChartProvider
     */
    private fun notifyChartLoaded(index: Int, adapte: FeedSignalLineChartProvider) {
        LogUtils.e("FeedSignalLineChartProvider===  完成getChartData === --->index==${index}")
        // The refresh rebinds the row, and the now-filled chart list takes the setChartData
        // branch; nothing happens if the adapter is null.
        adapte.getAdapter()?.notifyItemChanged(index)
    }

    /**
     * 刷新 chartIndex 对应的 item
     *
     * @param index int 去掉 header 后的数据下标，仅用于日志
     * @param adapter BaseNodeAdapter
     * @param chartIndex Ref.IntRef
     */
    private fun notifyItemOnDetach(index: Int, adapter: BaseNodeAdapter, chartIndex: Ref.IntRef) {
        LogUtils.e("FeedSignalLineChartProvider===  onViewDetachedFromWindow ===${index }")
        adapter.notifyItemChanged(chartIndex.element)
    }

    override val itemViewType: Int get() {
        // This is the view type for chart rows; it is separate from the history detail rows'
        // 111402.
        return 111401
    }

    override val layoutId: Int get() {
        return R.layout.social_item_feed_signal_chart
    }
}
