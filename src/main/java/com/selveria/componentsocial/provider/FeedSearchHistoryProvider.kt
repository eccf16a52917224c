/*
 * Binds a search history row by copying the model's title into tvTitle.
 */
package com.selveria.componentsocial.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedSearchHistoryBinding
import com.selveria.componentsocial.model.feed.FeedSearchHistoryDataModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider

class FeedSearchHistoryProvider : BaseBindingProvider<FeedSearchHistoryDataModel, SocialItemFeedSearchHistoryBinding>() {
    override val layoutId: Int get() {
        return R.layout.social_item_feed_search_history
    }

    override val itemViewType: Int get() {
        // This view type keeps these rows apart from the feed rows (1111) and the signal rows
        // (111401, 111402).
        return 1114
    }

    override fun convertBinding(binding: SocialItemFeedSearchHistoryBinding, item: FeedSearchHistoryDataModel, holder: BaseViewHolder) {
        binding.tvTitle.text = item.title
    }
}
