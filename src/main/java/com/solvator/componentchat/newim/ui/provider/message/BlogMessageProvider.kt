/*
 * Renders blog-post messages as cards and opens the post's detail screen when one is tapped.
 * bindContent picks the card text, title first and then body, and runs it through the same
 * StringFormatHelper filtering used for announcements. It sets the author's name and avatar, then
 * chooses a cover layout or a photo layout by whether a cover URL exists. Each branch shows its
 * own views and hides the other's main views, so a recycled holder does not keep the previous
 * card's layout. loadImage is the shared Glide path for both images, and onContentClick copies the
 * message fields into a MaxcoBlogToWebRequest for ActivityRouterHelper.
 */
package com.solvator.componentchat.newim.ui.provider.message

import android.app.Activity
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.data.viewmodel.MaxcoBlogDetailModel
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.im.message.BlogMessageContent
import com.solvator.basiclib.manager.GlideApp
import com.solvator.basiclib.net.model.newmodel.request.MaxcoBlogToWebRequest
import com.solvator.basiclib.utils.parseToInt
import com.solvator.basiclib.utils.StringFormatHelper
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco
import com.solvator.componentchat.R
import com.solvator.componentchat.databinding.ConversationFragmentBinding
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.ui.adpter.MessageContentAdapter

import java.util.ArrayList

class BlogMessageProvider : NormalMessageContentProvider() {

    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        val msgContent = uiMessage.message.content
        (msgContent as? BlogMessageContent)?.let {msgContent ->
            //有标题的显示标题，没标题的显示内容
            val content: CharSequence =
                if (!TextUtils.isEmpty(msgContent.title)) {
                    // A non-empty title wins even when a body exists; the body shows only without
                    // a title, and with neither the text is empty.
                    Html.fromHtml(msgContent.title)
                } else if (TextUtils.isEmpty(msgContent.content)) "" else Html.fromHtml(msgContent.content)

            val filterEng: MutableList<String> = ArrayList()
            filterEng.add("7")
            filterEng.add("8")
            filterEng.add("21")
            // Same filter codes and flags as the announcement card, so both kinds of message
            // format their text alike.
            val filterData = StringFormatHelper
                .formatDataWithoutLink(
                    StringFormatHelper.filterFml(content.toString(), filterEng),
                    true, true
                )

            val s = SpannableStringBuilder(filterData.formatedContent)
            StringFormatHelper.addEmotions(s)
            //标题
            helper.setText(R.id.tv_title_cover, s)
                .setText(R.id.tv_title, s)
                .setText(R.id.tv_nickname, msgContent.nickName ?: "")

            //头像
            helper.getViewOrNull<MaxcoAvatarViewPlusMaxco>(R.id.avatar)?.setAvatarUrl(msgContent.portraitUrl)

            //图
            if (!msgContent.cover.isNullOrBlank()) {//有封面先显示封面
                val ivCover = helper.getViewOrNull<ImageView>(R.id.iv_cover)

                // setGone(id, true) hides a view. The tint over the cover shows only when
                // contentType is 10, and any other value hides it.
                helper.setGone(R.id.iv_cover, false)
                    .setGone(R.id.iv_cover_tint, msgContent.contentType != 10)
                    .setGone(R.id.tv_title_cover, false)
                    .setGone(R.id.cl_photo, true)

                // The cover gets the x24 radius on its top corners only, while the photo below
                // gets x16 on all corners.
                loadImage(
                    ivCover,
                    msgContent.cover,
                    ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x24),
                    RoundedCornersTransformation.CornerType.TOP
                )
            } else {//没有就显示原图
                val ivPhoto = helper.getViewOrNull<ImageView>(R.id.iv_photo)

                // Loading runs even when imageUrl is blank; in that case the setGone below hides
                // the view anyway.
                loadImage(
                    ivPhoto,
                    msgContent.imageUrl,
                    ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x16),
                    RoundedCornersTransformation.CornerType.ALL
                )

                // Shows the photo layout and hides every cover view, undoing what the cover branch
                // may have set on this recycled holder.
                helper.setGone(R.id.cl_photo, false)
                    .setGone(R.id.iv_photo, msgContent.imageUrl.isNullOrBlank())
                    .setGone(R.id.iv_photo_tint, msgContent.contentType != 10)
                    .setGone(R.id.iv_cover, true)
                    .setGone(R.id.iv_cover_tint, true)
                    .setGone(R.id.tv_title_cover, true)
            }
        }
    }

    /**
     * Nothing opens when the content is not a BlogMessageContent, but the input is still hidden
     * after the let block.
     */
    override fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
        //点击博客打开博客详情
        (data.message?.content as? BlogMessageContent)?.let {msgContent ->
            val request = MaxcoBlogToWebRequest().apply {
                avatarUrl = msgContent.portraitUrl
                title = msgContent.title
                content = msgContent.content
                name = msgContent.nickName
                // The time shown on the detail screen comes from TimeUtils.formatRelativeDateTime
                // applied to the message's server time.
                time = TimeUtils.formatRelativeDateTime(data.serverTime)
            }
            // Uses this provider's context when it is an Activity, otherwise the top activity from
            // ActivityUtils, and the post ID comes from weiboId through parseToInt.
            ActivityRouterHelper.openBlogDetail(
                this.context as? Activity ?: ActivityUtils.getTopActivity(),
                MaxcoBlogDetailModel(
                    msgContent.weiboId.parseToInt(),
                    0,
                    "msg/im",
                    false,
                    "",
                    false,
                    false,
                    request
                ),
                101
            )
        }

        ((getAdapter() as? MessageContentAdapter)?.fragment?.binding as ConversationFragmentBinding?)?.inputView?.hideInput()
    }

    /**
     * Sent and received blog messages share one layout, so both sides render the same card.
     */
    override val receiveLayoutId: Int get() {
        return R.layout.conversation_item_blog
    }

    override val sendLayoutId: Int get() {
        return R.layout.conversation_item_blog
    }

    override val itemViewType: Int get() {
        return 1003
    }

    /**
     * A null view makes this a no-op. Bitmaps decode as RGB_565, which uses two bytes per pixel
     * instead of four for ARGB_8888 and drops alpha. The disk cache keeps the transformed resource
     * rather than the source image. The rounded-corner transform takes the caller's radius and
     * corner type, plus a border color from resources.
     */
    fun loadImage(
        imageView: ImageView?,
        url: String?,
        radius: Int,
        type: RoundedCornersTransformation.CornerType
    ){
        imageView?.let {
            GlideApp.with(context)
                .asBitmap()
                .load(url)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(ResUtils.getDrawable2(com.solvator.basiclib.R.drawable.bg_blog_image1))
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(
                            RoundedCornersTransformation(
                                    radius,
                                    0,
                                    type,
                                    ResUtils.getColor(com.solvator.basiclib.R.color.color_08000000)
                            )
                        )
                )
                .into(it)
        }
    }
}
