/*
 * Binds a system notification row. initViews caches the icon, title, content and time views, and
 * bindData fills them from a SystemMessageDataModel. The icon is picked from the model's numeric
 * type, while title and content are hidden when null or empty.
 */
package com.solvator.componentchat.newim.ui.provider.notification

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.notification.SystemMessageDataModel

/**
 * 系统消息
 */
class SystemMessageProvider : NotificationBaseProvider() {
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var timeView: TextView? = null
    private var contentView: TextView? = null

    /**
     * View type 10000 keeps system rows apart from the follow (20000) and custom (30000, 30005)
     * rows.
     */
    override val itemViewType: Int
        get() = 10000

    override val layoutId: Int
        get() = R.layout.chat_item_notification_system_message

    override fun initViews() {
        iconView = holder?.getView(R.id.iv_avatar)
        titleView = holder?.getView(R.id.tv_title)
        contentView = holder?.getView(R.id.tv_content)
        timeView = holder?.getView(R.id.tv_time)
    }

    override fun bindData() {
        if (dataModel is SystemMessageDataModel) {
            val model = dataModel as SystemMessageDataModel

            // Only types 110001 to 110004 set an icon. For any other type the view keeps the image
            // it already shows, which on a reused view can be another row's icon.
            when (model.type) {
                110001 -> iconView?.setImageResource(R.mipmap.chat_icon_system_message_account)
                110002 -> iconView?.setImageResource(R.mipmap.chat_icon_system_message_fund)
                110003 -> iconView?.setImageResource(R.mipmap.chat_icon_system_message_trading)
                110004 -> iconView?.setImageResource(R.mipmap.chat_icon_system_message_marketing)
            }

            if (!TextUtils.isEmpty(model.title)) {
                titleView?.visibility = View.VISIBLE
                titleView?.text = model.title
            } else {
                titleView?.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(model.content)) {
                contentView?.visibility = View.VISIBLE
                contentView?.text = model.content
            } else {
                contentView?.visibility = View.GONE
            }
            // Time is set even when null or empty, which leaves the view blank.
            timeView?.text = model.time
        }
    }
}
