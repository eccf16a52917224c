/*
 * Shows a centered popup with one image and a close control. The binding is created when the
 * content view is inflated, and initPopupContent then wires the click handlers. loadImage draws
 * into that same binding, so it only has an effect once the content view exists.
 */
package com.selveria.componenthome.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeViewAdDialogBinding
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupView

class AdPopView(context: Context) : CenterPopupView(context) {

    var mBinding: HomeViewAdDialogBinding? = null
    var listener: PopClickListener? = null

    /**
     * Keeps the inflated binding in mBinding so that initPopupContent and loadImage can reach the
     * views; passing false leaves attaching the returned root to the caller.
     */
    override fun getContentView(container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            container,
            false
        )
        return mBinding!!.root
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_view_ad_dialog
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The close image dismisses the popup; taps on the main image are only forwarded to
        // listener, and nothing happens if no listener is set.
        mBinding?.backImage?.let { backImage ->
            backImage.setThrottledClick {
                dismiss()
            }
        }
        mBinding?.smartImage?.let { smartImage ->
            smartImage.setThrottledClick {
                listener?.onImageClick()
            }
        }
    }

    /**
     * Returns this for chaining. If called before getContentView, mBinding is null and no request
     * is made. The radius comes from the x24 dimension and is applied to all four corners;
     * RESOURCE caching stores the transformed image on disk.
     */
    fun loadImage(image: String) = apply {
        mBinding?.smartImage?.let {
            Glide.with(it)
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(
                    RoundedCornersTransformation(
                        ResUtils.getDimension2(
                            com.solvator.widget.R.dimen.x24
                        ).toInt(), 0, RoundedCornersTransformation.CornerType.ALL
                    )
                )
                .into(it)
        }
    }


    interface PopClickListener {
        fun onImageClick();
    }
}
