/*
 * Updates one attached banner page in place after its model changes, without rebuilding the
 * pager's pages. The page is found among the pager's current children by its tag, which
 * LiveBannerAdapter.populate sets to the model; if no attached page holds that model, nothing
 * happens.
 */
package com.selveria.componentsocial.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.selveria.componentsocial.R
import com.selveria.componentsocial.model.feed.FeedLiveHeaderDataModel
import com.solvator.basiclib.utils.LogUtils

fun ViewPager.refreshItem(model: FeedLiveHeaderDataModel ) {
    val currentView = children.find { it.tag == model }
    currentView?.let {
        // Only the reminder text and colour, the icon and the button background are refreshed; the
        // title, date, cover and animation keep their earlier state.
        it.findViewById<TextView>(R.id.btn_remind)?.run {
            text = model.actionText
            setTextColor(model.textColor)
        }
        it.findViewById<ImageView>(R.id.iv_icon)?.run {
            setImageDrawable(model.icon)
        }
        it.findViewById<LinearLayout>(R.id.btn_root)?.run {
            background = model.background
        }
        LogUtils.e("LiveBannerAdapter notifyItemChanged 局部刷新 ==" + model.isReminded + "====" + model.actionText)
    }
}
