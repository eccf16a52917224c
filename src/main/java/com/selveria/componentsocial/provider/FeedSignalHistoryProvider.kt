/*
 * Binds signal history detail rows in a node list and toggles the isVisible flag of a neighbouring
 * FeedSignalSymbolDataModel row. When a row is attached, the symbol row directly above it is
 * hidden; when it is detached, that row, or the symbol row at its own slot, is shown again. In
 * both cases the change is posted to the view's queue and then the affected position is refreshed.
 * Layout positions include header rows, so headerLayoutCount is subtracted to get data indices.
 * The isVisible flag lives on the shared adapter data, and the line chart provider also changes
 * it.
 */
package com.selveria.componentsocial.provider

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedSignalHistoryDetailBinding
import com.selveria.componentsocial.model.feed.FeedSignalHistoryDataModel
import com.selveria.componentsocial.model.feed.FeedSignalSymbolDataModel
import com.solvator.basiclib.base.list.core.provider.BaseNodeBindingProvider
import com.solvator.basiclib.utils.LogUtils
import kotlin.jvm.internal.Ref

class FeedSignalHistoryProvider :
    BaseNodeBindingProvider<FeedSignalHistoryDataModel, SocialItemFeedSignalHistoryDetailBinding>() {

    override fun convertBinding(
        binding: SocialItemFeedSignalHistoryDetailBinding,
        item: FeedSignalHistoryDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvClosedPrice.text = item.closedPrice
        binding.tvOpenTime.text = item.openTime
        binding.tvClosedTime.text = item.closedTime
    }

    override fun onAttachBinding(holder: BaseViewHolder, binding: SocialItemFeedSignalHistoryDetailBinding) {
        super.onAttachBinding(holder, binding)
        // Example with one header: layoutPosition 5 gives index 4, so the symbol check reads
        // data[3], and chartIndex 4 is that row's layout position (3 + 1 header).
        val adapterPos = holder.layoutPosition
        val adapter = getAdapter()
        adapter?.let {
            val index = adapterPos - adapter.headerLayoutCount
            // 联动显示图表
            val chartIndex = holder.layoutPosition - 1
            // Posting delays the flag change and notifyItemChanged until the attach callback
            // returns, so RecyclerView is not notified in the middle of a layout pass.
            binding.root.post { resetSymbolSelection(adapter, index, chartIndex) }
        }
        // When there is no adapter, the logged index uses zero headers.
        LogUtils.e("FeedSignalLineChartProvider onViewAttachedToWindow ===${holder.layoutPosition - (adapter?.headerLayoutCount?:0)}")
    }

    /**
     * 将前一项 symbol 设为不可见，并刷新 chartIndex 对应的 item
     * @param adapter BaseNodeAdapter
     * @param index 去掉 header 后的数据下标
     * @param chartIndex 需要刷新的 item 位置
     */
    private fun resetSymbolSelection(adapter: BaseNodeAdapter, index: Int, chartIndex: Int) {
        // Only acts when the row just above is a FeedSignalSymbolDataModel; otherwise nothing
        // changes.
        val item = adapter.data.getOrNull(index - 1) as? FeedSignalSymbolDataModel ?: return
        item.isVisible = false
        // Refreshing the symbol row's layout position makes it rebind with the new isVisible
        // value.
        adapter.notifyItemChanged(chartIndex)
    }

    override fun onDetachBinding(holder: BaseViewHolder, binding: SocialItemFeedSignalHistoryDetailBinding) {
        super.onDetachBinding(holder, binding)
        val adapter = getAdapter()
        adapter?.let {
            val adapterPos = holder.layoutPosition
            val index = adapterPos - adapter.headerLayoutCount
            // IntRef lets the posted lambda read the position chosen by the branches below.
            val chartIndex = Ref.IntRef()
            chartIndex.element = holder.layoutPosition - 1
            // Prefers the symbol row above; if absent, checks this row's own slot and moves
            // chartIndex to this position. Both bounds are checked before reading data[index - 1].
            if (index - 1 >= 0 && index - 1 < adapter.data.size && adapter.data[index - 1] is FeedSignalSymbolDataModel) {
                val item = adapter.data[index - 1]
                (item as FeedSignalSymbolDataModel).isVisible = true
            } else if (index < adapter.data.size && adapter.data[index] is FeedSignalSymbolDataModel) {
                val item = adapter.data[index]
                (item as FeedSignalSymbolDataModel).isVisible = true
                // Example with no headers: layoutPosition 3, data[2] is not a symbol row but
                // data[3] is, so the row's own slot is refreshed at chartIndex 3.
                chartIndex.element = holder.layoutPosition
            }
            // This only happens at layoutPosition 0 when neither branch moved chartIndex, so there
            // is no row above to refresh; the return leaves onDetachBinding.
            if (chartIndex.element < 0) {
                return
            }
            // Posted for the same reason as in onAttachBinding: the notify must run after the
            // detach callback.
            binding.root.post { notifyItemOnDetach(index, adapter, chartIndex) }
        }
    }

    /**
     * 刷新 chartIndex 对应的 item
     *
     * @param index int 去掉 header 后的数据下标，仅用于日志
     * @param adapter BaseNodeAdapter
     * @param chartIndex Ref.IntRef
     */
    private fun notifyItemOnDetach(index: Int, adapter: BaseNodeAdapter, chartIndex: Ref.IntRef) {
        LogUtils.e("FeedSignalLineChartProvider onViewDetachedFromWindow ===${index }")
        // chartIndex.element is read when the posted task runs, not when it was queued.
        adapter.notifyItemChanged(chartIndex.element)
    }

    override val itemViewType: Int get() {
        // This is the view type for history detail rows; it is separate from the chart rows'
        // 111401.
        return 111402
    }
    override val layoutId: Int get() {
        return R.layout.social_item_feed_signal_history_detail
    }
}
