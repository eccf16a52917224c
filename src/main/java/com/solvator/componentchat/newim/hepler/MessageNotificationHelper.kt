/*
 * Turns Wildfire chat notification contents into the localized one-line text shown for system
 * messages in a chat. buildNotificationText checks the runtime type of the content and hands it to
 * one private formatter per type. Each formatter chooses who acted: the im_uikit_revokenick_you
 * resource when the notification came from the current user, otherwise the operator's display
 * name, falling back to the im_uikit_revokenick_manager resource. It fills that name and any
 * listed members into a format resource through ResUtils. Nothing is cached, so every call reads
 * the current user id and member names at that moment.
 */
package com.solvator.componentchat.newim.hepler

import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent
import cn.wildfirechat.message.notification.ChangeGroupNameNotificationContent
import cn.wildfirechat.message.notification.ChangeGroupPortraitNotificationContent
import cn.wildfirechat.message.notification.CreateGroupNotificationContent
import cn.wildfirechat.message.notification.DismissGroupNotificationContent
import cn.wildfirechat.message.notification.FriendAddedMessageContent
import cn.wildfirechat.message.notification.FriendGreetingMessageContent
import cn.wildfirechat.message.notification.GroupAllowMemberNotificationContent
import cn.wildfirechat.message.notification.GroupJoinTypeNotificationContent
import cn.wildfirechat.message.notification.GroupMuteMemberNotificationContent
import cn.wildfirechat.message.notification.GroupMuteNotificationContent
import cn.wildfirechat.message.notification.GroupPrivateChatNotificationContent
import cn.wildfirechat.message.notification.GroupSetManagerNotificationContent
import cn.wildfirechat.message.notification.KickoffGroupMemberNotificationContent
import cn.wildfirechat.message.notification.KickoffGroupMemberVisibleNotificationContent
import cn.wildfirechat.message.notification.ModifyGroupAliasNotificationContent
import cn.wildfirechat.message.notification.QuitGroupNotificationContent
import cn.wildfirechat.message.notification.QuitGroupVisibleNotificationContent
import cn.wildfirechat.message.notification.TipNotificationContent
import cn.wildfirechat.message.notification.TransferGroupOwnerNotificationContent
import cn.wildfirechat.remote.ChatManager
import com.solvator.basiclib.R
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.utils.parseToInt

/**
 * 系统通知 文本格式化
 */
class MessageNotificationHelper {

