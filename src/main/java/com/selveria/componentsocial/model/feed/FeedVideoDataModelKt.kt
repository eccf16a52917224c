/*
 * Maps a FeedArticleResponse to a FeedVideoDataModel: it binds the article id, copies the title
 * into both title and extra, and formats the time, view count, detail url, cover and duration,
 * turning null strings into empty ones.
 */
package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedArticleResponse
import com.solvator.basiclib.widget.chart.MaxcoYAxisUtil

fun FeedArticleResponse.toVideoDataModel(): FeedVideoDataModel {
    return FeedVideoDataModel().apply {
        bindArticleId(this@toVideoDataModel.articleId)
        title = this@toVideoDataModel.title ?: ""
        extra = this@toVideoDataModel.title ?: ""
        // With a non-blank source website, the time gets a "· " prefix to sit after the source;
        // otherwise the time stands alone and source is cleared.
        if (!this@toVideoDataModel.sourceWebsite.isNullOrBlank()) {
            publishTime = "· ${TimeUtils.formatFeedTime(this@toVideoDataModel.publishTime)}"
            source = this@toVideoDataModel.sourceWebsite
        } else {
            publishTime = TimeUtils.formatFeedTime(this@toVideoDataModel.publishTime)
            source = ""
        }

        // The view count goes through formatThousandWithValue with 2 and is followed by the views
        // label.
        readCount = "${MaxcoYAxisUtil.formatThousandWithValue(this@toVideoDataModel.readCount, 2)} ${ResUtils.getString2(R.string.social_feed_views)}"
        url = UrlManager.getVideoDetailUrl(this@toVideoDataModel.articleId)
        cover = this@toVideoDataModel.cover ?: ""
        // duration of the first file of type 2
        duration = this@toVideoDataModel.files?.firstOrNull { it.type == 2 }
            ?.let { TimeUtils.formatDurationHms(it.duration) }
            ?: ""
    }
}
