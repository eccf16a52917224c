/*
 * Shows an official notification as a card with a title, a body and an optional photo, and opens a
 * blog detail page when tapped. bindContent parses the title and body from HTML, filters them with
 * a fixed list, formats them without links and adds emoticons, then loads the photo with rounded
 * top corners. onContentClick rebuilds a request from the same content fields, routes it, and then
 * closes the chat input panel. Delete and forward actions are turned off for these items.
 */
package com.solvator.componentchat.newim.ui.provider.message

import android.app.Activity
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
import com.solvator.basiclib.im.message.OfficialNotificationMessageContent
import com.solvator.basiclib.manager.GlideApp
import com.solvator.basiclib.net.model.newmodel.request.MaxcoBlogToWebRequest
import com.solvator.basiclib.utils.StringFormatHelper
import com.solvator.basiclib.utils.parseToInt
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.ui.adpter.MessageContentAdapter

/**
 * 官方通知
 */
class OfficialNotificationMessageProvider : NotificationMessageProvider () {

    override val layoutId: Int
        get() = R.layout.conversation_item_notification_official
    override val itemViewType: Int
        get() = 1031

    /**
     * Every tag is allowed except "delete" and "forward", and a null tag is allowed too.
     */
    override fun isActionEnabled(uiMessage: UiMessageDataModel, tag: String?): Boolean {
        return "delete" != tag && "forward" != tag
    }

    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        var content = uiMessage.message.content as? OfficialNotificationMessageContent

        // Messages whose content is not an OfficialNotificationMessageContent bind nothing, so
        // recycled views keep their earlier text.
        if (content == null) {
            return
        }

        // An empty or null title becomes an empty string instead of being parsed as HTML.
        val title = if (!TextUtils.isEmpty(content.title)) {
            android.text.Html.fromHtml(content.title)
        } else {
            ""
        }

        // The same filter list is applied to both the title and the body before formatting.
        val fmlList: MutableList<String> = ArrayList()
        fmlList.add("7")
        fmlList.add("8")
        fmlList.add("21")
        // toString drops the spans from the parsed HTML, so only plain text reaches filterFml and
        // formatDataWithoutLink.
        val titleFormatResult =
            StringFormatHelper.formatDataWithoutLink(StringFormatHelper.filterFml(title.toString(), fmlList), true, true)
        val spanTitle = SpannableStringBuilder(titleFormatResult.formatedContent)
        // Wrapping in a SpannableStringBuilder lets addEmotions add its spans in place; the let
        // block's return value is not used.
        spanTitle.let { StringFormatHelper.addEmotions(it) }


        val body = if (!TextUtils.isEmpty(content.body)) {
            android.text.Html.fromHtml(content.body)
        } else {
            ""
        }
        val bodyFormatResult =
            StringFormatHelper.formatDataWithoutLink(StringFormatHelper.filterFml(body.toString(), fmlList), true, true)
        val spanBody = SpannableStringBuilder(bodyFormatResult.formatedContent)
        spanBody.let { StringFormatHelper.addEmotions(it) }

        helper.apply {
           setText(R.id.tv_title, spanTitle)
        }.apply {
            setText(R.id.tv_body, spanBody)
        }.apply {
            // iv_photo is gone when the photo URL is null or blank, and visible otherwise.
            setGone(R.id.iv_photo, (content.photo).isNullOrBlank())
        }

        // Loading is skipped when there is no photo or when the context's activity is no longer
        // alive.
        if(!(content.photo).isNullOrBlank() && ActivityUtils.isActivityAlive(context)) {
            val iv_photo =  helper.getViewOrNull<ImageView>(R.id.iv_photo)
            if (iv_photo != null) {
                // RGB_565 uses two bytes per pixel instead of four, the RESOURCE disk cache stores
                // the transformed bitmap, and only the top corners are rounded, by the x24
                // dimension with a faint border colour.
                GlideApp.with(context).asBitmap()
                    .load(content.photo)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(ResUtils.getDrawable(com.solvator.basiclib.R.drawable.bg_blog_image1))
                    .apply(
                        RequestOptions().centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transform(
                                RoundedCornersTransformation(
                                    ResUtils.getDimen(com.solvator.widget.R.dimen.x24),
                                    0,
                                    RoundedCornersTransformation.CornerType.TOP, ResUtils.getColor(com.solvator.basiclib.R.color.color_08000000)
                                )
                            )
                    ).into(iv_photo);
            }
        }
    }

    /**
     * Builds a blog request from the content's photo, title and body, then opens the blog detail
     * with blog_id parsed to an int and request code 101, using the top activity when context is
     * not an Activity. The input panel is closed on every tap, even when the content type does not
     * match.
     */
    override fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
        var content = data?.message?.content as? OfficialNotificationMessageContent
        if (content != null) {
            var requestModel = MaxcoBlogToWebRequest()
            requestModel?.avatarUrl = content?.photo
            requestModel?.title = content?.title
            requestModel?.content = content?.body

            val params = MaxcoBlogDetailModel(parseToInt(content?.blog_id), 0, "msg/secretary", false, "", false, false, requestModel)
            ActivityRouterHelper.openBlogDetail(context as? Activity ?: ActivityUtils.getTopActivity(), params, 101)

        }
        (adapter as? MessageContentAdapter)?.fragment?.binding?.inputView?.closeInputPanel()
    }
}