    /**
     * Holds only stateless functions, so callers use them without an instance. Results depend on
     * whatever ChatManagerHolder and ChatManager return at call time, so the same content can give
     * different text once a member's display name changes.
     */
    companion object {
        /**
         * The digest a notification row shows: the same text as buildNotificationText.
         */
        fun getDigest(content: MessageContent?): String = buildNotificationText(content)

        /**
         * 根据通知内容构造文本描述
         *
         * @param content 通知内容
         * @return 通知的文本描述
         */
        fun buildNotificationText(content: MessageContent?): String {
            // The first matching is-branch decides the text. Null content, and any content type
            // not listed here, reaches else and gives an empty string. Several listed types also
            // map to formatters that return an empty string, so an empty result does not by itself
            // mean the type was unknown.
            return when (content) {
                is AddGroupMemberNotificationContent -> addGroupMemberText(content)
                is ChangeGroupNameNotificationContent -> changeGroupNameText(content)
                is ChangeGroupPortraitNotificationContent -> changeGroupPortraitText(content)
                is CreateGroupNotificationContent -> createGroupText(content)
                is DismissGroupNotificationContent -> dismissGroupText(content)
                is KickoffGroupMemberNotificationContent -> kickoffMemberText(content)
                is KickoffGroupMemberVisibleNotificationContent -> kickoffMemberVisibleText(content)
                is ModifyGroupAliasNotificationContent -> modifyGroupAliasText(content)
                is QuitGroupNotificationContent -> quitGroupText(content)
                is QuitGroupVisibleNotificationContent -> quitGroupVisibleText(content)
                is TransferGroupOwnerNotificationContent -> transferOwnerText(content)
                is TipNotificationContent -> tipText(content)
                is FriendAddedMessageContent -> friendAddedText(content)
                is FriendGreetingMessageContent -> friendGreetingText(content)
                is GroupMuteNotificationContent -> muteGroupText(content)
                is GroupPrivateChatNotificationContent -> privateChatText(content)
                is GroupJoinTypeNotificationContent -> groupJoinTypeText(content)
                is GroupSetManagerNotificationContent -> setManagerText(content)
                is GroupMuteMemberNotificationContent -> muteMemberText(content)
                is GroupAllowMemberNotificationContent -> allowMemberText(content)
                else -> ""
            }
        }


        /**
         * 创建群通知内容文本
         *
         * @param content 创建群通知内容对象
         * @return 通知内容文本
         */
        private fun createGroupText(content: CreateGroupNotificationContent): String {
            // Each formatter builds into a StringBuilder with exactly one append per call path, so
            // the result is a single formatted sentence.
            val sb = StringBuilder()
            // When fromSelf is true the creator id is not looked up at all, and the
            // im_uikit_revokenick_you resource fills the single placeholder of
            // chat_followme_create_group_tip.
            if (content.fromSelf) {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_create_group_tip,
                        ResUtils.getString2(R.string.im_uikit_revokenick_you)
                    )
                )
            } else {
                // Looks the creator up with getUserNameById, a user-level name, not with
                // getMemberDisplayName like the other formatters. A null or empty result is
                // replaced by the im_uikit_revokenick_manager resource, so the placeholder never
                // receives a blank name.
                val tips = ChatManagerHolder.getUserNameById(content.creator)
                    .takeIf { !it.isNullOrEmpty() } ?: ResUtils.getString2(R.string.im_uikit_revokenick_manager)


                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_create_group_tip, tips

                    )
                )
            }
            return sb.toString()
        }


        /**
         * 添加群成员通知内容文本
         *
         * @param content 添加群成员通知内容对象
         * @return 通知内容文本
         */
        private fun addGroupMemberText(content: AddGroupMemberNotificationContent): String {
            // The invitee list and the invitor id drive the choice between the one-argument
            // self-join sentence and the two-argument invitation sentence.
            val invitees = content.invitees
            val operator = content.invitor
            val operatorFromSelf = content.fromSelf
            val groupId = content.groupId
            val sb = StringBuilder()
            // A list holding only the invitor is treated as that user joining on their own. For
            // example, invitees ["a"] with invitor "a" takes this branch, while ["a","b"] with
            // invitor "a" goes to the invitation branch.
            if (invitees.size == 1 && invitees[0] == operator) {
                // This branch compares against ChatManager.Instance().userId, while the list
                // formatting below uses ChatManagerHolder.chatManager?.userId. Both are read fresh
                // for each message.
                if (ChatManager.Instance().userId == operator) {
                    sb.append(
                        ResUtils.getFormattedString(
                            R.string.chat_followme_join_in_group,
                            ResUtils.getString2(R.string.im_uikit_revokenick_you)
                        )
                    )
                } else {


                    // The member display name is passed straight to the format call, without the
                    // im_uikit_revokenick_manager fallback used elsewhere.
                    sb.append(
                        ResUtils.getFormattedString(
                            R.string.chat_followme_join_in_group,
                            ChatManagerHolder.getMemberDisplayName(groupId, operator)
                        )
                    )
                }
            } else {
                // Builds a comma-separated list of invitees with the current user shown as the
                // im_uikit_revokenick_you resource. For example, invitees ["me","u2"], where u2's
                // display name is "Li", give "<you>, Li". A null name becomes "", which leaves an
                // empty slot between separators. If chatManager is null, the comparison is against
                // null, so no invitee is shown as "you".
                val userId = invitees.joinToString(separator = ", ") { userId ->
                    if (userId == ChatManagerHolder.chatManager?.userId)
                        ResUtils.getString2(R.string.im_uikit_revokenick_you)
                    else ChatManagerHolder.getMemberDisplayName(
                        groupId,
                        userId
                    ) ?: ""
                }
                // fromSelf, not a comparison of the invitor with the current user id, decides
                // whether the inviter is shown as "you".
                if (operatorFromSelf) {
                    sb.append(
                        ResUtils.getFormattedString(
                            R.string.chat_followme_join_in_group2,
                            ResUtils.getString2(R.string.im_uikit_revokenick_you), userId
                        )
                    )
                } else {
                    // A null or empty inviter display name is replaced by the
                    // im_uikit_revokenick_manager resource before formatting.
                    var operatorName: CharSequence? =
                        ChatManagerHolder.getMemberDisplayName(groupId, operator)
                    operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                        ResUtils.getString2(R.string.im_uikit_revokenick_manager)

                    sb.append(
                        ResUtils.getFormattedString(
                            R.string.chat_followme_join_in_group2,
                            operatorName, userId
                        )
                    )
                }
            }
            // Returns the single sentence built above. The StringBuilder never holds more than one
            // append.
            return sb.toString()
        }

        /**
         * kick群成员通知内容文本
         *
         * @param content 群成员通知内容对象
         * @return 通知内容文本
         */
        private fun kickoffMemberText(content: KickoffGroupMemberNotificationContent): String {
            val sb = StringBuilder()
            val operator = content.operator
            val kickedMembers = content.kickedMembers
            // Formats the kicked members the same way as invitees. The current user becomes the
            // im_uikit_revokenick_you resource, and an unresolved name becomes an empty entry.
            val kickedMemberText = kickedMembers.joinToString(separator = ", ") { userId ->
                if (userId == ChatManagerHolder.chatManager?.userId)
                    ResUtils.getString2(R.string.im_uikit_revokenick_you)
                else ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    userId
                ) ?: ""
            }
            // fromSelf alone selects the "you" wording for the operator. The kicked list is
            // formatted the same way in both branches.
            if (content.fromSelf) {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_kick_out_group,
                        ResUtils.getString2(R.string.im_uikit_revokenick_you), kickedMemberText
                    )
                )
            } else {
                // Resolves the operator within content.groupId, then applies the usual fallback to
                // the im_uikit_revokenick_manager resource.
                var operatorName: CharSequence? = ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    operator
                )
                operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                    ResUtils.getString2(R.string.im_uikit_revokenick_manager)


                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_kick_out_group,
                        operatorName, kickedMemberText
                    )
                )
            }
            return sb.toString()
        }

        /**
         * kick群成员通知内容文本(Visible 类型)
         *
         * @param content 群成员通知内容对象
         * @return 通知内容文本
         */
        private fun kickoffMemberVisibleText(content: KickoffGroupMemberVisibleNotificationContent): String {
            val sb = StringBuilder()
            val operator = content.operator
            val kickedMembers = content.kickedMembers
            // Repeats kickoffMemberText's logic step for step for the Visible notification type.
            // Both use chat_followme_kick_out_group with the operator first and the member list
            // second, so any change to one probably belongs in both.
            val kickedMemberText = kickedMembers.joinToString(separator = ", ") { userId ->
                if (userId == ChatManagerHolder.chatManager?.userId)
                    ResUtils.getString2(R.string.im_uikit_revokenick_you)
                else ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    userId
                ) ?: ""
            }

            // Operator wording follows the same fromSelf rule as the non-visible variant.
            if (content.fromSelf) {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_kick_out_group,
                        ResUtils.getString2(R.string.im_uikit_revokenick_you), kickedMemberText
                    )
                )
            } else {
                // Same fallback as the other formatters: an empty or null display name becomes the
                // im_uikit_revokenick_manager resource.
                var operatorName: CharSequence? = ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    operator
                )
                operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                    ResUtils.getString2(R.string.im_uikit_revokenick_manager)


                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_kick_out_group,
                        operatorName, kickedMemberText
                    )
                )

            }
            return sb.toString()
        }

        /**
         * 修改群内别名通知文本
         *
         * @param content 修改别名通知内容
         * @return 空字符串
         */
        private fun modifyGroupAliasText(content: ModifyGroupAliasNotificationContent): String {
            return ""
        }

        /**
         * 群成员退出
         *
         * @param content 退出群组通知消息
         * @return 空字符串
         */
        private fun quitGroupText(content: QuitGroupNotificationContent): String {

            return ""
        }

        /**
         * 群成员退出(Visible 类型)
         *
         * @param content 退出群组通知消息
         * @return 空字符串
         */
        private fun quitGroupVisibleText(content: QuitGroupVisibleNotificationContent): String {
            return ""
        }

        /**
         * 修改群名的文本
         *
         * @param content 通知内容对象
         * @return 通知内容文本
         */
        private fun changeGroupNameText(content: ChangeGroupNameNotificationContent): String {
            // chat_followme_change_group_name takes two arguments: the operator, then the new name
            // from content.name.
            val sb = StringBuilder()
            // The new group name is used as stored in the content, whichever branch is taken.
            if (content.fromSelf) {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_change_group_name,
                        ResUtils.getString2(R.string.im_uikit_revokenick_you),
                        content.name
                    )
                )
            } else {
                // The operator id for this type is read from operateUser, not operator.
                var operatorName: CharSequence? = ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    content.operateUser
                )
                operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                    ResUtils.getString2(R.string.im_uikit_revokenick_manager)
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_change_group_name,
                        operatorName, content.name
                    )
                )
            }

            return sb.toString()
        }

        /**
         * 修改群头像的文本
         *
         * @param content 通知内容对象
         * @return 通知内容文本
         */
        private fun changeGroupPortraitText(content: ChangeGroupPortraitNotificationContent): String {
            // chat_followme_change_group_portrait takes only the operator, so the new portrait
            // itself never appears in the text.
            val sb = StringBuilder()
            if (content.fromSelf) {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_change_group_portrait,
                        ResUtils.getString2(R.string.im_uikit_revokenick_you)
                    )
                )
            } else {
                // Also reads operateUser and falls back to the im_uikit_revokenick_manager
                // resource when the name is empty.
                var operatorName: CharSequence? = ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    content.operateUser
                )
                operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                    ResUtils.getString2(R.string.im_uikit_revokenick_manager)
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_change_group_portrait,
                        operatorName
                    )
                )
            }

            return sb.toString()
        }

        /**
         * 解散群组通知内容文本
         *
         * @param content 解散群组通知消息
         * @return 空字符串
         */
        private fun dismissGroupText(content: DismissGroupNotificationContent): String {
            return ""
        }

        /**
         * 转让群主通知内容文本
         *
         * @param content 转让群主通知消息
         * @return 获取转让群主消息文本
         */
        private fun transferOwnerText(content: TransferGroupOwnerNotificationContent): String {
            // chat_followme_transfer_group takes the previous owner first and the new owner
            // second. Both reach it through CharSequence.toString().
            val sb = StringBuilder()
            if (content.fromSelf) {
                // When the current user transferred ownership, the new owner is looked up by group
                // display name without checking whether it is the current user, and without the
                // manager fallback.
                val newOwnerName: CharSequence? = ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    content.newOwner
                )
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_transfer_group,
                        ResUtils.getString2(R.string.im_uikit_revokenick_you),
                        newOwnerName.toString()
                    )
                )
            } else {
                // When someone else transferred ownership, a new owner equal to
                // ChatManager.Instance().userId is shown as the im_uikit_revokenick_you resource,
                // otherwise by group display name.
                val newOwnerName: CharSequence? =
                    if (content.newOwner == ChatManager.Instance().userId) ResUtils.getString2(R.string.im_uikit_revokenick_you) else
                        ChatManagerHolder.getMemberDisplayName(
                            content.groupId,
                            content.newOwner
                        )
                // The name of the operator, the former owner, gets the standard fallback to the
                // im_uikit_revokenick_manager resource.
                var formerRole: CharSequence? = ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    content.operator
                )
                formerRole = if (!formerRole.isNullOrEmpty()) formerRole else
                    ResUtils.getString2(R.string.im_uikit_revokenick_manager)
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_transfer_group,
                        formerRole, newOwnerName.toString()
                    )
                )
            }

            return sb.toString()
        }

        /**
         * 提示性通知
         *
         * @param content 提示性通知内容
         * @return 提示性通知的文本
         */
        private fun tipText(content: TipNotificationContent): String {
            //错误处理,需要从配置获取

            if (!content.extra.isNullOrBlank() && parseToInt(content.extra) > 0) {
                // A positive integer in extra switches from the tip text to error text supplied by
                // ServiceBridgeManager.imBridge. For example, extra "3" calls getErrorContent(3).
                // A missing bridge or a null answer gives an empty string rather than the tip.
                val errorContent =
                    ServiceBridgeManager.imBridge?.getErrorContent(parseToInt(content.extra))
                return errorContent ?: ""
            }
            // Reached when extra is null, blank or not parsed to a positive number. The tip text
            // is returned as carried in the content.
            return content.tip
        }

        /**
         * 好友添加
         *
         * @param content 通知内容
         * @return 空字符串
         */
        private fun friendAddedText(content: FriendAddedMessageContent): String {
            return ""
        }

        /**
         * 好友打招呼
         *
         * @param content 通知内容
         * @return 空字符串
         */
        private fun friendGreetingText(content: FriendGreetingMessageContent): String {
            return ""
        }


        /**
         * Group-wide mute sentence with the operator as its only argument.
         */
        private fun muteGroupText(content: GroupMuteNotificationContent): String {
            val sb = StringBuilder()
            // Shared operator pattern used by this and the next four formatters. fromSelf gives
            // the im_uikit_revokenick_you resource, otherwise the group display name. The
            // following line turns null or empty into the im_uikit_revokenick_manager resource, so
            // the format arguments are never empty.
            var operatorName: CharSequence? = if (content.fromSelf) ResUtils.getString2(R.string.im_uikit_revokenick_you) else
                ChatManagerHolder.getMemberDisplayName(content.groupId, content.operator)

            operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                ResUtils.getString2(R.string.im_uikit_revokenick_manager)
            // Only type 0 selects chat_followme_mute_group_close. Every other value, including
            // unexpected ones, selects chat_followme_mute_group_open.
            if (content.type == 0) {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_mute_group_close,
                        operatorName
                    )
                )
            } else {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_mute_group_open,
                        operatorName
                    )
                )
            }
            return sb.toString()
        }

        /**
         * Sentence for the group's private-chat setting, built with the shared operator pattern.
         */
        private fun privateChatText(content: GroupPrivateChatNotificationContent): String {
            val sb = StringBuilder()
            var operatorName: CharSequence? =
                if (content.fromSelf) ResUtils.getString2(R.string.im_uikit_revokenick_you) else
                    ChatManagerHolder.getMemberDisplayName(content.groupId, content.operator)
            operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                ResUtils.getString2(R.string.im_uikit_revokenick_manager)
            // Here type 0 maps to the resource named ..._open and any other value to ..._close.
            // This is the opposite pairing from muteGroupText, so check both when editing type
            // handling.
            if (content.type == 0) {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_private_chat_group_open,
                        operatorName
                    )
                )
            } else {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_private_chat_group_close,
                        operatorName
                    )
                )
            }
            return sb.toString()
        }

        /**
         * Chooses one of three join-type tips by content.type, with the operator as the only
         * argument.
         */
        private fun groupJoinTypeText(content: GroupJoinTypeNotificationContent): String {
            val sb = StringBuilder()
            var operatorName: CharSequence? =
                if (content.fromSelf) ResUtils.getString2(R.string.im_uikit_revokenick_you) else
                    ChatManagerHolder.getMemberDisplayName(content.groupId, content.operator)
            operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                ResUtils.getString2(R.string.im_uikit_revokenick_manager)
            // Only the values 0, 1 and 2 append text. Any other type leaves the builder empty, so
            // the function returns "" for it.
            when (content.type) {
                0 -> sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_private_add_group_tip1,
                        operatorName
                    )
                )
                1 -> sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_private_add_group_tip2,
                        operatorName
                    )
                )
                2 -> sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_private_add_group_tip3,
                        operatorName
                    )
                )
            }
            return sb.toString()
        }

        /**
         * Sentence for granting or removing manager rights. Arguments are the operator, then the
         * affected members.
         */
        private fun setManagerText(content: GroupSetManagerNotificationContent): String {
            val sb = StringBuilder()
            var operatorName: CharSequence? =
                if (content.fromSelf) ResUtils.getString2(R.string.im_uikit_revokenick_you) else
                    ChatManagerHolder.getMemberDisplayName(content.groupId, content.operator)
            operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                ResUtils.getString2(R.string.im_uikit_revokenick_manager)
            // Formats the affected member ids like the other member lists. The current user
            // becomes the im_uikit_revokenick_you resource, and a null display name becomes an
            // empty entry.
            val userId = content.memberIds.joinToString(", ") { userId ->
                if (userId == ChatManagerHolder.chatManager?.userId)
                    ResUtils.getString2(R.string.im_uikit_revokenick_you)
                else ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    userId
                ) ?: ""
            }
            // type 0 selects chat_followme_manager_cancel_group. Any other value selects
            // chat_followme_manager_set_group.
            if (content.type == 0) {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_manager_cancel_group,
                        operatorName, userId
                    )
                )
            } else {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_manager_set_group,
                        operatorName, userId
                    )
                )
            }
            return sb.toString()
        }

        /**
         * Sentence for muting or unmuting specific members, with the same operator and member-list
         * handling as setManagerText.
         */
        private fun muteMemberText(content: GroupMuteMemberNotificationContent): String {
            val sb = StringBuilder()
            var operatorName: CharSequence? =
                if (content.fromSelf) ResUtils.getString2(R.string.im_uikit_revokenick_you) else
                    ChatManagerHolder.getMemberDisplayName(content.groupId, content.operator)
            operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                ResUtils.getString2(R.string.im_uikit_revokenick_manager)
            val userId = content.memberIds.joinToString(", ") { userId ->
                if (userId == ChatManagerHolder.chatManager?.userId)
                    ResUtils.getString2(R.string.im_uikit_revokenick_you)
                else ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    userId
                ) ?: ""
            }
            // type 0 picks chat_followme_mute_group_member_close. Every other value picks
            // chat_followme_mute_group_member_open.
            if (content.type == 0) {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_mute_group_member_close,
                        operatorName, userId
                    )
                )
            } else {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_mute_group_member_open,
                        operatorName, userId
                    )
                )
            }
            return sb.toString()
        }

        /**
         * Sentence for the allow-list of members, built exactly like muteMemberText apart from the
         * resources used.
         */
        private fun allowMemberText(content: GroupAllowMemberNotificationContent): String {
            val sb = StringBuilder()
            var operatorName: CharSequence? =
                if (content.fromSelf) ResUtils.getString2(R.string.im_uikit_revokenick_you) else
                    ChatManagerHolder.getMemberDisplayName(content.groupId, content.operator)
            operatorName = if (!operatorName.isNullOrEmpty()) operatorName else
                ResUtils.getString2(R.string.im_uikit_revokenick_manager)
            // Member ids are joined with ", ", with the current user shown as "you". An empty
            // memberIds list gives an empty second argument.
            val userId = content.memberIds.joinToString(", ") { userId ->
                if (userId == ChatManagerHolder.chatManager?.userId)
                    ResUtils.getString2(R.string.im_uikit_revokenick_you)
                else ChatManagerHolder.getMemberDisplayName(
                    content.groupId,
                    userId
                ) ?: ""
            }
            // type 0 uses chat_followme_allow_group_member_close, and any other value uses
            // chat_followme_allow_group_member_open.
            if (content.type == 0) {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_allow_group_member_close,
                        operatorName, userId
                    )
                )
            } else {
                sb.append(
                    ResUtils.getFormattedString(
                        R.string.chat_followme_allow_group_member_open,
                        operatorName, userId
                    )
                )
            }
            return sb.toString()
        }

    }
}
