/*
 * Feed entry model whose view type is its mutable type field, carrying text, attached files and
 * grouped child entries. The companion builds ten placeholder articles through the feed conversion
 * and ordering functions.
 */
package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedArticleResponse

class FeedFlowDataModel : FeedBlogBaseDataModel() {
    var type = 0

    var sortIndex = 0

    var content = ""
    var label = ""
    var summary: CharSequence = ""
    var headline: CharSequence = ""
    var subtitle: CharSequence = ""
    var files: List<FileDataModel> = arrayListOf()
    var children: ArrayList<FeedFlowDataModel> = arrayListOf()
    // The grouped entries a two-picture row shows side by side.
    val modelList: List<FeedFlowDataModel> get() = children

    class FileDataModel(var url: String = "", var video: Boolean = false, var videoTime: String = "") {
        val isVideo: Boolean get() = video
    }

    /**
     * Item type is read live from type, so setting type changes how the entry is reported.
     */
    override val itemType get() = type

    companion object {
        fun createSampleList(): List<FeedFlowDataModel> {
            val models = ArrayList<FeedFlowDataModel>(10).apply {
                for (i in 1..10) {
                    val model = FeedArticleResponse()
                    model.title = "title"
                    // Publish time is in seconds, hence the division of the millisecond clock.
                    model.publishTime = System.currentTimeMillis() / 1000
                    add(model.toFeedFlowDataModel())
                }
            }
            return models.sortFeed2().toList()
        }
    }
}
