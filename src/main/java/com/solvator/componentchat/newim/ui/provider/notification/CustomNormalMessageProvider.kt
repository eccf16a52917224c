/*
 * Binds a custom notification row of avatar, nickname, title, expandable content and time from a
 * CustomNormalDataModel. initViews caches view references from the current holder and bindData
 * fills them, so initViews must run first for each item; the base class's convert calls them in
 * that order. Subclasses call super in both methods and then bind their own extra views. A row
 * whose model is another type binds nothing, so reused views keep their previous content.
 */
package com.solvator.componentchat.newim.ui.provider.notification

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setTextStyle
import com.solvator.basiclib.utils.parseToInt
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco
import com.solvator.basiclib.widget.textview.MaxcoSuperExpandTextView
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.notification.CustomNormalDataModel

/**
 * 自定义通知普通消息
 */
open class CustomNormalMessageProvider : NotificationBaseProvider() {
    private var avatarView: MaxcoAvatarViewPlusMaxco? = null
    private var nicknameView: TextView? = null
    private var contentView: MaxcoSuperExpandTextView? = null
    private var titleView: TextView? = null
    private var timeView: TextView? = null

    /**
     * Distinct from the 10000, 20000 and 30005 types of the other providers here;
     * CustomBaseImageProvider inherits 30000 unchanged.
     */
    override val itemViewType: Int
        get() = 30000

    override val layoutId: Int
        get() = R.layout.chat_item_custom_message_normal

    override fun initViews() {
        avatarView = holder?.getView(R.id.iv_avatar)
        nicknameView = holder?.getView(R.id.tv_nickname)
        titleView = holder?.getView(R.id.tv_title)
        contentView = holder?.getView(R.id.tv_content)
        timeView = holder?.getView(R.id.tv_time)
    }

    override fun bindData() {
        if (dataModel is CustomNormalDataModel) {
            val model = dataModel as CustomNormalDataModel
            avatarView?.setAvatarUrl(model.avatarUrl, model.userId.parseToInt())
            // Nickname, title and content each go GONE when null or empty, and VISIBLE is set back
            // explicitly because a reused view may have been hidden by an earlier row.
            if (!TextUtils.isEmpty(model.nickname)) {
                nicknameView?.visibility = View.VISIBLE
                nicknameView?.text = model.nickname
            } else {
                nicknameView?.visibility = View.GONE
            }

            //需要处理nickname支持点击
            nicknameView?.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the tint LinkMovementMethod draws while a link in the
            // nickname is pressed.
            nicknameView?.highlightColor = ResUtils.getColor(android.R.color.transparent)

            //标题
            if (!TextUtils.isEmpty(model.title)) {
                titleView?.visibility = View.VISIBLE
                titleView?.text = model.title
            } else {
                titleView?.visibility = View.GONE
            }
            // Style and expand settings are reapplied on every bind, before any content is set.
            contentView?.setTextStyle(context)
            contentView?.setNeedExpend(true)
            contentView?.setExpandString("...")
            if (!TextUtils.isEmpty(model.content)) {
                contentView?.visibility = View.VISIBLE
                contentView?.setContent(model.content)
            } else {
                contentView?.visibility = View.GONE
            }
            // Time is set unconditionally, so a null time leaves the view blank rather than
            // showing an earlier row's time.
            timeView?.text = model.time

        }
    }
}
