package com.solvator.componentchat.newim.model.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 列表标题项
 */
class FollowingTitleDataModel(
    var title: String = "",
    override var itemType: Int = 2
) : MultiItemEntity
