/*
 * Binds one analyst entry per row of a load-more list. The trend value picks both the subtitle
 * colour and the trend icon. Symbol, texts and time are filled in, a star adds a trailing badge to
 * the name, and a flag shows or hides the divider. Each optional view is set on every bind in both
 * of its branches, so a recycled row keeps nothing from its previous item.
 */
package com.selveria.componentsocial.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.model.datamodel.AnalystDataModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView
import com.solvator.basiclib.widget.line.MaxcoDividerLine
import com.solvator.quickadapter.AdapterWrap

class AnalystViewsAdapter(
  data: MutableList<AnalystDataModel>
) : AdapterWrap<AnalystDataModel, BaseViewHolder>(R.layout.social_item_analyst_views, data), LoadMoreModule {

  override fun convert(holder: BaseViewHolder?, item: AnalystDataModel) {
    val trend = item.trend
    // Only 1 and -1 have their own case; 0 or any other value, such as 2, falls to the else
    // colour.
    when (trend) {
      1     -> { //涨 0e85c8
        holder?.setTextColor(R.id.tv_symbol_subtitle, ResUtils.getColor(com.solvator.basiclib.R.color.color_0e85c8))
      }

      -1    -> {
        holder?.setTextColor(R.id.tv_symbol_subtitle, ResUtils.getColor(com.solvator.basiclib.R.color.color_dc3a48))
      }

      else  -> {
        holder?.setTextColor(R.id.tv_symbol_subtitle, ResUtils.getColor(com.solvator.basiclib.R.color.color_fbc8d5b))
      }
    }

    // This uses the same three-way split as the colour above, so a trend of 5 shows the flat icon
    // with the else colour.
    val imageId: Drawable? = when (item.trend) {
      1     -> ResUtils.getDrawable2(com.solvator.basiclib.R.mipmap.ic_analyst_rise)
      -1    -> ResUtils.getDrawable2(com.solvator.basiclib.R.mipmap.ic_analyst_decline)
      else  -> ResUtils.getDrawable2(com.solvator.basiclib.R.mipmap.ic_analyst_flat)
    }
    holder?.getView<MaxcoCustomSymbolImageView>(R.id.iv_symbol_logo_one)?.setIcons(item.icons, item.symbol, 3)
    holder?.setImageDrawable(R.id.iv_analyst_trade, imageId)

    holder?.setText(R.id.tv_symbol_name, item.symbol)
    holder?.setText(R.id.tv_symbol_subtitle, item.title)
    holder?.setText(R.id.tv_symbol_desc, item.summary)
    holder?.setText(R.id.tv_time, item.time)

    val view = holder?.getView<AppCompatTextView>(R.id.tv_symbol_name)
    view?.let {
      if (item.star) {
        it.setCompoundDrawablesWithIntrinsicBounds(
          null, null,
          ResUtils.getDrawable2(com.solvator.basiclib.R.mipmap.ic_analyst_hot), null
        )
      } else {
        // Clearing all four drawables is needed because a recycled view may still carry the hot
        // badge from an earlier starred item.
        it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      }
    }

    val line = holder?.getView<MaxcoDividerLine>(R.id.mdLine)
    line?.visibility = when (item.isShowLine) {
      true -> View.VISIBLE
      // INVISIBLE rather than GONE keeps the line's space, so the row height does not change with
      // the flag.
      false -> View.INVISIBLE
    }

  }
}
