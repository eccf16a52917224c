package com.solvator.basiclib.base.list.core.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode

/**
 * An expandable node of a multi-type tree list; subclasses give its children (childNode) and its
 * item type.
 */
abstract class BaseNodeDataModel : BaseExpandNode(), MultiItemEntity
