/*
 * Binds a feed row that shows one picture or video, and opens a detail page when the row is
 * clicked. The binding step passes the first file's url, video time and video flag to pictureView,
 * and fills the content, publisher, title and subtitle text. A click first marks the item read and
 * recolours the title. It then opens a web fragment whose detail URL depends on sortIndex. The
 * click path needs the view's context to be a FragmentActivity.
 */
package com.selveria.componentsocial.provider

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedOnePictureBinding
import com.selveria.componentsocial.model.feed.FeedFlowDataModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.webview.showWebFragment

class FeedOnePictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedOnePictureBinding>() {

    override fun convertBinding(
        binding: SocialItemFeedOnePictureBinding,
        item: FeedFlowDataModel,
        holder: BaseViewHolder
    ) {
        // Only the first media entry is shown, and the files list must hold at least one element
        // or the index access throws.
        item.files[0].apply {
            binding.pictureView.bindMedia(url, videoTime, isVideo)
        }
        binding.tvContent.text = item.content
        binding.tvContent.setTextColor(item.textColor)

        binding.tvPublisher.text = item.summary
        // The publisher line is hidden when summary is null, empty or only whitespace.
        binding.tvPublisher.setVisibleIfTrue(!item.summary.isNullOrBlank())
        binding.tvTitle.text = item.headline
        binding.tvSubtitle.text = item.subtitle
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        // 标记已读并刷新标题颜色
        data.read = true
        // read is set before textColor is read, so the title gets the colour for the new read
        // state; the safe call skips recolouring if the clicked view has no tvTitle.
        view.findViewById<TextView>(R.id.tvTitle)?.setTextColor(data.textColor)
        // Example: sortIndex 2 opens getVideoDetailUrl(articleId), 3 opens getLiveDetailUrl, and
        // any other value (0, 1, 4 and so on) falls back to getArticleDetailUrl.
        when (data.sortIndex) {
            2 -> {
                // The cast requires the item view's context to be a FragmentActivity; any other
                // context throws ClassCastException.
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

    override val layoutId: Int get() {
        return R.layout.social_item_feed_one_picture
    }

    override val itemViewType: Int get() {
        // This view type ties rows to this provider; the other shown providers use 1114, 111401
        // and 111402.
        return 1111
    }
}
