/*
 * Base layout for custom chat messages that show titled images: construction inflates the
 * subclass's layout into this ConstraintLayout and passes the inflated view to initViews so the
 * subclass can look up its ImageViews. Subclasses then implement bindImages and call loadImage,
 * which runs a Glide bitmap request with a placeholder, center crop and rounded corners.
 */
package com.solvator.componentchat.newim.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.GlideApp
import com.solvator.widget.R

/**
 * 带图标题自定义消息的基础控件
 */
abstract class CustomBaseImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {



    init {
        initLayout(context)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun initViews(view: View)

    /**
     * 加载图片
     */
    abstract fun bindImages(cover: String, imageList: MutableList<String>)

    /**
     * Inflates with attachToRoot true, so the returned view is this layout itself and initViews
     * searches the whole inflated tree.
     */
    fun initLayout(context: Context) {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        initViews(view)
    }


    /**
     * Does nothing for a null ImageView. Decodes as RGB_565 to use less memory per pixel, caches
     * the transformed result on disk, and rounds all corners with a radius taken from dimension
     * x12.
     */
    fun loadImage(imageView: ImageView?, url: String?) {
        if (imageView != null) {
            GlideApp.with(context)
                .asBitmap()
                .load(url)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(com.solvator.basiclib.R.drawable.bg_blog_image1)
                .apply(RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(
                        RoundedCornersTransformation(
                            ResUtils.getDimensionPixelOffset2(R.dimen.x12),
                            0, RoundedCornersTransformation.CornerType.ALL,
                            ResUtils.getColor(com.solvator.basiclib.R.color.color_08000000)
                        )
                    )
                )
                .into(imageView)
        }
    }
}
