package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

class FeedLiveDataModel : FeedBlogBaseDataModel() {
    var title: CharSequence = ""
    var source: CharSequence = ""

    /**
     * 发布时间
     */
    var publishTime: CharSequence = ""
    var readCountText: CharSequence = ""
    // The row shows the source as publisher, the publish time as date and the read count as summary.
    val publisher: CharSequence get() = source
    val date: CharSequence get() = publishTime
    val summary: CharSequence get() = readCountText
    var duration: CharSequence = ""
    var cover: String = ""
    // Shown by the row's tags view; the feed response carries neither, so both stay empty unless set.
    var tags: List<String> = emptyList()
    var labels: List<String> = emptyList()

    /**
     * 111300 is the live row's item type; cover and duration stay "" when absent.
     */
    override val itemType: Int get() {
        return 111300
    }
}
