/*
 * Holds what a live-stream header card shows: the remind button's look, the cover, the title, the
 * time text, the speaker and the status flags. Assigning isReminded at once reruns
 * updateRemindStyle, which sets icon, background, textColor and actionText to match. Other code
 * can still overwrite those four fields afterwards. Two models are equal when they share an
 * articleId.
 */
package com.selveria.componentsocial.model.feed

import android.graphics.drawable.Drawable
import com.selveria.componentsocial.R
import com.solvator.basiclib.expand.utils.ResUtils

class FeedLiveHeaderDataModel(val isShow: Boolean) {
    var articleId = 0L
    var isReminded = false
        set(isRemind) {
            field = isRemind
            updateRemindStyle()
        }
    var icon: Drawable? = null //文本前面的icon
    var background: Drawable? = null //文本背景
    var actionText = ""
    var textColor = 0
    var cover = "" //封面图
    var title: CharSequence = ""
    var dateText: CharSequence = ""
    var speaker = "" //演讲人

    var beginTime = 0L //直播开始时间,单位秒
    var endTime = 0L //直播结束时间
    var updateTime = 0L //更新时间

    var isShowStatus = true //显示状态
    var isLive = false //直播中
    var isEnded = false //已结束
    var isEnabled = true

    /**
     * Not reminded shows the green remind prompt. Reminded shows the gray "on" state.
     */
    fun updateRemindStyle() {
        if (!isReminded) {
            icon = ResUtils.getDrawable2(R.mipmap.icon_live_remind_green)
            background = ResUtils.getDrawable2(R.drawable.shape_border_6ea82f)
            textColor = ResUtils.getColor(com.solvator.basiclib.R.color.colorPrimary)
            actionText = ResUtils.getString2(R.string.social_live_remind)
        } else {
            icon = ResUtils.getDrawable2(R.mipmap.icon_live_remind_gray)
            background = ResUtils.getDrawable2(R.drawable.social_shape_fff5f6f7_20)
            textColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_4dffffff)
            actionText = ResUtils.getString2(R.string.social_live_remind_on)
        }
    }

    /**
     * Only articleId is compared. A null or a different type gives false.
     */
    override fun equals(other: Any?): Boolean {
        val model = other as? FeedLiveHeaderDataModel
        return model != null && articleId == model.articleId
    }
}
