/*
 * Looks up the first stored UrlEntity whose code equals key, returning null when the store is
 * unavailable or nothing matches.
 */
package com.solvator.basiclib.sdkwrap

import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.data.objectbox.UrlEntity
import com.solvator.basiclib.data.objectbox.UrlEntity_

object SQLWrap {

    @JvmStatic
    fun getUrlEntity(key:  String): UrlEntity? {

        return FollowMeApp.boxStore?.boxFor(UrlEntity::class.java)?.query()
            ?.equal(UrlEntity_.code, key)?.build()?.findFirst()

    }
}
