/*
 * Base class for feed article models that record, per user, whether an article has been read,
 * using a local ObjectBox box. Assigning articleId looks up a record matching the current member
 * id and article id, then sets read from the result. Setting read recolours the text. A change
 * from false to true stores a new record and trims old ones. All instances share one lazily opened
 * box.
 */
package com.selveria.componentsocial.base.feed

import com.solvator.basiclib.R
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.data.objectbox.FeedArticleReadEntity
import com.solvator.basiclib.data.objectbox.FeedArticleReadEntity_
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.utils.LogUtils
import io.objectbox.Box
import io.objectbox.query.BreakForEach

abstract class FeedBlogBaseDataModel: ListBaseDataModel {
    // Setting the id looks up whether the current user has already read this article
    var articleId = 0L
        set(value) {
            field = value
            val queryBuilder = getBox()?.query()
            queryBuilder?.equal(FeedArticleReadEntity_.userId, UserManager.memberId.toLong())
            queryBuilder?.equal(FeedArticleReadEntity_.articleId, field)
            // If the box is unavailable, find() yields null, isNullOrEmpty is true, and read
            // becomes false.
            read = !queryBuilder?.build()?.find().isNullOrEmpty()
        }
    var textColor = 0
    var read: Boolean? = null
        set(value) {
            textColor = if (value == true) ResUtils.getColor(R.color.color_AAAAAA) else ResUtils.getColor(R.color.color_e6ffffff)
            // A change from null to true only changes the colour and writes nothing, so articleId
            // must be set first.
            if (value == true && field == false) {
                getBox()?.put(FeedArticleReadEntity().apply {
                    userId = UserManager.memberId.toLong()
                    articleId = this@FeedBlogBaseDataModel.articleId
                    extra = this@FeedBlogBaseDataModel.extra
                })
                trimReadRecords()
            }
            field = value
        }
    var extra: String = ""

    companion object {
        const val MAX_NUMBER_READ_RECORDS = 150
        const val TRIM_READ_NUMBER = 100
        private val boxLazy: Lazy<Box<FeedArticleReadEntity>?> = lazy { FollowMeApp.boxStore?.boxFor(FeedArticleReadEntity::class.java) }
        fun getBox(): Box<FeedArticleReadEntity>? = boxLazy.value

        // Deletes the oldest read records of the current user once there are too many
        fun trimReadRecords() {
            val queryCount = getBox()?.query()
                ?.equal(FeedArticleReadEntity_.userId, UserManager.memberId.toLong())
                ?.build()?.count() ?: 0L
            val deleteList = arrayListOf<Long>()
            // Example: with 151 records, the loop collects 51 ids and stops once 100 would remain;
            // with 150 or fewer, nothing is removed.
            if (queryCount > MAX_NUMBER_READ_RECORDS) {
                val queryBuilder = getBox()?.query()
                queryBuilder?.equal(FeedArticleReadEntity_.userId, UserManager.memberId.toLong())
                queryBuilder?.build()?.forEach {
                    if (queryCount - deleteList.size > TRIM_READ_NUMBER) {
                        deleteList.add(it.id)
                    }else{
                        // BreakForEach ends ObjectBox's forEach early.
                        throw BreakForEach()
                    }
                }
                getBox()?.remove(*deleteList.toLongArray())
            }
            LogUtils.e("FeedBlogBaseDataModel---FeedArticleReadEntity_=====$queryCount====>${deleteList}")
        }
    }
}
