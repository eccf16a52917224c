/*
 * Shows activity banners as view-pager pages. bindData fills each page from an ActivityModel with
 * a rounded cover image, the title and the date range, and passes taps to itemClickListener along
 * with the page position. The stored pageWidth sets page width, but getPageWidth applies it only
 * when the pager holds more than one item.
 */
package com.selveria.componenthome.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeItemActivityBinding
import com.selveria.componenthome.model.datamodel.ActivityModel
import com.solvator.basiclib.adapter.viewpager.BaseViewPagerAdapter
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.GlideApp

class ActivityAdapter(
    data: MutableList<ActivityModel>,
    private var pageWidth: Float = 1f
) : BaseViewPagerAdapter<ActivityModel, HomeItemActivityBinding>(R.layout.home_item_activity, data), LoadMoreModule {

    /**
     * It is read when the tap happens, so a listener assigned after pages are bound still receives
     * their clicks.
     */
    var itemClickListener: ((Int, ActivityModel) -> Unit)? = null

    /**
     * With pageWidth 0.8 and three items, each page takes 80% of the pager width. With a single
     * item, the page fills the whole width.
     */
    override fun getPageWidth(position: Int): Float {
        return if (items.size > 1) {
            pageWidth
        } else {
            1f
        }
    }

    fun getPageWidthValue(): Float {
        return pageWidth
    }
    fun setPageWidth(width: Float) {
        pageWidth = width
    }

    override fun bindData(parent: ViewGroup?, itemBinding: HomeItemActivityBinding?, item: ActivityModel?, position: Int) {
        // A null binding or item leaves the page unbound.
        val binding = itemBinding ?: return
        val model = item ?: return
        GlideApp.with(binding.ivBanner)
            .load(model.thumbnailPath)
            .placeholder(R.drawable.home_shape_rectangle_0cffffff_12)
            .transform(
                RoundedCornersTransformation(
                    ResUtils.getDimension(com.solvator.widget.R.dimen.x12).toInt(),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
            .into(binding.ivBanner)
        binding.tvTitle.text = model.title
        binding.tvTime.text = model.dateRange
        binding.clRoot.setThrottledClick {
            itemClickListener?.invoke(position, model)
        }
    }

}
