/*
 * Extends the normal custom notification row with a video preview image. After the parent binds
 * the text parts, bindData loads a thumbnail with Glide into the cached preview view. The bitmap
 * is decoded as RGB_565, center-cropped and rounded on all corners by the x24 dimension, with the
 * same rounded shape shown while loading and on error.
 */
package com.solvator.componentchat.newim.ui.provider.notification

import android.widget.ImageView
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.GlideApp
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.notification.CustomNormalDataModel

/**
 * 自定义通知视频消息
 */
class CustomVideoProvider : CustomNormalMessageProvider() {
    private var videoView: ImageView? = null

    /**
     * Its own view type and layout keep video rows apart from the parent's 30000 rows.
     */
    override val itemViewType: Int
        get() = 30005

    override val layoutId: Int
        get() = R.layout.chat_item_custom_message_video

    override fun initViews() {
        super.initViews()
        // The preview view must be found here, because bindData dereferences it with !! and throws
        // if it is null.
        videoView = holder?.getView(R.id.iv_video)
    }

    override fun bindData() {
        super.bindData()
        // A model of another type gives null here rather than throwing, and the load below then
        // receives an empty string.
        val model = dataModel as? CustomNormalDataModel
        // Only the first image list entry is used as the preview; an empty list falls back
        // to "".
        GlideApp
                .with(context)
                .asBitmap()
                .load(model?.imageList?.getOrNull(0) ?: "")
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.chat_shape_round_000000_12)
                .error(R.drawable.chat_shape_round_000000_12)
                .apply(RequestOptions()
                        .centerCrop()
                        .transform(RoundedCornersTransformation(
                                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x24),
                                0,
                                RoundedCornersTransformation.CornerType.ALL))
                )
                .into(videoView!!)

    }
}
