/*
 * Gives a list delegate the feed adapter and the feed load-more footer, and leaves data handling
 * to subclasses.
 */
package com.selveria.componentsocial.base.feed

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.adapter.FeedAdapter
import com.selveria.componentsocial.widget.FeedLoadMoreView
import com.solvator.basiclib.base.list.core.delegate.RecyclerViewDelegate
import com.solvator.quickadapter.LoadMoreView

abstract class SimpleFeedListDelegate<Model>(context: Context) : RecyclerViewDelegate<Model>(context) {

    override fun createAdapter(): BaseQuickAdapter<Model, BaseViewHolder> {
        // This cast is unchecked, so Model must be the item type that FeedAdapter binds.
        return FeedAdapter() as BaseQuickAdapter<Model, BaseViewHolder>
    }

    override fun createLoadMoreView(): LoadMoreView? = FeedLoadMoreView()
}
