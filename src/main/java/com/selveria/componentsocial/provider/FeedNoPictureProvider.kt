/*
 * Renders a feed item without a picture and, on tap, marks it read and opens the matching detail
 * page. convertBinding fills the title from content and the publisher line from summary, while
 * onClick picks the detail URL from sortIndex.
 */
package com.selveria.componentsocial.provider

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedNoPictureBinding
import com.selveria.componentsocial.model.feed.FeedFlowDataModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.webview.showWebFragment

/**
 *  @Des 无图文章
 */

class FeedNoPictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedNoPictureBinding>() {

    override val itemViewType: Int get() {
        return 1110
    }

    override val layoutId: Int get() {
        return R.layout.social_item_feed_no_picture
    }

    override fun convertBinding(
        binding: SocialItemFeedNoPictureBinding,
        item: FeedFlowDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvTitle.text = item.content
        binding.tvTitle.setTextColor(item.textColor)
        binding.tvPublisher.text = item.summary  //作者
        // Visibility follows summary, the same field shown as publisher, so a null or blank
        // summary hides the line.
        binding.tvPublisher.setVisibleIfTrue(!item.summary.isNullOrBlank())

        binding.tvHeadline.text = item.headline
        binding.tvSubtitle.text = item.subtitle
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        data.read = true

        // Recolours the title after read is set so the tap shows at once; skipped if the view is
        // absent.
        view.findViewById<TextView>(R.id.tvTitle)?.setTextColor(data.textColor)
        val articleId = data.articleId
        // sortIndex chooses the page: 2 opens video detail, 3 opens live detail, and any other
        // value, such as 0 or 1, falls back to article detail; each branch casts the context to
        // FragmentActivity and throws if it is not one.
        when (data.sortIndex) {
            2 -> { //视频
                (view.context as FragmentActivity).showWebFragment(true, UrlManager.getVideoDetailUrl(articleId), "ssr-broker-content.videoDetail")
            }

            3 -> { //直播
                (view.context as FragmentActivity).showWebFragment(true, UrlManager.getLiveDetailUrl(articleId), "ssr-broker-content.liveDetail")
            }

            else -> {   //图文
                (view.context as FragmentActivity).showWebFragment(true, UrlManager.getArticleDetailUrl(articleId), "ssr-broker-content.articleDetail")
            }
        }
    }
}
