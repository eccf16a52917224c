/*
 * Binds the region choices of a calendar filter. Each cell is sized to a third of the usable
 * screen width and shows a name and a Glide-loaded icon with a rounded border. Selection is marked
 * through the root's selected state plus a check icon.
 */
package com.selveria.componentsocial.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.model.datamodel.CalendarFilterDataModel
import com.solvator.basiclib.expand.glide.RoundBorderCrop
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.GlideApp
import com.solvator.quickadapter.AdapterWrap

class CalendarFilterAdapter : AdapterWrap<CalendarFilterDataModel, BaseViewHolder> {

  constructor(data: MutableList<CalendarFilterDataModel>) : super(R.layout.social_item_calendar_filter, data)

  override fun convert(holder: BaseViewHolder?, item: CalendarFilterDataModel?) {
    val cl_root = holder?.getView<ConstraintLayout>(R.id.cl_root)
    val marginLayoutParams: ViewGroup.LayoutParams? = cl_root?.layoutParams
    // The screen width minus two x40 and two x20 dimensions is divided by three and truncated.
    // With a 1080px screen, x40 at 40px and x20 at 20px, this gives (1080-80-40)/3 = 320px.
    marginLayoutParams?.width =
      ((ScreenUtils.getScreenWidth().toFloat() - 2 * ResUtils.getDimension2(com.solvator.widget.R.dimen.x40) - ResUtils.getDimension2(com.solvator.widget.R.dimen.x20) * 2) / 3).toInt()
    // Reassigning layoutParams makes the new width take effect.
    cl_root?.layoutParams = marginLayoutParams

    holder?.setText(R.id.tv_region, item?.name)

    holder?.getView<ImageView>(R.id.iv_icon)?.let { iconView ->
      GlideApp.with(context)
        .load(item?.icon)
        .transform(
          RoundBorderCrop(
            ResUtils.getColor(com.solvator.basiclib.R.color.color_3b3b3d),
            ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x2)
          )
        )
        .into(iconView)
    }

    // A null item counts as unselected, which clears the selected state and hides the check.
    cl_root?.isSelected = item?.isSelected ?: false
    if (true == item?.isSelected) {
      holder?.getView<ImageView>(R.id.iv_check)?.visibility = View.VISIBLE
    } else {
      holder?.getView<ImageView>(R.id.iv_check)?.visibility = View.GONE
    }
  }
}
