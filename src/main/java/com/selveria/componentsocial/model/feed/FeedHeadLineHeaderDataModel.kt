package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

class FeedHeadLineHeaderDataModel : FeedBlogBaseDataModel() {
    var title: CharSequence = ""
    var spannedTitle: CharSequence = ""

    var topLabel: CharSequence = ""

    /**
     * 发布时间
     */
    var publishTime: CharSequence = ""

    /**
     * 来源网站
     */
    var source: CharSequence = ""

    var readCountText: CharSequence = ""
    // The row shows the source as publisher, the publish time as date and the read count as summary.
    val publisher: CharSequence get() = source
    val date: CharSequence get() = publishTime
    val summary: CharSequence get() = readCountText

    /**
     * 111600 is this row's item type and must stay distinct from other feed item types such as
     * 111300.
     */
    override val itemType: Int get() {
        return 111600
    }
}
