/*
 * Shows a custom message with two images, reusing the base class's inflation and Glide loading.
 */
package com.solvator.componentchat.newim.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.solvator.componentchat.R

/**
 * 两张带图标题
 */
class CustomDoubleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomBaseImageView(context, attrs, defStyleAttr) {

    /**
     * 图片一
     */
    private var imageOne: ImageView? = null

    /**
     * 图片二
     */
    private var imageTwo: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.chat_view_custom_message_double_image
    }

    override fun initViews(view: View) {
        imageOne = view.findViewById(R.id.iv_image_one)
        imageTwo = view.findViewById(R.id.iv_image_two)
    }

    /**
     * An empty list leaves both images as they are; otherwise indexes 0 and 1 are read, so the
     * list must then hold at least two URLs. The cover argument is not used here.
     */
    override fun bindImages(cover: String, imageList: MutableList<String>) {
        if (imageList.isEmpty()) {
            return
        }
        loadImage(imageOne, imageList[0])
        loadImage(imageTwo, imageList[1])
    }
}
