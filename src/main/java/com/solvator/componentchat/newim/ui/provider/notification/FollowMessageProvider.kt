/*
 * Binds a follow notification row. initViews caches the avatar, title and time views from the
 * holder, and bindData fills them from a FollowDataModel. Unlike the custom and system rows, no
 * view is hidden when a field is empty; title and time are set as given.
 */
package com.solvator.componentchat.newim.ui.provider.notification

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.notification.FollowDataModel

/**
 * 关注通知消息
 */
class FollowMessageProvider : NotificationBaseProvider() {
    private var avatarView: MaxcoAvatarViewPlusMaxco? = null
    private var titleView: TextView? = null
    private var timeView: TextView? = null

    /**
     * View type 20000 is distinct from the system (10000) and custom (30000, 30005) rows.
     */
    override val itemViewType: Int
        get() = 20000

    override val layoutId: Int
        get() = R.layout.chat_item_notification_follow_message

    override fun initViews() {
        avatarView = holder?.getView(R.id.iv_avatar)
        titleView = holder?.getView(R.id.tv_title)
        timeView = holder?.getView(R.id.tv_time)
    }

    override fun bindData() {
        if (dataModel is FollowDataModel) {
            val model = dataModel as FollowDataModel
            avatarView?.setAvatarUrl(model.avatarUrl)
            titleView?.text = model.title
            timeView?.text = model.time

            //需要处理nickname支持点击
            titleView?.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops LinkMovementMethod from tinting the title while a link
            // in it is pressed.
            titleView?.highlightColor = ResUtils.getColor(android.R.color.transparent)
        }
    }
}
