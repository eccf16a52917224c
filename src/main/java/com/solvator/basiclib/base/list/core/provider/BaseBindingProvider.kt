/*
 * Item provider for the com.chad.library adapter that builds data-binding view holders and hands
 * subclasses the holder's binding instead of the raw holder. Both convert overloads cast the
 * holder back to BaseDataBindingHolder and pass its binding on. Any exception is printed and
 * passed to onConvertError, then rethrown only when FollowMeApp.instance.isDebug is true, so
 * otherwise the row keeps whatever state it had.
 */
package com.solvator.basiclib.base.list.core.provider

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.application.FollowMeApp

abstract class BaseBindingProvider<T, BD : ViewDataBinding> : BaseItemProvider<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // convert relies on this holder type, and a null dataBinding makes its !! throw into the
        // catch.
        return BaseDataBindingHolder<BD>(parent.getItemView(layoutId))
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        try {
            @Suppress("UNCHECKED_CAST")
            val binding = (holder as BaseDataBindingHolder<BD>).dataBinding!!
            convertBinding(binding, item, holder)
        } catch (e: Exception) {
            e.printStackTrace()
            onConvertError(e)
            if (FollowMeApp.instance.isDebug) {
                throw e
            }
        }
    }

    /**
     * Payload updates reach only convertBindingWithPayloads, which does nothing unless overridden,
     * so a partial refresh leaves the row as it was.
     */
    override fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {
        try {
            @Suppress("UNCHECKED_CAST")
            val binding = (helper as BaseDataBindingHolder<BD>).dataBinding!!
            convertBindingWithPayloads(binding, item, payloads, helper)
        } catch (e: Exception) {
            e.printStackTrace()
            onConvertError(e)
            if (FollowMeApp.instance.isDebug) {
                throw e
            }
        }
    }

    protected abstract fun convertBinding(binding: BD, item: T, holder: BaseViewHolder)

    open fun convertBindingWithPayloads(binding: BD, item: T, payloads: List<Any>, holder: BaseViewHolder) {
    }

    open fun onConvertError(e: Exception) {
    }
}
