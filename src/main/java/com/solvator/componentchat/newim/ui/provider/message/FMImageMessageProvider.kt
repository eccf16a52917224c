package com.solvator.componentchat.newim.ui.provider.message

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import cn.wildfirechat.message.core.MessageStatus
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation.CornerType
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.qmui.showTime
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.im.message.FMImageMessageContent
import com.solvator.basiclib.manager.GlideApp
import com.solvator.basiclib.utils.BitmapUtil
import com.solvator.basiclib.widget.pickerutils.utils.MaxcoDensityUtil
import com.solvator.componentchat.databinding.ConversationFragmentBinding
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.ui.adpter.MessageContentAdapter
import com.solvator.componentchat.newim.utils.UIUtils
import java.io.File

class FMImageMessageProvider : NormalMessageContentProvider() {

    override fun getReceiveLayoutId(): Int = com.solvator.componentchat.R.layout.conversation_item_image

    override fun getSendLayoutId(): Int = com.solvator.componentchat.R.layout.conversation_item_image

    override val itemViewType: Int
        get() = 1011

    @SuppressLint("SetTextI18n")
    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        (uiMessage.message?.content as? FMImageMessageContent)?.let {
            bindImageContent(helper.getView(com.solvator.componentchat.R.id.imageView), it)
        }
    }

    override fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
        (data.message?.content as? FMImageMessageContent)?.let { content ->
            getAdapter()?.data?.let { items ->
                val imageContents = items
                    .map { it.message.content }
                    .filterIsInstance<FMImageMessageContent>()
                val list = imageContents
                    .map {
                        // The viewer prefers a local file that still exists, then the full remote
                        // URL, and falls back to the thumbnail only when no remote URL is set.
                        if (!it.localPath.isNullOrBlank() && File(it.localPath).exists()) {
                            it.localPath
                        } else if (it.remoteUrl.isNullOrBlank()) {
                            it.thumbnailUrl
                        } else {
                            it.remoteUrl
                        }
                    }
                // The index comes from the same filtered list the paths were mapped from, so it
                // points at the tapped image's own entry in the viewer.
                ServiceBridgeManager.photoBridge?.loadBigPic(
                    context, imageContents.indexOf(content),
                    ArrayList(list)
                )
            }
        }
        (getAdapter() as? MessageContentAdapter)?.fragment?.let {
            (it.binding as ConversationFragmentBinding?)?.conversationInputView?.hideInput()
        }
    }

    override fun resendMessage(data: UiMessageDataModel) {
        val uiMessage = data.message?.content as? FMImageMessageContent ?: return
        // A blank remote URL means the upload never finished, so the image has to be uploaded
        // again from the local file rather than resent through the base path.
        if (uiMessage.remoteUrl.isNullOrBlank()) {//[发送失败]
            // Without the local file there is nothing to upload, so only a failure tip is shown,
            // which closes after 3000 ms.
            if (!File(uiMessage.localPath).exists()) {
                (context as? Activity)?.let {
                    val text = ResUtils.getString(R.string.opera_fail)
                    it.createTipDialog(text, 3)?.showTime(3000L)
                }
            } else {
                val firstOrNull = getAdapter()?.data?.firstOrNull()
                // If the failed message is the first item in the adapter, it is updated in place.
                // Otherwise it is deleted and sent again as a new message, so the retried image
                // shows up as the newest one.
                val isNewMessage = firstOrNull != null
                        && firstOrNull.message?.messageId == data.message.messageId
                if (isNewMessage) {
                    // The stored path is decoded before it is parsed, so an escaped path does not
                    // get escaped a second time inside the Uri.
                    viewModel?.updateImageMessage(
                        data.message, Uri.parse(
                            Uri.decode(
                                uiMessage.localPath
                            )
                        )
                    )
                } else {
                    viewModel?.deleteMessage(data.message)
                    viewModel?.sendImage(
                        data.message.conversation, Uri.parse(
                            Uri.decode(
                                uiMessage.localPath
                            )
                        )
                    )
                }
            }
        } else {
            super.resendMessage(data)
        }
    }

    override fun updateSendStatus(
        helper: BaseViewHolder,
        data: UiMessageDataModel,
        sendingView: ProgressBar?,
        sendFailView: View?
    ) {
        super.updateSendStatus(helper, data, sendingView, sendFailView)
        // A message marked Sending that has no upload running and no remote URL can never
        // complete, so it is switched to Send_Failure. This runs after super, so the base class
        // has already applied its own status handling.
        if ((data.message?.content as? FMImageMessageContent)?.let { uiImageData ->
                data.message.status == MessageStatus.Sending
                        && viewModel?.isUploading(data.message) != true
                        && uiImageData.remoteUrl.isNullOrBlank()
            } == true) {
            viewModel?.updateMessageStatus(data.message.messageId, MessageStatus.Send_Failure)
        }
    }

    private fun loadRoundedImage(
        imageView: ImageView?,
        url: String?,
        bitmap: Bitmap?,
        cornerType: CornerType,
    ) {
        // The bitmap, when given, is used as the error image. bindImageContent always passes null,
        // so the placeholder is used there.
        val errorDrawable = if (null != bitmap) {
            BitmapDrawable(ResUtils.getResources(), bitmap)
        } else {
            ResUtils.getDrawable(R.drawable.bg_placeholder_image)
        }
        // Glide is only started while the activity is alive, because loading with a destroyed
        // activity context fails.
        if (ActivityUtils.isActivityAlive(context)) {
            imageView?.let {
                GlideApp.with(context)
                    .load(url)
                    .placeholder(errorDrawable)
                    .apply(
                        RequestOptions().centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transform(
                                RoundedCornersTransformation(
                                    ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x24),
                                    0,
                                    cornerType,
                                    0
                                )
                            )
                    )
                    .into(it)
            }
        }

    }


    private fun setViewSize(imageView: ImageView?, width: Int, height: Int) {
        val layoutParams = imageView?.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        // The params are assigned back so the view requests a new layout with the new size.
        imageView?.layoutParams = layoutParams
    }

    private fun bindImageContent(imageView: ImageView, message: FMImageMessageContent) {
        val maxWidth = MaxcoDensityUtil.dp2px(280f)
        val maxHeight = MaxcoDensityUtil.dp2px(140f)
        val minSide = MaxcoDensityUtil.dp2px(36f)
        var defViewWidth = UIUtils.getScreenWidth(FollowMeApp.app)-ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x140)
        //这段代码的作用是根据给定的图片尺寸和最大尺寸，计算出缩放比例，并根据比例计算出实际的显示尺寸。
        // 当图片的宽度或高度无法确定时，它会使用默认的最大尺寸进行显示。这个方法可以确保图片在显示时不会超过最大尺寸，并且保持原始的宽高比例。
        var realWidth: Int
        var realHeight: Int
        // When either dimension is unknown or zero, the bubble falls back to the maximum box size.
        if (message.width > 0 && message.height > 0) {
            val scale = BitmapUtil.getZoomImgScale(
                message.width,
                message.height,
                maxWidth,
                maxHeight
            )
            realWidth = (message.width * scale).toInt()
            realHeight = (message.height * scale).toInt()
        } else {
            realWidth = maxWidth
            realHeight = maxHeight
        }
        val diffViewWidth = defViewWidth - realWidth
        // The fitted width is wider than the space left on screen, so the scale is worked out
        // again against that narrower width.
        if (diffViewWidth < 0) {
            val newScale = BitmapUtil.getZoomImgScale(
                message.width,
                message.height,
                defViewWidth,
                maxHeight
            )
            if (message.width > 0 && message.height > 0) {
                defViewWidth = (message.width * newScale).toInt()
                realHeight = (message.height * newScale).toInt()
            } else {
                realHeight = maxHeight
            }
        } else {
            defViewWidth = realWidth
        }
        val minScale = minOf(defViewWidth, realHeight)
        // The check for at least 1 keeps a zero side from causing a division by zero. Very thin
        // images are enlarged so the shorter side reaches minSide. For example, 300×20 px with a
        // minSide of 54 px becomes 810×54 px before the cap below.
        if ((1 <= minScale) && (minScale < minSide)) {
            val scaled = 1f * minSide / minScale
            defViewWidth = (defViewWidth * scaled).toInt()
            realHeight = (realHeight * scaled).toInt()
        }
        // The caps are applied last, so enlarging a thin image can never push the view past 280 dp
        // × 140 dp. This means the aspect ratio may be lost at this step.
        val viewWidth = minOf(maxWidth, defViewWidth)
        val viewHeight = minOf(maxHeight, realHeight)
        setViewSize(imageView, viewWidth, viewHeight)

        val thumbnail: Bitmap? = null
        //加载不同缓存级别的图片,根据不同的加载策略加载不同级别的缓存图片
        val imagePath: String? = if (!message.localPath.isNullOrBlank() && File(message.localPath).exists()) {//本地路径有效
            message.localPath
        } else {//根据主地址加载
            if (message.thumbnailUrl.isNullOrBlank()) {
                message.remoteUrl
            } else {
                message.thumbnailUrl
            }
        }
        loadRoundedImage(imageView, imagePath, thumbnail, CornerType.ALL)
    }
}
