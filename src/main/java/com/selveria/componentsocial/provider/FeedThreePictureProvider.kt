/*
 * Binds a feed entry showing three media thumbnails plus content, headline, optional publisher and
 * subtitle, and opens the matching detail page in a web fragment when tapped. A click first marks
 * the model as read and recolors the title, then chooses a video, live or article URL from
 * sortIndex.
 */
package com.selveria.componentsocial.provider

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedThreePictureBinding
import com.selveria.componentsocial.model.feed.FeedFlowDataModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.webview.showWebFragment

class FeedThreePictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedThreePictureBinding>() {
    override fun convertBinding(
        binding: SocialItemFeedThreePictureBinding,
        item: FeedFlowDataModel,
        holder: BaseViewHolder
    ) {
        // Indexes files[0] to files[2] directly, so every model routed here must carry at least
        // three files or binding throws IndexOutOfBoundsException.
        binding.picture1.bindMedia(item.files[0].url, item.files[0].videoTime,item.files[0].isVideo)
        binding.picture2.bindMedia(item.files[1].url, item.files[1].videoTime,item.files[1].isVideo)
        binding.picture3.bindMedia(item.files[2].url, item.files[2].videoTime,item.files[2].isVideo)
        binding.tvContent.text = item.content
        binding.tvContent.setTextColor(item.textColor)
        binding.tvHeadline.text = item.headline
        binding.tvPublisher.text = item.summary
        // The publisher line is shown only when summary has non-blank text, so null or
        // whitespace-only text keeps it hidden.
        binding.tvPublisher.setVisibleIfTrue(!item.summary.isNullOrBlank())
        binding.tvSubtitle.text = item.subtitle
    }

    override val layoutId: Int get() {
        return R.layout.social_item_feed_three_picture
    }

    override val itemViewType: Int get() {
        return 1113
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        // Setting read before reading textColor lets the title take the color the model reports
        // after the change. The lookup is null-safe, so if no such view exists the recolor is
        // skipped.
        data.read = true
        view.findViewById<TextView>(R.id.tvTitle)?.setTextColor(data.textColor)
        // sortIndex 2 opens the video detail URL, 3 the live detail URL, and any other value the
        // article detail URL, each built from articleId. The view's context must be a
        // FragmentActivity or the cast throws.
        when (data.sortIndex) {
            2 -> {
                showWebFragment(
                    view.context as FragmentActivity,
                    true,
                    UrlManager.getVideoDetailUrl(data.articleId),
                    "ssr-broker-content.videoDetail"
                )
            }
            3 -> {
                showWebFragment(
                    view.context as FragmentActivity,
                    true,
                    UrlManager.getLiveDetailUrl(data.articleId),
                    "ssr-broker-content.liveDetail"
                )
            }
            else -> {
                showWebFragment(
                    view.context as FragmentActivity,
                    true,
                    UrlManager.getArticleDetailUrl(data.articleId),
                    "ssr-broker-content.articleDetail"
                )
            }
        }
    }
}
