/*
 * Single-image variant of the base image view: initViews caches one ImageView from the
 * single-image layout, and bindImages loads only the first entry of the list into it through the
 * inherited loadImage.
 */
package com.solvator.componentchat.newim.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.solvator.componentchat.R

/**
 * @Description: 单图样式
 */
class CustomSingleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomBaseImageView(context, attrs, defStyleAttr) {

    private var imageOne: ImageView? = null

    override fun getLayoutId(): Int = R.layout.chat_view_custom_message_single_image

    override fun initViews(view: View) {
        imageOne = view.findViewById(R.id.iv_image_one)
    }

    override fun bindImages(cover: String, imageList: MutableList<String>) {
        // An empty list loads nothing and leaves the view unchanged.
        if (imageList.isNotEmpty()) {
            loadImage(imageOne, imageList.get(0))
        }
    }
}
