/*
 * Adds an image widget under the normal custom notification row. The parent binds avatar,
 * nickname, title, content and time first, and then the model's text and images go to the widget.
 */
package com.solvator.componentchat.newim.ui.provider.notification

import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.notification.CustomNormalDataModel
import com.solvator.componentchat.newim.ui.widget.CustomBaseImageView

/**
 * 自定义通知图片消息基类
 */
abstract class CustomBaseImageProvider : CustomNormalMessageProvider() {
    var imageView: CustomBaseImageView? = null

    override fun initViews() {
        super.initViews()
        imageView = holder?.getView(R.id.cv_message_image)
    }

    override fun bindData() {
        super.bindData()
        val model = dataModel as? CustomNormalDataModel
        // A missing model or null fields bind an empty string and an empty list instead of
        // skipping the widget.
        imageView?.bindImages(model?.text ?: "", model?.imageList ?: arrayListOf())

    }
}
