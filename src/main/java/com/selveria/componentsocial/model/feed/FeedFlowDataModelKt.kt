/*
 * Converts feed article responses into list-row models, then regroups runs of rows that share an
 * image layout. A column id selects the converter. The flow converter fills the text fields and
 * picks a layout type from the file count and cover: 1113 for three images, 1111 for one, 1110 for
 * none. sortFeed2 then scans the list in chunks of five, and buildFeedGroup folds part of a
 * qualifying run into a 1112 group row.
 */
package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.R
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedArticleResponse
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.widget.chart.MaxcoYAxisUtil

fun FeedArticleResponse.toFeedDataModelByColumn(columnId: Int): ListBaseDataModel {
    // Column 2 goes to the video converter, 3 goes to live, and every other id goes to the flow
    // row.
    return when (columnId) {
        2 -> toVideoDataModel()
        3 -> toFeedLiveDataModel()
        else -> toFeedFlowDataModel()
    }
}

fun FeedArticleResponse.toFeedFlowDataModel(): FeedFlowDataModel {
    val localFileModel = FeedFlowDataModel()
        .apply {
            bindArticleId(this@toFeedFlowDataModel.articleId)
            sortIndex = this@toFeedFlowDataModel.columnId
            val title = this@toFeedFlowDataModel.title ?: ""
            content = title
            extra = title
            val sourceWebsite = this@toFeedFlowDataModel.sourceWebsite
            // A source site makes the time carry a leading dot and fills summary; otherwise
            // summary is cleared.
            if (sourceWebsite.isNullOrBlank()) {
                headline = TimeUtils.formatFeedTime(this@toFeedFlowDataModel.publishTime)
                summary = ""
            } else {
                headline = "· ${TimeUtils.formatFeedTime(this@toFeedFlowDataModel.publishTime)}"
                summary = sourceWebsite
            }
            subtitle = "${MaxcoYAxisUtil.formatThousandWithValue(this@toFeedFlowDataModel.readCount, 2)} ${
                ResUtils.getString2(
                    R.string.social_feed_views
                )
            }"
        }
    // Video files (type 2) show their thumbnail instead of their url, and a null file list becomes
    // an empty one.
    val files: List<FeedFlowDataModel.FileDataModel> = this.files?.map {
        FeedFlowDataModel.FileDataModel(
            url = if (it.type == 2) {
                it.thumbnailUrl ?: ""
            } else {
                it.url ?: ""
            },
            video = it.type == 2,
            videoTime = TimeUtils.formatDurationHms(it.duration)
        )
    }?.toMutableList() ?: arrayListOf()
    localFileModel.files = files
    val cover = this@toFeedFlowDataModel.cover
    // Three or more files always give the three-image layout, even when a cover is present.
    if (localFileModel.files.size >= 3) {
        // 三图
        localFileModel.type = 1113
    } else if (localFileModel.files.isEmpty() && cover.isNullOrBlank()) {
        // 无图
        localFileModel.type = 1110
    } else {
        // 单图
        localFileModel.type = 1111
        // The cover replaces the first file's url, and a blank entry is added when there are no
        // files; with one or two files and no cover, the first file is shown as it is.
        if (!cover.isNullOrBlank()) {
            if (localFileModel.files.isEmpty()) {
                localFileModel.files = listOf(FeedFlowDataModel.FileDataModel("", false, ""))
            }
            val temp = localFileModel.files.firstOrNull()
            temp?.url = cover
            // If any file is a video, the cover slot is marked as video and takes that file's
            // duration text.
            val video = localFileModel.files.firstOrNull { it.video }
            if (video != null) {
                temp?.video = true
                temp?.videoTime = video.videoTime
            }
        }
    }
    return localFileModel
}

/**
 * 资讯流的混排
 */
fun List<FeedFlowDataModel>.sortFeed2(): List<FeedFlowDataModel> {
    val finalList = mutableListOf<FeedFlowDataModel>()
    // Chunks are handled separately, so a run that crosses a chunk boundary is never grouped.
    this.chunked(5).forEach { chunk ->
        var count = 1
        var startIndex = 0
        var imgSize = 0
        val mapList = mutableListOf<FeedFlowDataModel>()
        // Finds the first run of three or more adjacent rows with equal types: startIndex is where
        // it starts, count is its length, and imgSize is the image count of its type. return@run
        // stops the scan so that a later row cannot reset these values.
        run {
            chunk.forEachIndexed { index, dataModel ->
                if (index >= 1 && dataModel.type == chunk[index - 1].type) {
                    count++
                    imgSize = getFeedImageCount(dataModel.type)
                } else {
                    if (count >= 3) {
                        return@run
                    }
                    count = 1
                    startIndex = index
                }
            }
        }

        // Example: types [1111,1111,1111,1110,1113] give startIndex 0, count 3 and imgSize 1, so
        // the chunk becomes [row1, group(row2,row3), row4, row5]; runs of 1110 are left unchanged.
        if (count >= 3 && imgSize > 0) {
            if (startIndex > 0) {
                mapList.addAll(chunk.subList(0, startIndex))
            }
            val oldList = chunk.subList(startIndex, startIndex + count)
            val newList = buildFeedGroup(oldList)
            mapList.addAll(newList)
            if (startIndex + count < chunk.size) {
                mapList.addAll(chunk.subList(startIndex + count, chunk.size))
            }
        } else {
            mapList.addAll(chunk)
        }
        finalList.addAll(mapList)
        LogUtils.e("List<FeedFlowDataModel>.sortFeed():" + "======count==$count-->imgSize==$imgSize-->startIndex==$startIndex--->mapList==${mapList.size}")
    }
    LogUtils.e("List<FeedFlowDataModel>.sortFeed():" + "==================finalList.size==${finalList.size}")
    return finalList
}

/**
 * Needs 3 to 5 rows, which sortFeed2 guarantees; the first row stays and the next two become
 * children of a new 1112 row.
 */
fun buildFeedGroup(subList: List<FeedFlowDataModel>): MutableList<FeedFlowDataModel> {
    val newList = mutableListOf<FeedFlowDataModel>()
    if (subList.size == 3) {
        newList.add(subList[0])
        val textModel = FeedFlowDataModel()
        textModel.children.add(subList[1])
        textModel.children.add(subList[2])
        // 文字组合
        textModel.type = 1112
        newList.add(textModel)
    } else {
        newList.add(subList[0])
        val textModel = FeedFlowDataModel()
        textModel.children.add(subList[1])
        textModel.children.add(subList[2])
        textModel.type = 1112
        newList.add(textModel)
        // The fourth row's own type is changed in place: 1113 becomes 1111, and any other type
        // becomes 1110.
        newList.add(
            subList[3].also { last ->
                last.type =
                    if (last.type == 1113) 1111 else 1110
            }
        )
        if (subList.size == 5) {
            newList.add(subList[4])
        }
    }
    return newList
}

/**
 * sortFeed2 uses this only as a nonzero test for layouts that can be grouped.
 */
fun getFeedImageCount(type: Int): Int {
    return when (type) {
        1111 -> 1
        1113 -> 3
        else -> 0
    }
}
