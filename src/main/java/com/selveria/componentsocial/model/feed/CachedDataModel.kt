/*
 * Feed item holding only a title, reporting Int.MAX_VALUE as item type.
 */
package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

class CachedDataModel(val title: String): FeedBlogBaseDataModel() {
    override val itemType: Int get() = Int.MAX_VALUE
}
