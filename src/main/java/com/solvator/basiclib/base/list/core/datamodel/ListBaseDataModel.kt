package com.solvator.basiclib.base.list.core.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An item of a multi-type list; itemType picks its provider.
 */
interface ListBaseDataModel : MultiItemEntity
