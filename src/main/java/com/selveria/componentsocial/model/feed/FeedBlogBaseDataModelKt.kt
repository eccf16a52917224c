/*
 * Extension that sets articleId on a FeedBlogBaseDataModel; it is internal, so only this module
 * can call it.
 */
package com.selveria.componentsocial.model.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

/**
 * Used by the feed converters of this package; setting articleId also looks up whether the
 * current user has read the article.
 */
internal fun FeedBlogBaseDataModel.bindArticleId(articleId: Long) {
    this.articleId = articleId
}
