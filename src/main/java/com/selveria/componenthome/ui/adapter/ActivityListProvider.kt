/*
 * Binds one activity row of view type 1 in the mixed activity list. It writes the title and date
 * range into the row's text views and loads the thumbnail into the cover image with rounded
 * corners.
 */
package com.selveria.componenthome.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeItemActivityItemBinding
import com.selveria.componenthome.model.datamodel.ActivityModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.GlideApp

class ActivityListProvider : BaseBindingProvider<ActivityModel, HomeItemActivityItemBinding>() {
    override val layoutId = R.layout.home_item_activity_item
    override val itemViewType = 1

    override fun convertBinding(binding: HomeItemActivityItemBinding, item: ActivityModel, holder: BaseViewHolder) {
        // The views are found by id through the holder, not through the binding passed in.
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.dateRange)
        val ivBanner = holder.getView<ImageView>(R.id.iv_banner_cover)
        // The placeholder drawable shows until the thumbnail loads. The corner radius comes from a
        // dimension resource cut down to whole pixels, with zero margin.
        GlideApp.with(ivBanner)
            .load(item.thumbnailPath)
            .placeholder(R.drawable.home_shape_rectangle_0cffffff_12)
            .transform(
                RoundedCornersTransformation(
                    ResUtils.getDimension(com.solvator.widget.R.dimen.x12).toInt(),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
            .into(ivBanner)
    }
}
