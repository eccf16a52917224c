/*
 * Binds one calendar entry per row. Time, title and three value texts are set as text, and the
 * level is shown as a drawable. The country image is loaded through Glide with a rounded crop
 * whose border uses color_3b3b3d and the x2 width. A null item leaves the row untouched.
 */
package com.selveria.componentsocial.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.model.datamodel.CalendarDataModel
import com.solvator.basiclib.expand.glide.RoundBorderCrop
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.GlideApp
import com.solvator.quickadapter.AdapterWrap

class CalendarAdapter : AdapterWrap<CalendarDataModel, BaseViewHolder> {

  constructor(data: MutableList<CalendarDataModel>) : super(R.layout.social_item_calendar, data)

  override fun convert(holder: BaseViewHolder?, item: CalendarDataModel?) {
    item?.let {
      holder?.setText(R.id.tv_time, it.time)
      // The level field is used directly as a drawable resource id.
      holder?.setImageDrawable(R.id.iv_level, ResUtils.getDrawable2(it.level))
      holder?.getView<ImageView>(R.id.iv_country)?.let { countryView ->
        GlideApp.with(context)
          .load(it.country)
          .transform(
            RoundBorderCrop(
              ResUtils.getColor(com.solvator.basiclib.R.color.color_3b3b3d),
              ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x2)
            )
          )
          .into(countryView)
      }
      holder?.setText(R.id.tv_title, it.title)
      holder?.setText(R.id.tv_previous, it.previous)
      // predict goes to the forecast view and currentValue to the published view, so the view ids
      // do not match the field names.
      holder?.setText(R.id.tv_forecast, it.predict)
      holder?.setText(R.id.tv_published, it.currentValue)
    }
  }
}
