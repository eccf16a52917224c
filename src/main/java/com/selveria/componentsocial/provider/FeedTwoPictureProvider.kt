/*
 * Binds a feed row that shows two entries side by side, each half filled from one element of the
 * item's modelList, and opens the tapped half's detail page. The left and right containers are
 * registered as child click targets at construction. Taps on them arrive in onChildClick, which
 * marks that entry read, recolors its title and delegates to openDetail. openDetail picks a video,
 * live or article URL and shows it in a web fragment.
 */
package com.selveria.componentsocial.provider

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialItemFeedTwoPictureBinding
import com.selveria.componentsocial.model.feed.FeedFlowDataModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.webview.showWebFragment

class FeedTwoPictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedTwoPictureBinding>() {

    init {
        // Only registered ids are dispatched as child clicks, so without this call onChildClick
        // would never fire for these two containers.
        addChildClickViewIds(R.id.leftLayout, R.id.rightLayout)
    }

    override fun convertBinding(
        binding: SocialItemFeedTwoPictureBinding,
        item: FeedFlowDataModel,
        holder: BaseViewHolder
    ) {
        // Binds modelList[0] to the left half and modelList[1] to the right, using only the first
        // file of each. The list therefore needs two entries, each with at least one file. Inside
        // apply, unqualified names refer to the child model, not to item.
        item.modelList[0].apply {
            binding.leftPicture.bindMedia(files[0].url,files[0].videoTime,files[0].isVideo)
            binding.leftContent.text = content
            binding.leftContent.setTextColor(textColor)
            binding.tvPublisherLeft.text = summary
            binding.tvPublisherLeft.setVisibleIfTrue(!summary.isNullOrBlank())
            binding.leftHeadline.text = headline
            binding.leftSubtitle.text = subtitle
        }
        item.modelList[1].apply {
            binding.rightPicture.bindMedia(files[0].url,files[0].videoTime,files[0].isVideo)
            binding.rightContent.text = content
            binding.rightContent.setTextColor(textColor)
            binding.tvPublisherRight.text = summary
            binding.tvPublisherRight.setVisibleIfTrue(!summary.isNullOrBlank())
            binding.rightHeadline.text = headline
            binding.rightSubtitle.text = subtitle
        }
    }

    override val layoutId: Int get() {
        return R.layout.social_item_feed_two_picture
    }

    override val itemViewType: Int get() {
        return 1112
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        when (view.id) {
            R.id.leftLayout -> {
                data.modelList[0].read = true
                view.findViewById<TextView>(R.id.tvLeftTitle)?.setTextColor(data.modelList[0].textColor)
                // The route comes from the outer row's sortIndex, while the article id comes from
                // the tapped child, so both halves open the same kind of page.
                openDetail(data.sortIndex, data.modelList[0].articleId, view.context)
            }
            R.id.rightLayout -> {
                data.modelList[1].read = true
                view.findViewById<TextView>(R.id.tvRightTitle)?.setTextColor(data.modelList[1].textColor)
                openDetail(data.sortIndex, data.modelList[1].articleId, view.context)
            }
        }
    }

    /**
     * Maps columnId 2 to the video detail URL, 3 to the live detail URL, and anything else to the
     * article detail URL, each passed with a fixed tag string. The context must be a
     * FragmentActivity or the cast throws ClassCastException.
     */
    private fun openDetail(columnId: Int, articleId: Long, context: Context) {
        when (columnId) {
            2 -> {
                showWebFragment(
                    context as FragmentActivity,
                    true,
                    UrlManager.getVideoDetailUrl(articleId),
                    "ssr-broker-content.videoDetail"
                )
            }
            3 -> {
                showWebFragment(
                    context as FragmentActivity,
                    true,
                    UrlManager.getLiveDetailUrl(articleId),
                    "ssr-broker-content.liveDetail"
                )
            }
            else -> {
                showWebFragment(
                    context as FragmentActivity,
                    true,
                    UrlManager.getArticleDetailUrl(articleId),
                    "ssr-broker-content.articleDetail"
                )
            }
        }
    }
}
