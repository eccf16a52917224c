/*
 * Node-tree version of the binding provider: it builds data-binding holders and casts each
 * BaseNode to T before passing it, with the binding, to convertBinding. View attach and detach
 * events are forwarded, after the superclass call, to onAttachBinding and onDetachBinding, which
 * do nothing by default. Each wrapped call prints its exception and rethrows only when
 * FollowMeApp.instance.isDebug is true. There is no onConvertError hook and no payload override
 * here.
 */
package com.solvator.basiclib.base.list.core.provider

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.application.FollowMeApp

abstract class BaseNodeBindingProvider<T, BD: ViewDataBinding> : BaseNodeProvider() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseDataBindingHolder<BD>(parent.getItemView(layoutId))
    }

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        try {
            @Suppress("UNCHECKED_CAST")
            val binding = (holder as BaseDataBindingHolder<BD>).dataBinding!!
            @Suppress("UNCHECKED_CAST")
            convertBinding(binding, item as T, holder)
        } catch (e: Exception) {
            e.printStackTrace()
            if (FollowMeApp.instance.isDebug) {
                throw e
            }
        }
    }

    protected abstract fun convertBinding(binding: BD, item: T, holder: BaseViewHolder)

    /**
     * Subclasses can use the attach and detach hooks to start and stop work tied to a visible row,
     * using the same binding instance each time.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            @Suppress("UNCHECKED_CAST")
            val binding = (holder as BaseDataBindingHolder<BD>).dataBinding!!
            onAttachBinding(holder, binding)
        } catch (e: Exception) {
            e.printStackTrace()
            if (FollowMeApp.instance.isDebug) {
                throw e
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            @Suppress("UNCHECKED_CAST")
            val binding = (holder as BaseDataBindingHolder<BD>).dataBinding!!
            onDetachBinding(holder, binding)
        } catch (e: Exception) {
            e.printStackTrace()
            if (FollowMeApp.instance.isDebug) {
                throw e
            }
        }
    }

    open fun onAttachBinding(holder: BaseViewHolder, binding: BD) {
    }

    open fun onDetachBinding(holder: BaseViewHolder, binding: BD) {
    }
}
