/*
 * Renders a live-broadcast feed item with title, publisher, date, summary and tags, and on tap
 * marks it read and opens the live detail page in a web fragment.
 */
package com.selveria.componentsocial.provider

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedLiveBinding
import com.selveria.componentsocial.model.feed.FeedLiveDataModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.webview.showWebFragment

/**
 *  @Des    直播
 */

class FeedLiveProvider : BaseBindingProvider<FeedLiveDataModel, SocialItemFeedLiveBinding>() {
    override val itemViewType: Int get() {
        return 111300
    }

    override val layoutId: Int get() {
        return R.layout.social_item_feed_live
    }

    override fun convertBinding(
        binding: SocialItemFeedLiveBinding,
        item: FeedLiveDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvTitle.text = item.title
        binding.tvTitle.setTextColor(item.textColor)
        binding.tvPublisher.text = item.publisher
        // The publisher line is hidden when the value is null or blank.
        binding.tvPublisher.setVisibleIfTrue(!item.publisher.isNullOrBlank())
        binding.tvDate.text = item.date
        binding.tvSummary.text = item.summary
        binding.tagsView.setTags(item.tags, item.labels, true)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedLiveDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        data.read = true
        // Recolours the title right after read is set, so it reflects the click without a rebind;
        // the ?. call skips a missing view.
        view.findViewById<TextView>(R.id.tv_title)?.setTextColor(data.textColor)
        // Requires a FragmentActivity context, or the cast throws; the id is turned into the live
        // detail URL.
        val articleId = data.articleId
        (view.context as FragmentActivity).showWebFragment(true, UrlManager.getLiveDetailUrl(articleId), "ssr-broker-content.liveDetail")
    }
}
