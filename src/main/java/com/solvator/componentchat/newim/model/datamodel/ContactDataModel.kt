/*
 * Turns chat SDK data, server search results and stored contacts into rows for a multi-type list
 * adapter, using ContactDataModel for rows and FollowingTitleDataModel for headers. Each public
 * factory in the companion walks its input in order and builds a fresh ContactDataModel for each
 * kept entry. It sets itemType so the adapter can pick a layout: 3 for users, 4 for groups, 5 for
 * the plain user list, and 1 or 2 for title rows. Search factories pass names through
 * StringUtils.highlightText with one shared accent color, and several fill userInfo from the chat
 * manager's cache. Only createFollowingItems sorts its rows, using the Comparable order on
 * sortKey, and it then inserts a letter title before each new key.
 */
package com.solvator.componentchat.newim.model.datamodel

import android.text.SpannableString
import android.text.TextUtils
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.GroupSearchResult
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.data.objectbox.ContactEntity
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.net.model.newmodel.response.im.MaxcoSearchGroupItemBean
import com.solvator.basiclib.net.model.newmodel.response.im.MaxcoSearchUserItemBean
import com.solvator.basiclib.utils.parseToInt
import com.solvator.basiclib.utils.StringUtils
import com.solvator.componentchat.R
import com.solvator.basiclib.expand.utils.PinyinUtils

/**
 * One list row: userId holds a user id or a group id depending on itemType, and userInfo,
 * groupItem, nickName and relationText are set only by the factories that have that data.
 */
