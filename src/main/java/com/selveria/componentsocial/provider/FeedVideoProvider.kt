/*
 * Binds a video feed entry (cover with duration, title, optional source, publish time and read
 * count). On tap, it marks the entry read, recolors the title and opens the video detail page for
 * its articleId in a web fragment.
 */
package com.selveria.componentsocial.provider

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedVideoBinding
import com.selveria.componentsocial.model.feed.FeedVideoDataModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.webview.showWebFragment

class FeedVideoProvider : BaseBindingProvider<FeedVideoDataModel, SocialItemFeedVideoBinding>() {
    override fun convertBinding(
        binding: SocialItemFeedVideoBinding,
        item: FeedVideoDataModel,
        holder: BaseViewHolder
    ) {
        // Passes true unconditionally as the video flag, unlike the picture providers, which pass
        // each file's isVideo value.
        binding.video.bindMedia(item.cover,item.duration,true)
        binding.tvTitle.text = item.title
        binding.tvTitle.setTextColor(item.textColor)
        binding.tvPublisher.text = item.source
        // The source line is hidden when source is null or blank.
        binding.tvPublisher.setVisibleIfTrue(!item.source.isNullOrBlank())
        binding.tvPublishTime.text = item.publishTime
        binding.tvReadCount.text = item.readCount
    }

    override val layoutId: Int get() {
        return R.layout.social_item_feed_video
    }

    override val itemViewType: Int get() {
        return 111500
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: FeedVideoDataModel,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        data.read = true
        view.findViewById<TextView>(R.id.tv_title)?.setTextColor(data.textColor)
        // There is no sortIndex switch here: every tap opens the video detail URL, and the view's
        // context must be a FragmentActivity for the cast to succeed.
        showWebFragment(
            view.context as FragmentActivity,
            true,
            UrlManager.getVideoDetailUrl(data.articleId),
            "ssr-broker-content.videoDetail"
        )
    }
}
