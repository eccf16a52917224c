/*
 * Shows home announcements as full-width pages, each with a title, a publish age and a New tag,
 * and passes taps to itemClickListener along with the position. Ages under five days show as
 * minutes, hours or days. Older ones show the raw publish string.
 */
package com.selveria.componenthome.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeItemAnnouncementHorizontalListBinding
import com.selveria.componenthome.model.datamodel.HomeAnnouncementModel
import com.solvator.basiclib.adapter.viewpager.BaseViewPagerAdapter
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import kotlin.math.abs

class AnnounceAdapter(
    data: MutableList<HomeAnnouncementModel>,
    private var pageWidth: Float = 1f
) : BaseViewPagerAdapter<HomeAnnouncementModel, HomeItemAnnouncementHorizontalListBinding>(R.layout.home_item_announcement_horizontal_list, data), LoadMoreModule {

    var itemClickListener: ((Int, HomeAnnouncementModel) -> Unit)? = null

    /**
     * Every page fills the full pager width, whatever pageWidth holds.
     */
    override fun getPageWidth(position: Int): Float {
        return 1f
    }

    fun getPageWidthValue(): Float {
        return pageWidth
    }
    fun setPageWidth(width: Float) {
        pageWidth = width
    }

    override fun bindData(parent: ViewGroup?, itemBinding: HomeItemAnnouncementHorizontalListBinding?, item: HomeAnnouncementModel?, position: Int) {
        val binding = itemBinding ?: return
        val model = item ?: return
        val localTime = TimeUtils.parseDateTimeMillis(model.publishTime)
        val curTime = System.currentTimeMillis()

        // Because of the absolute value, a publish time in the future gets the same age as one
        // equally far in the past.
        val diffTime = abs(curTime - localTime)
        val timeText = if (diffTime < 5 * 24 * 3600 * 1000) {
            //小于5天的 直接展示  最小单位到分钟
            if (diffTime < 60 * 60 * 1000) {
                ResUtils.getFormattedString(R.string.home_in_d_mins, (diffTime / (60 * 1000)).toString())
            } else if (diffTime / (60 * 60 * 1000) < 24) {
                ResUtils.getFormattedString(R.string.home_in_d_hour, (diffTime / (60 * 60 * 1000)).toString())
            } else {
                ResUtils.getFormattedString(R.string.home_in_d_day, (diffTime / (24 * 60 * 60 * 1000)).toString())
            }
        } else {
            //大于5天的
            model.publishTime
        }

        // The New tag covers seven days, so items aged five to seven days show the raw time
        // together with the tag.
        val showNew = (diffTime < 7 * 24 * 3600 * 1000)

        binding.tvNew.setVisibleIfTrue(showNew)
        binding.tvTitle.text = if (showNew) {
            // The leading tab and spaces push the title right only while tvNew is visible.
            buildString { append("\t          "); append(model.title) }
        } else {
            model.title
        }
        binding.tvTime.text = timeText
        binding.clAnnouncementContent.setThrottledClick {
            itemClickListener?.invoke(position, model)
        }
    }

}
