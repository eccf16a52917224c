/*
 * Search history row in the feed list that holds its title text and reports item type 1114.
 */
package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

class FeedSearchHistoryDataModel(val title: String) : FeedBlogBaseDataModel() {
    override val itemType: Int get() {
        return 1114
    }
}
