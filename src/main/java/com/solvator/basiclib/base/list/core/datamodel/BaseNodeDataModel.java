package com.solvator.basiclib.base.list.core.datamodel;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * An expandable node of a multi-type tree list: its children and its item type.
 */
public abstract class BaseNodeDataModel extends BaseExpandNode implements MultiItemEntity {

    @Nullable
    @Override
    public abstract List<BaseNode> getChildNode();

    @Override
    public abstract int getItemType();
}
