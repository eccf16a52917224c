/*
 * Shared binding step for every notification row. convert stores the holder and item in fields,
 * then calls initViews and bindData in that order.
 */
package com.solvator.componentchat.newim.ui.provider.notification

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.componentchat.newim.model.datamodel.notification.NotificationBaseDataModel

/**
 * 通知条目基类 数据绑定
 */
abstract class NotificationBaseProvider : BaseItemProvider<NotificationBaseDataModel>() {
    /**
     * Overwritten on each convert, so it refers only to the row bound last.
     */
    var holder: BaseViewHolder? = null
    var dataModel: NotificationBaseDataModel? = null

    override fun convert(helper: BaseViewHolder, item: NotificationBaseDataModel) {
        holder = helper
        dataModel = item
        initViews()
        bindData()
    }

    protected abstract fun initViews()
    protected abstract fun bindData()
}
