/*
 * Builds the header row for a headline article: a title whose first line is indented by the width
 * of the pinned label, plus source, time and read-count text.
 */
package com.selveria.componentsocial.model.feed

import android.graphics.Paint
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedArticleResponse
import com.solvator.basiclib.widget.chart.MaxcoYAxisUtil

/**
 * 头条头部
 */
fun FeedArticleResponse.toFeedHeadLineHeaderDataModel(): FeedHeadLineHeaderDataModel {
    return FeedHeadLineHeaderDataModel()
        .apply {
            bindArticleId(this@toFeedHeadLineHeaderDataModel.articleId)
            // A separate Paint set to the 12sp size is used only to measure text; the indent is
            // the label's text width plus the x35 dimension, truncated by toInt, and later lines
            // get no margin.
            val paint = Paint().apply {
                textSize = ResUtils.getDimension2(R.dimen.text_size_12sp)
            }
            val topTextWidth1 =
                paint.measureText(ResUtils.getString2(com.selveria.componentsocial.R.string.social_top)) + ResUtils.getDimension2(
                    com.solvator.widget.R.dimen.x35
                )
            // 首行缩进出置顶标签的宽度
            spannedTitle = SpanUtils().append(this@toFeedHeadLineHeaderDataModel.title ?: "").setLeadingMargin(
                topTextWidth1.toInt(),
                0
            ).create()
            // The unspanned title also goes to extra, and a null title becomes empty in both.
            val title = this@toFeedHeadLineHeaderDataModel.title ?: ""
            extra = title
            val sourceWebsite = this@toFeedHeadLineHeaderDataModel.sourceWebsite
            // A source site makes the time carry a leading dot and fills source; otherwise source
            // is cleared.
            if (sourceWebsite.isNullOrBlank()) {
                publishTime =
                    TimeUtils.formatFeedTime(this@toFeedHeadLineHeaderDataModel.publishTime)
                source = ""
            } else {
                publishTime =
                    "· ${TimeUtils.formatFeedTime(this@toFeedHeadLineHeaderDataModel.publishTime)}"
                source = sourceWebsite
            }

            readCountText = "${MaxcoYAxisUtil.formatThousandWithValue(this@toFeedHeadLineHeaderDataModel.readCount, 2)} ${
                ResUtils.getString2(
                    com.selveria.componentsocial.R.string.social_feed_views
                )
            }"

        }

}
