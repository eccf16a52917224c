/*
 * Holds the display text, media links and duration of a feed video item, and reports the fixed
 * itemType 111500 for every instance.
 */
package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

class FeedVideoDataModel : FeedBlogBaseDataModel() {
    var title: CharSequence = ""
    var description: CharSequence = ""
    var source: CharSequence = ""
    var publishTime: CharSequence = ""
    var readCount: CharSequence = ""
    var duration: String = ""
    var url: String = ""
    var cover: String = ""

    override val itemType: Int get() {
        return 111500
    }
}
