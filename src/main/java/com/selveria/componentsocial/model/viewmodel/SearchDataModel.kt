/*
 * Carries one search result: a key, selector items, blog items and the last feed id.
 */
package com.selveria.componentsocial.model.viewmodel

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean

class SearchDataModel(
    val key: String,
    val sum: List<FeedSelectorBean>,
    val list: List<FeedBlogBaseDataModel>,
    val lastFeedId: Long
) {
    /**
     * Both getters return the constructor lists themselves, not copies.
     */
    val blogList: List<FeedBlogBaseDataModel> get() = list
    val selectors: List<FeedSelectorBean> get() = sum
}
