/*
 * Maps a feed article to the live row model: title, source and time text, read count, cover and a
 * video duration.
 */
package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedArticleResponse
import com.solvator.basiclib.widget.chart.MaxcoYAxisUtil

fun FeedArticleResponse.toFeedLiveDataModel(): FeedLiveDataModel {
    return FeedLiveDataModel()
        .apply {
            bindArticleId(this@toFeedLiveDataModel.articleId)
            val title = this@toFeedLiveDataModel.title ?: ""
            this.title = title
            extra = title
            val sourceWebsite = this@toFeedLiveDataModel.sourceWebsite
            // With a source site the time gets a leading dot; without one, source is cleared.
            if (sourceWebsite.isNullOrBlank()) {
                publishTime =
                    TimeUtils.formatFeedTime(this@toFeedLiveDataModel.publishTime)
                source = ""
            } else {
                publishTime =
                    "· ${TimeUtils.formatFeedTime(this@toFeedLiveDataModel.publishTime)}"
                source = sourceWebsite
            }

            // The read count text is the formatted count, a space, and then the localized views
            // label.
            readCountText = "${MaxcoYAxisUtil.formatThousandWithValue(this@toFeedLiveDataModel.readCount, 2)} ${
                ResUtils.getString2(
                    R.string.social_feed_views
                )
            }"
            this.cover = this@toFeedLiveDataModel.cover ?: ""
            // The first type-2 file supplies the duration; if there is none, or the file list is
            // null, the duration stays empty.
            this.duration =
                this@toFeedLiveDataModel.files?.find { it.type == 2 }?.let { TimeUtils.formatDurationHms(it.duration) } ?: ""

        }

}
