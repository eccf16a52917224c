/*
 * Group info is read straight from ChatManager on every call. Member lists are cached per group
 * id, so repeated calls for one group return the same LiveData.
 */
package com.solvator.componentchat.newim.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager

/**
 * Groups of the chat client: a group's info and its members, one LiveData per group.
 */
class GroupViewModel : ViewModel() {

    private val membersByGroup = HashMap<String, MutableLiveData<List<UserInfo>>>()

    fun getGroupInfo(groupId: String?, refresh: Boolean): GroupInfo? {
        return ChatManager.Instance().getGroupInfo(groupId, refresh)
    }

    /**
     * Members of the group as known to the chat client. The value starts as an empty list; the
     * in-memory client used here keeps memberships but no member listing, so it stays empty.
     */
    fun getGroupMembers(groupId: String?, refresh: Boolean): MutableLiveData<List<UserInfo>> {
        // A null id shares one cache entry under the empty-string key.
        val key = groupId ?: ""
        return membersByGroup.getOrPut(key) {
            MutableLiveData<List<UserInfo>>().apply { value = emptyList() }
        }
    }
}
