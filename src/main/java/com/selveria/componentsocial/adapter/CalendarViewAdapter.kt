/*
 * Binds one day cell of a week selector. Each cell takes a seventh of the screen width, shows
 * weekday and date, and is styled by its selection and today flags. Selection wins over today, so
 * a selected today cell loses its bold date and dot and gets the highlighted background instead.
 */
package com.selveria.componentsocial.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.model.datamodel.CalendarViewDataModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.quickadapter.AdapterWrap

class CalendarViewAdapter : AdapterWrap<CalendarViewDataModel, BaseViewHolder> {

  constructor(data: MutableList<CalendarViewDataModel>) : super(R.layout.social_widget_item_calendar_selector, data)

  override fun convert(holder: BaseViewHolder?, item: CalendarViewDataModel?) {
    val cl_root = holder?.getView<ConstraintLayout>(R.id.cl_root)
    val cl_bg = holder?.getView<ConstraintLayout>(R.id.cl_bg)
    val marginLayoutParams: ViewGroup.LayoutParams? = cl_root?.layoutParams
    // Integer division drops the remainder: for example, 1080 / 7 = 154, so seven cells cover
    // 1078px and 2px stay empty.
    marginLayoutParams?.width = (ScreenUtils.getScreenWidth() / 7)
    cl_root?.layoutParams = marginLayoutParams

    holder?.setText(R.id.tv_week, item?.week)
    holder?.setText(R.id.tv_date, item?.date)

    val tv_week: TextView? = holder?.getView(R.id.tv_week)
    val tv_date: TextView? = holder?.getView(R.id.tv_date)
    val iv_dots: ImageView? = holder?.getView(R.id.iv_dots)
    if (true == item?.isSelected) {
      // 选中
      tv_week?.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
      tv_date?.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
      // The typeface is reset here because a recycled cell may still have the bold today style.
      tv_date?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
      iv_dots?.visibility = View.GONE
      cl_bg?.background = ResUtils.getDrawable2(R.drawable.social_shape_rect_14394e)
    } else {
      // 未选中
      tv_week?.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
      tv_date?.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
      // A null item is neither selected nor today, so it gets the plain unselected look.
      if (true == item?.isToday) {
        tv_date?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        iv_dots?.visibility = View.VISIBLE
      } else {
        tv_date?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        iv_dots?.visibility = View.GONE
      }
      // Clearing the background removes the selected shape that a recycled cell may still hold.
      cl_bg?.background = null
    }

  }
}
