/*
 * Bottom popup that previews one sales IM message held in model: avatar, nickname, and either a
 * sized image or formatted text with an optional quote card. data() must be called before
 * creation, because onCreate registers the click handlers and then runs setData. Payload type 1011
 * takes the image path; any other type takes the text path. The close icon asks the server to send
 * the message later. Tapping the content opens a single chat and, after a delay, dismisses the
 * popup and switches to the chat tab; every dismiss runs the dismissListener callback.
 */
package com.solvator.basiclib.widget.popupwindow

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.solvator.basiclib.R
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.callback.MainController
import com.solvator.basiclib.databinding.PopImSalesBinding
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation
import com.solvator.basiclib.expand.kotlin.subscribeOnIoNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.im.ImSalesManager
import com.solvator.basiclib.manager.GlideApp
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.net.model.newmodel.request.im.ImDelaySendRequest
import com.solvator.basiclib.net.model.newmodel.response.im.ImSalesMessageModel
import com.solvator.basiclib.utils.BitmapUtil
import com.solvator.basiclib.utils.StringFormatHelper
import com.solvator.basiclib.widget.bottomlayout.MaxcoBottomTabLayout
import com.solvator.basiclib.widget.pickerutils.utils.MaxcoDensityUtil
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupBindingView
import com.solvator.basiclib.widget.viewpager.MaxcoDrawerLayout
import org.json.JSONObject

