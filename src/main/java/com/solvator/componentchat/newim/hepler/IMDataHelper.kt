/*
 * Turns server system-message responses into the chat module's list models and reads group data
 * for notification screens. convertToNotificationData switches on each response's category, builds
 * a system, follow or custom item, parses the customs JSON with Gson, and passes media fields to
 * fillCustomMedia, which sets the item's layout type. convertToGroupNotificationData and
 * getLastMessage parse the same customs JSON as a group bean; the first builds one row per
 * response and the second builds a one-line summary. getGroupOwner and isMemberInGroup look up the
 * owner and members through ChatManager and GroupViewModel. All members sit on the companion
 * object and keep no state between calls.
 */
package com.solvator.componentchat.newim.hepler

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager

import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.net.model.newmodel.response.im.MaxcoGroupCustomBean
import com.solvator.basiclib.net.model.newmodel.response.im.MaxcoSystemMessageBean
import com.solvator.basiclib.net.model.newmodel.response.im.MaxcoSystemMessageResponse
import com.solvator.basiclib.utils.StringFormatHelper
import com.solvator.basiclib.utils.parseToInt
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.GroupNotificationDataModel
import com.solvator.componentchat.newim.model.datamodel.notification.CustomNormalDataModel
import com.solvator.componentchat.newim.model.datamodel.notification.FollowDataModel
import com.solvator.componentchat.newim.model.datamodel.notification.NotificationBaseDataModel
import com.solvator.componentchat.newim.model.datamodel.notification.SystemMessageDataModel
import com.solvator.componentchat.newim.model.viewmodel.GroupViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Used only through its companion object, so callers write
 * IMDataHelper.convertToNotificationData(...) and never need an instance.
 */
class IMDataHelper {

