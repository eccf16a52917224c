/*
 * Shows an article custom message with a single cover image; the base class inflates the article
 * layout and hands over the view, from which only the cover ImageView is kept.
 */
package com.solvator.componentchat.newim.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.solvator.componentchat.R

/**
 * 文章自定义消息，展示封面图
 */
class CustomArticleView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomBaseImageView(context, attrs, defStyleAttr) {
    /**
     * 封面图
     */
    private var coverImage: ImageView? = null
    override fun getLayoutId(): Int {
        return R.layout.chat_view_custom_message_article
    }

    override fun initViews(view: View) {
        coverImage = view.findViewById(R.id.iv_image_one)
    }

    /**
     * Loads only the cover through the base class's Glide request; imageList is ignored, and an
     * empty cover string leaves the ImageView untouched.
     */
    override fun bindImages(cover: String, imageList: MutableList<String>) {
        if (!cover.isEmpty()) {
            loadImage(coverImage, cover)
        }
    }
}
