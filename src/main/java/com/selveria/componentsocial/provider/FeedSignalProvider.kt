/*
 * Binds an expandable signal row (icon, subtitle, summary, amount, and a divider shown according
 * to the model's isVisible flag) and toggles expansion when the row is tapped. Tapping an expanded
 * node collapses it. Tapping a collapsed one expands it, collapses any other open node, and
 * scrolls the list when the row sits at or near the bottom edge so the revealed children come into
 * view.
 */
package com.selveria.componentsocial.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedSignalBinding
import com.selveria.componentsocial.model.feed.FeedSignalSymbolDataModel
import com.solvator.basiclib.base.list.core.provider.BaseNodeBindingProvider
import com.solvator.basiclib.expand.view.setVisible

class FeedSignalProvider : BaseNodeBindingProvider<FeedSignalSymbolDataModel, SocialItemFeedSignalBinding>() {
    override fun convertBinding(
        binding: SocialItemFeedSignalBinding,
        item: FeedSignalSymbolDataModel,
        holder: BaseViewHolder
    ) {
        binding.icon.setImageDrawable(item.icon)
        binding.subtitle.text = item.subtitle
        binding.summary.text = item.summary
        binding.amount.text = item.amount
        binding.dividerLine.setVisible(item.isVisible)
    }

    override val layoutId: Int get() {
        return R.layout.social_item_feed_signal
    }

    override val itemViewType: Int get() {
        // The adapter routes nodes to providers by this view type, so no other provider on the
        // same adapter may use it.
        return 111400
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // Only expandable nodes react to a tap; any other node type is ignored.
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                getAdapter()?.collapse(position, false)
            } else {
                getAdapter()?.expandAndCollapseOther(position, true, false)

                // Scroll so the expanded content becomes visible when the item sits near the bottom
                val layoutManager = getAdapter()?.recyclerView?.layoutManager as? LinearLayoutManager
                val lastItem = layoutManager?.findLastVisibleItemPosition() ?: -1
                // For example, if the last visible position is 10, a tapped row at 9 or 10 passes
                // 9 >= 9, and the list scrolls toward position 11, one past the last visible row.
                if (helper.layoutPosition >= lastItem - 1) {
                    getAdapter()?.recyclerView?.smoothScrollToPosition(lastItem + 1)
                }

            }
        }
    }
}