class ContactDataModel(
    var userId: String? = null,
    var avatar: String? = null,
    var displayName: SpannableString? = null,
    var nickName: String? = null,
    var relationText: String? = null, // 关注关系文本
    var isSelected: Boolean = false,
    var isMarked: Boolean = false,
    var userInfo: UserInfo? = null,
    var groupItem: MaxcoSearchGroupItemBean? = null,
    var sortKey: String = "",   // 排序Key
    var sourceType: Int = GroupMember.GroupMemberType.Normal.value(),
    var section: Int = 1,
    override var itemType: Int = 3,
) : MultiItemEntity, Comparable<ContactDataModel> {


    /**
     * Equal keys are checked first, so two '#' rows compare as 0; otherwise plain string order
     * applies, e.g. "A" vs "C" is negative, and "C" vs "#" returns -1, putting C ahead.
     */
    override fun compareTo(other: ContactDataModel): Int {
        return when {
            this.sortKey == other.sortKey -> 0
            other.sortKey == "#" -> -1 // '#' keys sort last
            this.sortKey == "#" -> 1
            else -> this.sortKey.compareTo(other.sortKey)
        }
    }

    companion object {

        /**
         * Builds group rows from SDK group search results, highlighting the key inside each group
         * name; no title row is added.
         */
        fun createGroupResultItems(result: List<GroupSearchResult>, key: String): List<MultiItemEntity> {
            return ArrayList<MultiItemEntity>().apply {
                result.forEach {
                    val item = ContactDataModel().apply {
                        userId = it.groupInfo.target
                        avatar = it.groupInfo.portrait
                        displayName = StringUtils.highlightText(
                            key,
                            it.groupInfo.name,
                            ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)
                        )
                        itemType = 4
                    }
                    add(item)
                }
            }
        }

        /**
         * Wraps each UserInfo as a user row and keeps the original object in userInfo; the
         * highlight call gets an empty key instead of a search term.
         */
        fun createUserInfoItems(result: List<UserInfo>): List<MultiItemEntity> {
            return ArrayList<MultiItemEntity>().apply {
                result.forEach {
                    val item = ContactDataModel().apply {
                        userId = it.uid
                        avatar = it.portrait
                        displayName = StringUtils.highlightText(
                            "",
                            it.displayName,
                            ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)
                        )
                        itemType = 3
                        userInfo = it
                    }
                    add(item)
                }
            }
        }

        fun createSearchUserItems(result: List<UserInfo>, key: String): List<MultiItemEntity> {
            return ArrayList<MultiItemEntity>().apply {
                result.forEach {
                    // return@apply leaves the whole apply block, not just this pass, so the loop
                    // ends and at most five rows come out; with eight inputs, the sixth pass stops
                    // it.
                    if (this.size >= 5) return@apply
                    val item = ContactDataModel().apply {
                        userId = it.uid
                        avatar = it.portrait
                        displayName = StringUtils.highlightText(
                            key,
                            it.displayName,
                            ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)
                        )
                        itemType = 3
                        userInfo = it
                    }
                    add(item)
                }
            }
        }

        /**
         * Always starts with a title row, even when result is empty, then adds one user row per
         * entry that has a non-null baseInfo.
         */
        fun createUserSearchMoreItems(result: List<MaxcoSearchUserItemBean>, key: String): List<MultiItemEntity> {
            return ArrayList<MultiItemEntity>().apply {
                add(FollowingTitleDataModel().apply {
                    title = ResUtils.getString2(R.string.chat_followme_new_conversation_search_user_more)
                    itemType = 2
                })
                result.forEach {
                    // Entries whose userId string equals the signed-in member id are left out of
                    // the rows.
                    it.baseInfo?.let { userInfo ->
                        if (userInfo.userId != UserManager.memberId.toString()) {
                            val item = ContactDataModel().apply {
                                // The server id is parsed to an int and mapped to the chat SDK id;
                                // when imBridge is null, userId stays null.
                                userId = ServiceBridgeManager.imBridge?.toWfcUserId(userInfo.userId.parseToInt())
                                avatar = userInfo.avatarUrl
                                displayName = StringUtils.highlightText(
                                    key,
                                    userInfo.nickName,
                                    ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)
                                )
                                nickName = userInfo.nickName
                                itemType = 3
                                // userInfo changes only when the manager returns a value, so it
                                // stays null otherwise; the lambda parameter shadows the outer
                                // userInfo name, hence the explicit this.
                                ChatManagerHolder.chatManager?.getUserInfo(userId, false)?.let { userInfo ->
                                    this.userInfo = userInfo
                                }
                            }
                            add(item)
                        }
                    }
                }
            }
        }

        /**
         * Same shape as createUserSearchMoreItems but for groups: a title row first, then one row
         * per group, with the raw bean kept in groupItem.
         */
        fun createGroupSearchMoreItems(result: List<MaxcoSearchGroupItemBean>, key: String): List<MultiItemEntity> {
            return ArrayList<MultiItemEntity>().apply {
                add(FollowingTitleDataModel().apply {
                    title = ResUtils.getString2(R.string.chat_followme_new_conversation_search_group_more)
                    itemType = 2
                })
                result.forEach {
                    val item = ContactDataModel().apply {
                        userId = it.groupId
                        avatar = it.icon
                        // section takes the server status converted with toInt(), replacing the
                        // default 1.
                        section = it.status.toInt()
                        displayName = StringUtils.highlightText(
                            key,
                            it.groupName,
                            ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)
                        )
                        nickName = it.groupName
                        itemType = 4
                        groupItem = it
                    }
                    add(item)
                }
            }
        }

        /**
         * Group rows without a title row and without groupItem or nickName, unlike
         * createGroupSearchMoreItems.
         */
        fun createGroupSearchItems(result: List<MaxcoSearchGroupItemBean>, key: String): List<MultiItemEntity> {
            return ArrayList<MultiItemEntity>().apply {
                result.forEach {
                    val item = ContactDataModel().apply {
                        userId = it.groupId
                        avatar = it.icon
                        section = it.status.toInt()
                        displayName = StringUtils.highlightText(
                            key,
                            it.groupName,
                            ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)
                        )
                        itemType = 4
                    }
                    add(item)
                }
            }
        }

        fun createContactItems(result: List<ContactEntity>, key: String): List<MultiItemEntity> {
            return ArrayList<MultiItemEntity>().apply {
                result.forEach { contactEntity ->
                    val item = ContactDataModel().apply {
                        userId = ServiceBridgeManager.imBridge?.toWfcUserId(contactEntity.userId?.parseToInt())
                        avatar = contactEntity.avatar
                        // A non-empty nickname gets the key highlighted; otherwise the raw userId
                        // string is shown with no highlight.
                        displayName = if (!TextUtils.isEmpty(contactEntity.nickname)) {
                            SpannableString(contactEntity.nickname)
                            StringUtils.highlightText(
                                key,
                                contactEntity.nickname,
                                ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)
                            )
                        } else {
                            SpannableString(contactEntity.userId)
                        }
                        // Label chosen from the contact's flag bits; see buildRelationLabel for
                        // the priority.
                        relationText = buildRelationLabel(contactEntity.flag)
                        itemType = 3
                        // Uses the SDK id converted above, so this lookup must follow the userId
                        // assignment.
                        userInfo = ChatManagerHolder.chatManager?.getUserInfo(userId, false)
                    }
                    add(item)
                }
            }
        }

         fun createUserItems(list: List<UIUserInfo>): List<MultiItemEntity> {
            // Drops the signed-in member by mapping each SDK uid back through the bridge and
            // comparing it with UserManager.memberId.
            val groupList = list.filter { ServiceBridgeManager.imBridge?.getFmUserId(it.userInfo.uid) != UserManager.memberId }
            val contactGroups = ArrayList<MultiItemEntity>().apply {
                groupList.forEach { contactEntity ->
                    val item = ContactDataModel().apply {
                        userId = contactEntity.userInfo.uid
                        avatar = contactEntity.userInfo.portrait
                        // A null or blank display name falls back to the uid, so the row text is
                        // never left empty.
                        displayName = if (!contactEntity.userInfo.displayName.isNullOrBlank()) {
                            SpannableString(contactEntity.userInfo.displayName)
                        } else {
                            SpannableString(contactEntity.userInfo.uid)
                        }
                        // Type 5 is set only by this factory.
                        itemType = 5
                        userInfo = contactEntity.userInfo
                    }
                    add(item)
                }
            }

            return contactGroups
        }

        fun createConversationItems(result: List<ConversationInfo>): List<MultiItemEntity> {
            return ArrayList<MultiItemEntity>().apply {
                result.forEach {
                    val item = ContactDataModel().apply {
                        userId = it.conversation.target
                        // Only single and group conversations fill display data; any other type
                        // leaves just userId and the default itemType 3.
                        if (it.conversation.type == Conversation.ConversationType.Single) {
                            val userInfo = ChatManager.Instance().getUserInfo(userId, false)
                            displayName = SpannableString(userInfo.displayName)
                            avatar = userInfo.portrait
                            itemType = 3
                            this.userInfo = userInfo
                        } else if (it.conversation.type == Conversation.ConversationType.Group) {
                            val groupInfo = ChatManager.Instance().getGroupInfo(it.conversation.target, false)
                            // When no group info is cached, avatar and displayName stay null, but
                            // the row is still typed as a group.
                            if (groupInfo != null) {
                                avatar = groupInfo.portrait
                                displayName = SpannableString(groupInfo.name)
                            }
                            itemType = 4
                        }
                    }
                    add(item)
                }
            }
        }

        /**
         * Keeps single conversations whose partner's display name contains key, ignoring case;
         * group and other conversation types are always dropped.
         */
        fun createFilteredConversationItems(result: List<ConversationInfo>, key: String): List<MultiItemEntity> {
            return ArrayList<MultiItemEntity>().apply {
                result
                    .filter {
                        when (it.conversation.type) {
                            Conversation.ConversationType.Single -> {
                                ChatManager.Instance()
                                    .getUserInfo(it.conversation.target, false).displayName
                                    .contains(key, true)
                            }
                            else -> false
                        }
                    }
                    .forEach {
                        // User info is fetched again here because the filter step does not pass
                        // its lookup on.
                        val userInfo = ChatManager.Instance().getUserInfo(it.conversation.target, false)
                        val item = ContactDataModel().apply {
                            userId = it.conversation.target
                            displayName = StringUtils.highlightText(
                                key,
                                userInfo.displayName,
                                ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)
                            )
                            avatar = userInfo.portrait
                            itemType = 3
                            this.userInfo = userInfo
                        }
                        add(item)
                    }
            }
        }

        /**
         * Builds the following list: a type-1 header, then the contacts grouped under type-2
         * letter titles.
         */
        fun createFollowingItems(sortedContacts: List<ContactEntity>): List<MultiItemEntity> {
            val followingItems = ArrayList<MultiItemEntity>()

            // Empty input returns an empty list, with no header row.
            if (sortedContacts.isNotEmpty()) {
                followingItems.add(FollowingTitleDataModel().apply {
                    title = ResUtils.getString2(R.string.chat_followme_new_conversation_following)
                    itemType = 1
                })

                val contacts = ArrayList<ContactDataModel>().apply {
                    // Contacts with an empty nickname are skipped entirely, because both the name
                    // and the sort key come from the nickname.
                    sortedContacts.forEach { contactEntity ->
                        if (!TextUtils.isEmpty(contactEntity.nickname)) {
                            val contactItem = ContactDataModel().apply {
                                userId = ServiceBridgeManager.imBridge?.toWfcUserId(contactEntity.userId?.parseToInt())
                                avatar = contactEntity.avatar
                                displayName = SpannableString(contactEntity.nickname)
                                // Takes the first character of the pinyin form and uppercases it;
                                // a "z" gives "Z", while a "3" fails the A–Z test and becomes "#".
                                val sortKey = PinyinUtils.toPinyin(contactEntity.nickname)
                                    .substring(0, 1).uppercase().let {
                                        if (it.matches(Regex("[A-Z]"))) it else "#"
                                    }
                                this.sortKey = sortKey

                                relationText = buildRelationLabel(contactEntity.flag)
                                itemType = 3

                                userInfo = ChatManagerHolder.chatManager?.getUserInfo(userId, false)
                            }
                            add(contactItem)
                        }
                    }
                }

                // Orders rows with compareTo above; the sort is stable, so contacts that share a
                // letter keep the caller's order.
                contacts.sort()

                // Holds the last emitted letter; every key is a letter or '#', so the empty start
                // value makes the first contact always open a section.
                var title = ""
                contacts.forEach {
                    // A title is added only when the key changes; keys A, A, C, # give title A,
                    // row, row, title C, row, title #, row.
                    if (title != it.sortKey) {
                        followingItems.add(FollowingTitleDataModel().apply {
                            this.title = it.sortKey
                            itemType = 2
                        })
                    }
                    title = it.sortKey
                    followingItems.add(it)
                }

            }
            return followingItems
        }

        /**
         * Bits are tested in fixed priority 0x04, 0x08, 0x02, so flag 0x0C yields the 0x04 label
         * and 0x0A the 0x08 label; flags with none of them, such as 0 or 0x01, get the default
         * label.
         */
        private fun buildRelationLabel(flag: Int): String {
            return when {
                (flag and 0x04) == 0x04 -> ResUtils.getString2(R.string.chat_followme_relation_subscribing)  // 正在跟单
                (flag and 0x08) == 0x08 -> ResUtils.getString2(R.string.chat_followme_relation_subscribing_you)  // 正在跟随你
                (flag and 0x02) == 0x02 -> ResUtils.getString2(R.string.chat_followme_relation_follow_each_other)  // 互相关注
                else -> ResUtils.getString2(R.string.chat_followme_relation_you_following)  // 你的关注
            }
        }
    }
}
