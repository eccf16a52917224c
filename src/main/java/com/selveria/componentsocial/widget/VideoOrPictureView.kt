/*
 * Shows a cover image loaded with Glide from a URL, with a video icon and an optional duration
 * label drawn over it. The value of cornerType comes from the CornerType attribute or from
 * setCornerType, and it picks the placeholder and whether and how the corners are rounded. Nothing
 * is loaded until bindMedia runs, and that call reads cornerType at that moment.
 */
package com.selveria.componentsocial.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.ViewVideoOrPictureBinding
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.GlideApp

class VideoOrPictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These numeric values match the literals used in getPlaceholderResId and computeCornerType.
     */
    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_LEFT = 1 //左半边圆角
        const val TYPE_RIGHT = 2
        const val TYPE_NO_ROUND = 3
        const val TYPE_BIG = 4 //大四边圆角
        const val TYPE_SMALL = 5
    }

    private val binding: ViewVideoOrPictureBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_video_or_picture, this, true)

    private var cornerType: Int = 0

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.viewVideoOrPicture)
        cornerType = obtainStyledAttributes.getInt(R.styleable.viewVideoOrPicture_CornerType, 0)
        obtainStyledAttributes.recycle()
    }


    /**
     * Types 3 and 5 and any unknown value share placeholder_no; type 4 gets the larger all-corner
     * placeholder.
     */
    private fun getPlaceholderResId(): Int {
        return when (cornerType) {
            0 -> R.mipmap.placeholder_all
            1 -> R.mipmap.placeholder_left
            2 -> R.mipmap.placeholder_right
            4 -> R.mipmap.placeholder_all_big
            else -> R.mipmap.placeholder_no
        }
    }

    /**
     * The results for 3 and 5 are never used, because loadImage skips the rounding transform for
     * those types.
     */
    private fun computeCornerType(): RoundedCornersTransformation.CornerType {
        when (cornerType) {
            0 -> return RoundedCornersTransformation.CornerType.ALL
            1 -> return RoundedCornersTransformation.CornerType.LEFT
            2 -> return RoundedCornersTransformation.CornerType.RIGHT
            4 -> return RoundedCornersTransformation.CornerType.ALL

            else -> return RoundedCornersTransformation.CornerType.ALL
        }
    }

    private fun loadImage(url: String) {
        val imgCover = binding.ivCover

        // Skips loading when the view's Activity is no longer alive, since Glide rejects loads for
        // a destroyed Activity.
        if (!ActivityUtils.isActivityAlive(context)) return
        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha; the same placeholder is
        // shown while loading and on failure.
        var requestBuilder = GlideApp.with(context)
            .asBitmap()
            .load(url)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(getPlaceholderResId())
            .error(getPlaceholderResId())
        // TYPE_NO_ROUND and TYPE_SMALL get a plain centre crop; all other values, unknown ones
        // included, get x12 rounded corners on the sides chosen by computeCornerType.
        when (cornerType) {
            TYPE_NO_ROUND, TYPE_SMALL -> {
                requestBuilder = requestBuilder.apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            }
            else -> {
                requestBuilder = requestBuilder.apply(
                    RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(RoundedCornersTransformation(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x12), 0, computeCornerType()))
                )
            }
        }

        requestBuilder.into(imgCover)
    }

    /**
     * The duration shows only for videos with a non-blank time: bindMedia(url, "00:15", false)
     * stores the text but hides both the icon and the label.
     */
    fun bindMedia(url: String, time: CharSequence = "", isVideo: Boolean = false) {
        binding.ivVideo.setVisibleIfTrue(isVideo)
        binding.tvHintTime.text = time
        binding.tvHintTime.setVisibleIfTrue(isVideo && !time.isBlank())
        loadImage(url)
    }

    fun getBinding(): ViewVideoOrPictureBinding {
        return binding
    }

    fun getCornerType(): Int {
        return cornerType
    }

    /**
     * Does not reload; the new type applies from the next bindMedia call.
     */
    fun setCornerType(corner: Int) {
        this.cornerType = corner
    }
}
