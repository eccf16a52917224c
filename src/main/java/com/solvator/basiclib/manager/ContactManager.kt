/*
 * Stores contacts in an ObjectBox box and reads them back, either all entries or those whose
 * nickname contains a key. saveContactsPage clears the box before putting a page's items, so the
 * box holds only the latest page. When the box is null every call does nothing, getAllContacts
 * returning null and searchContacts an empty list.
 */
package com.solvator.basiclib.manager

import android.annotation.SuppressLint
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.data.objectbox.ContactEntity
import com.solvator.basiclib.data.objectbox.ContactEntity_
import com.solvator.basiclib.net.model.basemodel.ResponsePage2
import kotlin.jvm.JvmStatic

object ContactManager {

    /**
     * Resolved once on first access; if FollowMeApp.boxStore is null then, the box stays null for
     * the life of the process.
     */
    private val contactBoxFor by lazy {
        FollowMeApp.boxStore?.boxFor(ContactEntity::class.java)
    }


    @JvmStatic
    @SuppressLint("CheckResult")
    fun prefetchContacts() {
    }

    /**
     * 保存联系人数据
     */
    private fun saveContactsPage(page: ResponsePage2<ContactEntity>) {
        if (!page.isSuccess || page.data.items == null) {
            return
        }

        clearContacts()
        contactBoxFor?.put(page.data.items)
    }

    private fun logError(it: Throwable) {
        it.printStackTrace()
    }


    @JvmStatic
    fun clearContacts() {
        contactBoxFor?.removeAll()
    }

    /**
     * 获取所有的联系人
     */
    @JvmStatic
    fun getAllContacts(): List<ContactEntity>? {
        return contactBoxFor?.getAll()
    }

    /**
     * 查询联系人
     */
    @JvmStatic
    fun searchContacts(key: String): List<ContactEntity> {
        return contactBoxFor?.let {
            it.query()
                .contains(
                    ContactEntity_.nickname,
                    key
                ).build()
                .find()
        } ?: arrayListOf()
    }
}