    companion object {

        /**
         * Sets the media fields and the numeric type of a custom item from contentType, pics and
         * cover. Pictures are appended to dataModel.pics, so the count tests below include
         * anything the list already held.
         */
        private fun fillCustomMedia(contentType: Int, dataModel: CustomNormalDataModel, pics: String?, cover: String?) {
            // 300: video content
            if (contentType == 300) {
                // For video the whole pics string is stored as one entry without splitting on "|".
                // An empty string is added when pics is missing, so pics always has one entry for
                // this type.
                if (!TextUtils.isEmpty(pics)) {
                    dataModel.pics.add(pics!!)
                } else {
                    dataModel.pics.add("")
                }
                dataModel.type = 30005
            } else {
                // A non-empty cover takes priority over pics, and pics is ignored in that case.
                if (!TextUtils.isEmpty(cover)) {
                    dataModel.cover = cover
                    dataModel.type = 30001
                } else {
                    // With no cover and no pics, the method returns early, and the item keeps
                    // whatever type it had before.
                    if (pics?.isEmpty() == true || TextUtils.isEmpty(pics)) {
                        return
                    }
                    // Pieces are split on "|" and empty ones are dropped. For example,
                    // "a.jpg||b.jpg" gives two URLs and type 30003.
                    val list = pics!!.split("|")
                    for (url in list) {
                        if (!TextUtils.isEmpty(url)) {
                            dataModel.pics.add(url)
                        }
                    }
                    // item type depends on the number of pictures
                    when {
                        dataModel.pics.size == 1 -> {
                            dataModel.type = 30002
                        }
                        dataModel.pics.size == 2 -> {
                            dataModel.type = 30003
                        }
                        // If every piece was empty (for example "||") and pics holds nothing, none
                        // of these branches matches and the type is left unchanged.
                        dataModel.pics.size >= 3 -> {
                            dataModel.type = 30004
                        }
                    }
                }
            }
        }

        /**
         * Maps each response to a list item by category. Categories not listed here produce no
         * item, so the result can be shorter than items, and it keeps the input order.
         */
        fun convertToNotificationData(context: Context, items: List<MaxcoSystemMessageResponse>): List<NotificationBaseDataModel> {
            val list = mutableListOf<NotificationBaseDataModel>()
            items.forEach { item ->
                when (item.category) {
                    // 系统消息
                    110001, 110002, 110003, 110004 -> {
                        val data = SystemMessageDataModel( )
                        data.id = item.id
                        data.category = item.category
                        data.title = item.title
                        // Html.fromHtml followed by toString keeps only the visible text of the
                        // content and drops tags and spans; a null content becomes an empty
                        // string.
                        data.content = Html.fromHtml(item.content ?: "").toString()
                        // sendTime is turned into a Long and formatted relative to now, so the
                        // text depends on when this conversion runs.
                        data.time = TimeUtils.formatRelativeDate(item.sendTime.toLong())
                        data.redirectUrl = item.redirectUrl
                        list.add(data)
                    }
                    // 关注消息
                    170001 -> {
                        val data = FollowDataModel( )
                        // For every category except the system ones, customs must hold a JSON
                        // object for MaxcoSystemMessageBean, because bean fields are read directly
                        // afterwards.
                        val bean = Gson().fromJson<MaxcoSystemMessageBean>(item.customs, object : TypeToken<MaxcoSystemMessageBean>() {}.type)
                        // The span opens the sender's trader page with the parsed sender UID. The
                        // context is captured here and used later, when the user taps the text.
                        val clickSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                ActivityRouterHelper.openTraderDetailByUser(context, bean.senderUid.parseToInt())
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = ResUtils.getColor(com.solvator.basiclib.R.color.color_456199)
                                ds.isUnderlineText = false
                                ds.clearShadowLayer()
                            }
                        }

                        // The click span covers characters 0 through senderNickname.length, so it
                        // lines up with the name only where the format string places the name
                        // first.
                        val spannable = SpannableString(ResUtils.getFormattedString(R.string.chat_followme_system_message_follow, bean.senderNickname))
                        spannable.setSpan(clickSpan, 0, bean.senderNickname.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        data.avatarUrl = bean.avatarUrl
                        data.content = spannable
                        data.time = TimeUtils.formatRelativeDate(item.sendTime.toLong())
                        data.senderUid = bean.senderUid.parseToInt()
                        list.add(data)
                    }
                    // 点赞消息
                    170002 -> {
                        val data = CustomNormalDataModel( )
                        val bean = Gson().fromJson<MaxcoSystemMessageBean>(item.customs, object : TypeToken<MaxcoSystemMessageBean>() {}.type)
                        // actionType 1 picks a word for the liked content kind from contentType:
                        // 100, 101 and 103 and unknown kinds give post, 300 gives video, and 200
                        // and 201 give article. Any other actionType gives the reply word.
                        val action = if (bean.actionType == 1) {
                            when (bean.contentType) {
                                100, 101, 103 -> {
                                    ResUtils.getString2(R.string.chat_followme_custom_message_type_post)
                                }
                                300 -> {
                                    ResUtils.getString2(R.string.chat_followme_custom_message_type_video)
                                }
                                200, 201 -> {
                                    ResUtils.getString2(R.string.chat_followme_custom_message_type_article)
                                }
                                else -> {
                                    ResUtils.getString2(R.string.chat_followme_custom_message_type_post)
                                }
                            }
                        } else {
                            ResUtils.getString2(R.string.chat_followme_custom_message_type_reply)
                        }
                        // With SpanUtils, setForegroundColor and setClickSpan apply to the segment
                        // appended just before them, so only the nickname is colored and
                        // clickable, not the text that follows.
                        data.header = SpanUtils().
                                append(bean.senderNickname ?: "").setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_456199))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        ActivityRouterHelper.openTraderDetailByUser(context, bean.senderUid.parseToInt())
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ResUtils.getColor(com.solvator.basiclib.R.color.color_456199)
                                        ds.isLinearText = false
                                    }
                                }).append(" ").append(ResUtils.getFormattedString(R.string.chat_followme_custom_message_like, action)).create( )
                        data.avatarUrl = bean.avatarUrl
                        // Unlike the follow item, senderUid is copied as parsed, not turned into
                        // an Int.
                        data.senderUid = bean.senderUid
                        data.title = Html.fromHtml(bean.title ?: "").toString()
                        val operators = mutableListOf<String>()
                        // The same three operator codes are passed to filterFml in the like,
                        // comment and mention branches. A change to the filtering has to be made
                        // in all three places.
                        operators.add("7")
                        operators.add("8")
                        operators.add("21")
                        data.content = StringFormatHelper.filterFml(bean.content, operators)
                        data.time = TimeUtils.formatRelativeDate(item.sendTime.toLong())
                        data.blogId = bean.blogId
                        // The layout type comes only from fillCustomMedia. Without media the type
                        // stays as the model created it.
                        fillCustomMedia(bean.contentType, data, bean.pics, bean.cover)
                        list.add(data)
                    }
                    // 评论消息
                    170003 -> {
                        val data = CustomNormalDataModel( )
                        val bean = Gson().fromJson<MaxcoSystemMessageBean>(item.customs, object : TypeToken<MaxcoSystemMessageBean>() {}.type)
                        val spanUtils = SpanUtils()
                        spanUtils.append(bean.senderNickname ?: "").setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_456199))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        ActivityRouterHelper.openTraderDetailByUser(context, bean.senderUid.parseToInt())
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ResUtils.getColor(com.solvator.basiclib.R.color.color_456199)
                                        ds.isLinearText = false
                                    }
                                }).append(" ")
                        // The current user's memberId is compared as a string with targetUid. A
                        // match gives the fixed "you" wording with no link; otherwise the target's
                        // nickname is appended and made clickable.
                        if (TextUtils.equals(bean.targetUid, UserManager.memberId.toString())) {
                            spanUtils.append(ResUtils.getString2(R.string.chat_followme_custom_message_reply))
                                    .append(" ")
                                    .append(ResUtils.getString2(R.string.chat_followme_custom_message_reply_you))
                        } else {
                            spanUtils.append(ResUtils.getString2(R.string.chat_followme_custom_message_reply))
                                    .append(" ")
                                    .append(bean.targetNickname ?: "")
                                    .setClickSpan(object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            ActivityRouterHelper.openTraderDetailByUser(context, bean.targetUid.parseToInt())
                                        }

                                        override fun updateDrawState(ds: TextPaint) {
                                            ds.color = ResUtils.getColor(com.solvator.basiclib.R.color.color_456199)
                                            ds.isLinearText = false
                                        }
                                    })
                        }
                        // create() is called only after the branch above, so the header holds the
                        // sender part and whichever reply part was appended.
                        data.header = spanUtils.create( )
                        data.avatarUrl = bean.avatarUrl
                        data.senderUid = bean.senderUid
                        data.title = Html.fromHtml(bean.title ?: "").toString()
                        val operators = mutableListOf<String>()
                        operators.add("7")
                        operators.add("8")
                        operators.add("21")
                        data.content = StringFormatHelper.filterFml(bean.content, operators)
                        data.time = TimeUtils.formatRelativeDate(item.sendTime.toLong())
                        data.blogId = bean.blogId
                        fillCustomMedia(bean.contentType, data, bean.pics, bean.cover)
                        list.add(data)
                    }
                    //提及消息
                    170004 -> {
                        val data = CustomNormalDataModel()
                        val bean = Gson().fromJson<MaxcoSystemMessageBean>(item.customs, object : TypeToken<MaxcoSystemMessageBean>() {}.type)
                        val spanUtils = SpanUtils()
                        // A mention header is the clickable sender name followed by fixed mention
                        // text, with no target part.
                        data.header = spanUtils.append(bean.senderNickname ?: "").setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_456199))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        ActivityRouterHelper.openTraderDetailByUser(context, bean.senderUid.parseToInt())
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ResUtils.getColor(com.solvator.basiclib.R.color.color_456199)
                                        ds.isLinearText = false
                                    }
                                }).append(" ").append(ResUtils.getString2(R.string.chat_followme_custom_message_mention)).create()
                        data.avatarUrl = bean.avatarUrl
                        data.senderUid = bean.senderUid
                        data.title = Html.fromHtml(bean.title ?: "").toString()
                        val operators = mutableListOf<String>()
                        operators.add("7")
                        operators.add("8")
                        operators.add("21")
                        data.content = StringFormatHelper.filterFml(bean.content, operators)
                        data.time = TimeUtils.formatRelativeDate(item.sendTime.toLong())
                        data.blogId = bean.blogId
                        fillCustomMedia(bean.contentType, data, bean.pics, bean.cover)
                        list.add(data)
                    }
                }
            }
            return list
        }

        /**
         * Builds exactly one row per response, in order. An unknown category still yields a row
         * with only the content, group name and notify type set.
         */
        fun convertToGroupNotificationData(items: List<MaxcoSystemMessageResponse>): List<GroupNotificationDataModel> {
            val list = mutableListOf<GroupNotificationDataModel>()
            items.forEach { item ->
                val data = GroupNotificationDataModel()
                // The formatted send time goes into the content field, while the description text
                // below goes into the time field; the row layout reads them that way round.
                data.setContent(TimeUtils.formatRelativeDateTime(item.sendTime.toLong()))
                // customs is parsed here as a MaxcoGroupCustomBean, not the bean used for personal
                // notifications.
                val bean = Gson().fromJson<MaxcoGroupCustomBean>(item.customs, object : TypeToken<MaxcoGroupCustomBean>() {}.type)
                // The group name field receives bean.groupId, so rows keep the group's ID in that
                // field.
                data.setGroupName(bean.groupId)
                // The raw category is stored so later handling can tell invite (160005) and apply
                // (160006) rows apart from the rest.
                data.setNotifyType(item.category)
                when (item.category) {
                    160001 -> {
                        data.setAvatar(bean.groupIcon)
                        data.setTitle(bean.groupName)
                        // 160001 to 160003 show the group icon and name, with fixed admin wording
                        // as the description.
                        data.setTime(ResUtils.getFormattedString(R.string.chat_followme_group_notification_remove2, ResUtils.getString2(R.string.chat_followme_group_notification_admin)))
                    }
                    160002 -> {
                        data.setAvatar(bean.groupIcon)
                        data.setTitle(bean.groupName)
                        data.setTime(ResUtils.getString2(R.string.chat_followme_group_notification_admin) + " " + ResUtils.getString2(R.string.chat_followme_group_notification_agree_join))
                    }
                    160003 -> {
                        data.setAvatar(bean.groupIcon)
                        data.setTitle(bean.groupName)
                        data.setTime(ResUtils.getString2(R.string.chat_followme_group_notification_admin) + " " + ResUtils.getString2(R.string.chat_followme_group_notification_refuse_join))
                    }
                    160005 -> {
                        // Invite rows show the inviter's avatar and keep inviteId in extra, which
                        // is needed to answer the invite later.
                        data.setAvatar(bean.avatar)
                        data.setExtra(bean.inviteId)
                        // When no operator name is present, the title falls back to the admin
                        // label.
                        if (!TextUtils.isEmpty(bean.operatorName)) {
                            data.setTitle(bean.operatorName)
                        } else {
                            data.setTitle(ResUtils.getString2(R.string.chat_followme_group_notification_admin))
                        }
                        data.setTime(ResUtils.getFormattedString(R.string.chat_followme_group_notification_invite, bean.groupName))
                        // status: "0" pending, "1" agreed, "2" refused
                        when (bean.status) {
                            "0" -> {
                                // Only pending rows are marked as mentioned. Agreed and refused
                                // rows clear that flag and show the outcome in target, and any
                                // other status sets neither field.
                                data.setMentioned(true)
                            }
                            "1" -> {
                                data.setMentioned(false)
                                data.setTarget(ResUtils.getString2(R.string.chat_followme_group_notification_has_agreed))
                            }
                            "2" -> {
                                data.setMentioned(false)
                                data.setTarget(ResUtils.getString2(R.string.chat_followme_group_notification_has_refused))
                            }
                        }
                    }
                    160006 -> {
                        data.setAvatar(bean.avatar)
                        data.setTitle(bean.operatorName)
                        data.setTime(ResUtils.getFormattedString(R.string.chat_followme_group_notification_apply, bean.groupName))
                        // Here a missing inviteId becomes an empty string, while the invite branch
                        // passes it through as is.
                        data.setExtra(bean.inviteId ?: "")
                        // The image URL field receives operatorUid, so the applicant's UID goes
                        // with the row.
                        data.setImageUrl(bean.operatorUid)
                        when (bean.status) {
                            "0" -> {
                                data.setMentioned(true)
                            }
                            "1" -> {
                                data.setMentioned(false)
                                data.setTarget(ResUtils.getString2(R.string.chat_followme_group_notification_has_agreed))
                            }
                            "2" -> {
                                data.setMentioned(false)
                                data.setTarget(ResUtils.getString2(R.string.chat_followme_group_notification_has_refused))
                            }
                        }
                    }
                }
                list.add(data)
            }
            return list
        }

        /**
         * Returns the owner's user info when ChatManager knows the group; otherwise it returns
         * whatever getUserInfo gives for a null UID.
         */
        fun getGroupOwner(groupId: String?): UserInfo? {
            val groupInfo = ChatManager.Instance().getGroupInfo(groupId, true)
            return ChatManager.Instance().getUserInfo(groupInfo?.owner, true)
        }

        /**
         * Builds the one-line preview for a group-notification conversation, using the same
         * wording as convertToGroupNotificationData. For example, 160005 gives the operator name,
         * a space, and the invite text with the group name. An unknown category gives an empty
         * string.
         */
        fun getLastMessage(category: Int, custom: String): String {
            // The JSON is parsed before the category is checked, so even categories that use no
            // bean fields need custom to be valid JSON.
            val bean = Gson().fromJson<MaxcoGroupCustomBean>(custom, object : TypeToken<MaxcoGroupCustomBean>() {}.type)
            return when (category) {
                160005 -> {
                    "${bean.operatorName} ${ResUtils.getFormattedString(R.string.chat_followme_group_notification_invite, bean.groupName)}"
                }
                // The removal line is prefixed by the group name and a full-width colon, matching
                // the punctuation used in the Chinese strings.
                160001 -> {
                    "${bean.groupName}：${ResUtils.getFormattedString(R.string.chat_followme_group_notification_remove2, ResUtils.getString2(R.string.chat_followme_group_notification_admin))}"
                }
                160002 -> {
                    "${ResUtils.getString2(R.string.chat_followme_group_notification_admin)} ${ResUtils.getString2(R.string.chat_followme_group_notification_agree_join)}"
                }
                160003 -> {
                    "${ResUtils.getString2(R.string.chat_followme_group_notification_admin)} ${ResUtils.getString2(R.string.chat_followme_group_notification_refuse_join)}"
                }
                160006 -> {
                    "${bean.operatorName} ${ResUtils.getFormattedString(R.string.chat_followme_group_notification_apply, bean.groupName)}"
                }
                else -> ""
            }
        }

        /**
         * Reports whether memberId appears among the group's members by comparing each member's
         * uid exactly.
         */
        fun isMemberInGroup(activity: FragmentActivity, groupId: String?, memberId: String): Boolean {
            // The view model is scoped to the activity, so any fragment of the same activity gets
            // the same GroupViewModel instance.
            val viewModel = ViewModelProviders.of(activity).get(GroupViewModel::class.java)
            // The current value is read at once without waiting for an update. A null value makes
            // the member list null and the method return false.
            val members = viewModel.getGroupMembers(groupId, true).value as List<UserInfo>?
            val userInfo = members?.find {
                it.uid == memberId
            }
            return userInfo != null
        }
    }

}
