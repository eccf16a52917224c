/*
 * Shows the first three images of a message in a grid, with a "+N" label for any images beyond
 * those three. getLayoutId names the grid layout, initViews caches the three image views and the
 * count label from it, and bindImages fills them through the inherited loadImage, so it depends on
 * initViews having run first.
 */
package com.solvator.componentchat.newim.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solvator.componentchat.R

/**
 * @Description: 三张及以上图片矩阵样式
 */
class CustomMultiImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CustomBaseImageView(context, attrs, defStyleAttr) {

    /**
     * These view fields start as null and are only set by initViews.
     */
    private var imageOne: ImageView? = null
    private var imageTwo: ImageView? = null
    private var imageThree: ImageView? = null
    private var moreCountView: TextView? = null

    override fun getLayoutId(): Int = R.layout.chat_view_custom_message_multi_image

    override fun initViews(view: View) {
        imageOne = view.findViewById(R.id.iv_image_one)
        imageTwo = view.findViewById(R.id.iv_image_two)
        imageThree = view.findViewById(R.id.iv_image_three)
        moreCountView = view.findViewById(R.id.tv_image_more)
    }

    override fun bindImages(cover: String, imageList: MutableList<String>) {
        if (imageList.isNotEmpty()) {
            loadImage(imageOne, imageList[0])
            loadImage(imageTwo, imageList[1])
            loadImage(imageThree, imageList[2])
            // Only three slots exist, so the rest are summarised; for example, a list of 5 shows
            // "+2", while exactly 3 hides the label.
            if (imageList.size > 3) {
                moreCountView?.text = TextUtils.concat("+", "${imageList.size - 3}")
                moreCountView?.visibility = VISIBLE
            } else {
                moreCountView?.visibility = GONE
            }
        }
    }
}
