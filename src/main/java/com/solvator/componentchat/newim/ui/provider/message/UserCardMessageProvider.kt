/*
 * Renders a shared user card and opens that user's trader detail page when tapped. bindContent
 * fills the nickname and avatar and picks a role badge, then branches on accountIndex. A positive
 * index shows the account score and grade plus a subscription count, and adds a trader tag image
 * when is_trader is 1. Otherwise both info lines are cleared and up to three medals are drawn as
 * tags. onContentClick opens the detail page and then hides the conversation input when the
 * fragment binding allows it. Sent and received cards use the same layout.
 */
package com.solvator.componentchat.newim.ui.provider.message

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.im.message.UserCardContent
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.helper.MaxcoTraderTagHelper
import com.solvator.basiclib.utils.parseToInt
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco
import com.solvator.componentchat.databinding.ConversationFragmentBinding
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.ui.adpter.MessageContentAdapter
import android.view.View

class UserCardMessageProvider : NormalMessageContentProvider() {
    override val itemViewType: Int get() {
        return 1002
    }

    override val receiveLayoutId: Int get() {
        return com.solvator.componentchat.R.layout.conversation_user_card
    }

    override val sendLayoutId: Int get() {
        return com.solvator.componentchat.R.layout.conversation_user_card
    }

    /**
     * Roles 1 to 6 map to badge icons, with 2, 3 and 4 sharing one; any other value hides the icon
     * view.
     */
    private fun setRoleIcon(roleStr: String?, iconView: ImageView?) {
        val role = parseToInt(roleStr)
        val resId = when (role) {
            1 -> R.mipmap.ic_certification_official
            2, 3, 4 -> R.mipmap.ic_certification
            5 -> R.mipmap.icon_lvv
            6 -> R.mipmap.icon_huangv
            else -> -1
        }

        if (resId != -1) {
            iconView?.setImageResource(resId)
        } else {
            iconView?.setVisibleIfTrue(false)
        }

    }

    @SuppressLint("CheckResult")
    private fun setTags(parentTags: TextView, tags: List<String>?) {
        // Only the first three tags are passed on, and a null list is passed as null.
        MaxcoTraderTagHelper.setTags(context, tags?.take(3), parentTags)

    }

    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        val messageContent = uiMessage.message.content as? UserCardContent

        messageContent?.let {
            helper.setText(com.solvator.componentchat.R.id.tv_nickname, it.nickName ?: "")
                .getViewOrNull<MaxcoAvatarViewPlusMaxco>(com.solvator.componentchat.R.id.avatar)
                ?.setAvatarUrl(it.avatar ?: "")

            setRoleIcon(it.account_role, helper.getViewOrNull(com.solvator.componentchat.R.id.iv_role))

            // The tags view is cleared first so a reused row does not keep an earlier card's tags;
            // each branch below then fills it again or hides it.
            helper.getView<TextView>(com.solvator.componentchat.R.id.tv_tags).text = ""
            if (it.accountIndex > 0) {
                // For example, accountIndex 3 with grade "A" gives "#3 <score label> A".
                helper.setText(
                    com.solvator.componentchat.R.id.tv_info1,
                    "#".plus(it.accountIndex).plus(" ")
                        .plus(ResUtils.getString2(R.string.followtraders_account_score))
                        .plus(" ").plus(it.grade ?: "")
                )
                if (it.is_trader == 1) {

                    helper.getView<TextView>(com.solvator.componentchat.R.id.tv_tags)
                        .setText(
                            SpanUtils()
                                .appendImage(ResUtils.getDrawable2(R.mipmap.icon_tag_trader), 2)
                                .create()
                        )

                    // A trader card uses the "subscribing mine" string and other cards use the
                    // plain "subscribing" string; in both, the subscription count is formatted
                    // with comma grouping.
                    helper.setText(
                        com.solvator.componentchat.R.id.tv_info2,
                        ResUtils.getFormattedString(
                            com.solvator.componentchat.R.string.chat_followme_is_subscribing_mine,
                            DoubleUtil.formatSetComma(it.subscriptions.toString())
                        )
                    )
                    // The trader branch shows the tags view and the non-trader branch hides it, so
                    // a reused row never keeps the wrong state.
                    helper.setGone(com.solvator.componentchat.R.id.tv_tags, false)
                } else {
                    helper.setGone(com.solvator.componentchat.R.id.tv_tags, true)
                    helper.setText(
                        com.solvator.componentchat.R.id.tv_info2,
                        ResUtils.getFormattedString(
                            com.solvator.componentchat.R.string.chat_followme_is_subscribing,
                            DoubleUtil.formatSetComma(it.subscriptions.toString())
                        )
                    )
                }

            } else {
                // With no positive account index, both info lines are emptied and medalList feeds
                // the tags view; this branch does not change the tags view's visibility.
                helper.setText(com.solvator.componentchat.R.id.tv_info1, "")
                    .setText(com.solvator.componentchat.R.id.tv_info2, "")
                setTags(helper.getView(com.solvator.componentchat.R.id.tv_tags), it.medalList)
            }
        }
    }

    override fun onContentClick(
        helper: BaseViewHolder,
        view: View,
        data: UiMessageDataModel
    ) {
        val content = data.message?.content as? UserCardContent
        content?.let {
            // A positive accountIndex is passed along with 1; otherwise -1 and 0 are passed. In
            // both cases a null subTabType becomes an empty string.
            if (it.accountIndex > 0) {
                ActivityRouterHelper.openTraderDetailSub(
                    context,
                    "",
                    parseToInt(it.userId),
                    it.accountIndex,
                    1,
                    it.subTabType ?: ""
                )
            } else {
                ActivityRouterHelper.openTraderDetailSub(
                    context, "", parseToInt(it.userId), -1,
                    0, it.subTabType ?: ""
                )
            }
        }
        (adapter as? MessageContentAdapter)?.fragment?.binding?.let {
            if (it is ConversationFragmentBinding) {
                it.conversationInputView?.hideInput()
            }
        }
    }

}
