/*
 * Binds a cached search-history entry to a row that shows only its title, with the delete icon
 * always hidden.
 */
package com.selveria.componentsocial.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedSearchHistoryBinding
import com.selveria.componentsocial.model.feed.CachedDataModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider
import com.solvator.basiclib.expand.view.setVisibleIfTrue

/**
 *  @Des      搜索历史 item
 */

class FeedCachedProvider : BaseBindingProvider<CachedDataModel, SocialItemFeedSearchHistoryBinding>() {
    override val itemViewType: Int get() {
        // Int.MAX_VALUE; must stay distinct from the view types of the other providers registered
        // in the same adapter.
        return 0x7fffffff
    }

    override val layoutId: Int get() {
        return R.layout.social_item_feed_search_history
    }


    override fun convertBinding(
        binding: SocialItemFeedSearchHistoryBinding,
        item: CachedDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvTitle.text = item.title

        // 隐藏删除按钮
        binding.ivDelete.setVisibleIfTrue(false)
    }

}
