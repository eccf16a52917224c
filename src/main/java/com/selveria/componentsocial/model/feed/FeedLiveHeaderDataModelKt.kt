/*
 * Builds a FeedLiveHeaderDataModel from a LivePreviewResponse. Null strings become empty, and the
 * begin time is formatted into dateText. It then sets the status flags to ended, upcoming or live
 * by checking endTime and comparing beginTime with the current clock in seconds. In the live case,
 * join styling replaces the remind styling chosen earlier.
 */
@file:JvmName("FeedLiveHeaderDataModelKt")

package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.response.feed.LivePreviewResponse
import org.joda.time.DateTime
import java.util.Locale

fun LivePreviewResponse.fromLivePreview(): FeedLiveHeaderDataModel {
    val model = FeedLiveHeaderDataModel(true)
    model.articleId = articleId
    // The setter applies the remind styling here.
    model.isReminded = haveNotice
    model.updateRemindStyle()
    model.cover = cover ?: ""
    model.title = title ?: ""
    model.speaker = speaker ?: ""
    model.beginTime = beginTime
    model.endTime = endTime
    // beginTime is in seconds, so it is multiplied by 1000 for DateTime. Locale.US keeps month
    // abbreviations in English.
    model.dateText =
        "${ResUtils.getString2(R.string.social_feed_live_time)}: ${
            DateTime(model.beginTime * 1000)
                .toString(
                    "dd MMM yyyy, HH:mm",
                    Locale.US
                )
        }"

    // Any positive endTime means ended, whatever beginTime is. With now = 1000 s and endTime = 0,
    // beginTime 1200 gives upcoming, while beginTime 900 (or 0) gives live.
    if (endTime > 0) {
        // 已结束
        model.isShowStatus = false
        model.isLive = false
        model.isEnded = true
    } else if (model.beginTime > System.currentTimeMillis() / 1000) {
        // 未开始
        model.isShowStatus = true
        model.isLive = false
        model.isEnded = false
    } else {
        // 直播中
        model.isShowStatus = true
        model.isLive = true
        model.isEnded = false

        // Overwrites the remind look with the join action.
        model.icon = ResUtils.getDrawable2(R.mipmap.icon_news_living)
        model.background = ResUtils.getDrawable2(R.drawable.shape_border_6ea82f)
        model.textColor = ResUtils.getColor(com.solvator.basiclib.R.color.colorPrimary)
        model.actionText = ResUtils.getString2(R.string.social_live_join)
    }
    return model
}