class ImSalesPop constructor(context: Context) : BottomPopupBindingView<PopImSalesBinding>(context), View.OnClickListener {
    /**
     * Read when setData runs in onCreate and again at click time, so later changes do not redraw
     * the views.
     */
    var model: ImSalesMessageModel? = null
    private var dismissListener: (() -> Unit)? = null
    private fun loadImage(imageView: ImageView?, url: String) {
        imageView?.let {
            it.setVisibleIfTrue(true)
            val errorDrawable = ResUtils.getDrawable2(R.drawable.bg_placeholder_image)
            // Skips Glide when the owning activity is gone, leaving the view visible but without
            // an image.
            if (!ActivityUtils.isActivityAlive(context)) {
                return@let
            }
            // Center-crops the image, rounds all corners by the x24 dimension, caches the
            // transformed resource on disk and shows the placeholder while loading.
            GlideApp.with(context)
                .load(url)
                .placeholder(errorDrawable)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(
                            RoundedCornersTransformation(
                                ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x24),
                                0,
                                RoundedCornersTransformation.CornerType.ALL, 0
                            )
                        )
                )
                .into(it)
        }
    }

    private fun setData() {
        if (null == model) return
        val tempModel = model
        // Passes an empty URL when user info or the avatar is missing, with the default official
        // avatar resource as the first argument.
        mBinding.avatarView.setAvatarUrl(
            R.mipmap.avatar_official_default,
            tempModel!!.userInfo?.avatarUrl ?: ""
        )
        mBinding.tvNickname.text = tempModel.userInfo?.nickname //昵称
        // Each branch hides the view that the other branch uses.
        val isImage = tempModel.message?.payload?.type == 1011
        if (isImage) {
            mBinding.contentTextView.setVisibleIfTrue(false)
            setImage(mBinding.imageView)
        } else {
            mBinding.imageView.setVisibleIfTrue(false)
            setMessageText()
        }
    }


    /**
     * Reads size and URLs from the payload's JSON content. Unparsable content becomes an empty
     * object, so optInt yields 0, both URLs are empty, and the size falls back to the maximum box.
     */
    private fun setImage(imageView: ImageView?) {
        var url = ""
        try {
            val responseJson = try {
                JSONObject(model?.message?.payload?.content ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                JSONObject()
            }
            val width = responseJson.optInt("width")
            val height = responseJson.optInt("height")
            val isGif = responseJson.optBoolean("isGif")
            val thumbnailUrl = responseJson.optString("thumbnailUrl")
            val remoteUrl = responseJson.optString("remoteUrl")
            // Pixel limits: the box is at most 280x140 dp, and the shorter side is raised to 36 dp
            // where possible.
            var maxWidth = MaxcoDensityUtil.dp2px(280f)
            var maxHeight = MaxcoDensityUtil.dp2px(140f) //140
            val minWH = MaxcoDensityUtil.dp2px(36f)
            val lrPadding = ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x180)
            // Available width is the app screen width minus the x180 dimension.
            var expectedWidth = ScreenUtils.getAppScreenWidth() - lrPadding
            var realWidth = maxWidth //maxWidth
            var realHeight = maxHeight //maxHeight
            if (width > 0 && height > 0) {
                val scale = BitmapUtil.getZoomImgScale(width, height, maxWidth, maxHeight)
                realWidth = (width * scale).toInt()
                realHeight = (height * scale).toInt()
            }
            // If the fit is wider than the available width, known sizes are refit against
            // expectedWidth; unknown sizes become expectedWidth by maxHeight.
            if (expectedWidth - realWidth < 0) {
                val scale = BitmapUtil.getZoomImgScale(width, height, expectedWidth, maxHeight)
                if (width > 0 && height > 0) {
                    realWidth = (width * scale).toInt()
                    realHeight = (height * scale).toInt()
                } else {
                    realWidth = expectedWidth
                    realHeight = maxHeight
                }
            }
            // Enlarges small images until the shorter side reaches minWH, keeping the aspect
            // ratio; a zero side is left as is. Example at density 1: 200x20 scales by 1.8 to
            // 360x36, and the clamp below then gives 280x36.
            val minSide = Math.min(realWidth, realHeight)
            if (minSide < minWH && minSide > 0) { //最小显示大小
                val scale = minWH * 1.0f / minSide
                realWidth = (realWidth * scale).toInt()
                realHeight = (realHeight * scale).toInt()
            }
            // This final clamp to the max box can change the aspect ratio, as in the example
            // above.
            realWidth = Math.min(maxWidth, realWidth)
            realHeight = Math.min(maxHeight, realHeight)
            setImageParams(imageView, realWidth, realHeight)
            // Prefers the thumbnail, else the remote URL. If an exception is thrown above, url
            // stays empty, but loadImage still runs.
            url = if (thumbnailUrl.isNullOrBlank()) remoteUrl else thumbnailUrl
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadImage(imageView, url)

    }

    private fun setImageParams(imageView: ImageView?, width: Int, height: Int) {
        var layoutParams = imageView?.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        imageView?.layoutParams = layoutParams
    }

    private fun setMessageText() {
        mBinding.contentTextView.setVisibleIfTrue(true)
        val searchableContent = model?.message?.payload?.searchableContent
        try {
            // Filters searchableContent with the fixed codes 7, 8 and 21, formats it without links
            // and adds emotion spans.
            val filter = StringFormatHelper.filterFml(searchableContent ?: "", ArrayList<String>().apply {
                add("7")
                add("8")
                add("21")
            })
            val filteredDataModel = StringFormatHelper.formatDataWithoutLink(filter, false, false)
            val messageText: SpannableStringBuilder = SpannableStringBuilder(filteredDataModel.formatedContent)
            StringFormatHelper.addEmotions(messageText)
            mBinding.contentTextView.text = messageText
            // The quote card starts hidden and is shown only when a quote has a non-blank name and
            // the filtered text is non-blank.
            mBinding.clRef.setVisibleIfTrue(false)
            if (!model?.message?.payload?.base64EdData.isNullOrBlank()) {
                val salesMessageModel = ImSalesManager.salesMessage
                //检查消息是否包含公式，包含的话
                val ef = salesMessageModel?.message?.payload?.base64EdData
                try {
                    // Expects a "quote" object whose "n" is shown bold on the first line and "d"
                    // below it. A missing quote object throws on optString and is caught here, so
                    // the card stays hidden.
                    val responseJson = JSONObject(ef ?: "")
                    val fml = responseJson.optJSONObject("quote")
                    val symbolName = fml.optString("n")
                    val symbolDesc = fml.optString("d")
                    if (symbolName.isNotBlank() && !filter.isNullOrBlank()) {
                        mBinding.tvQuote.maxLines = 4
                        mBinding.tvQuote.text = SpanUtils()
                            .appendLine(symbolName)
                            .setBold()
                            .append(symbolDesc)
                            .create()
                        mBinding.clRef.setVisibleIfTrue(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Any failure while formatting blanks the text and hides the quote card.
            e.printStackTrace()
            mBinding.contentTextView.text = ""
            mBinding.clRef.setVisibleIfTrue(false)
        }

    }

    fun data(model: ImSalesMessageModel?): ImSalesPop {
        this.model = model
        return this
    }


    @SuppressLint("CheckResult")
    fun delaySendMessage() {
        // Does nothing without a model or a target user; the response is ignored and errors are
        // only printed.
        if (model == null) return
        val targetUser = model!!.targetUser
        if (targetUser != null) {
            val request = ImDelaySendRequest()
            // The message's target user is sent as the sender. The receiver is the current member
            // id converted through the IM bridge, which is null when no bridge is set.
            request.fromUser = targetUser
            request.targetUser = ServiceBridgeManager.imBridge?.toWfcUserId(UserManager.getMemberId())
            HttpManager.socialApi.delaySendMessage(request).subscribeOnIoNullable()?.subscribe({

            }, {
                it.printStackTrace()
            })
        }
    }

    /**
     * Chainable; the listener runs in onDismiss after the base dismiss handling.
     */
    fun dismissListener(listener: () -> Unit): ImSalesPop {
        this.dismissListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_im_sales
    }

    override
    fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                //发消息
                delaySendMessage()
                dismiss()
            }

            R.id.contentTextView, R.id.imageView, R.id.cl_bottom -> {
                model?.let {
                    // Without a model no chat opens, but the delayed steps below still run; a null
                    // target user becomes an empty id.
                    val conversation = Conversation(Conversation.ConversationType.Single, it.targetUser
                        ?: "", 0)
                    ActivityRouterHelper.openChatFromCurrent(conversation)
                }
                //跳转IM聊天详情
                postDelayed({
                    // After 500 ms the popup dismisses, and the chat tab is selected and the
                    // drawer closed only if the context implements those interfaces.
                    dismiss()
                    (context as? MainController)?.selectTab(MaxcoBottomTabLayout.BottomTabType.ChatRoom.ordinal, true)
                    (context as? MaxcoDrawerLayout.DrawerController)?.closeDrawer(false)
                }, 500L)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.ivClose.setOnClickListener(this)
        mBinding.clBottom.setOnClickListener(this)
        mBinding.contentTextView.setOnClickListener(this)
        mBinding.imageView.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        setData()
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissListener?.invoke()
    }
}
