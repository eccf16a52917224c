/*
 * Lets item providers of any element type be registered on a multi-type adapter. When no
 * adapter-level listener is set, each row's click and long click are sent to the provider for that
 * row's view type. The position is read from the holder at click time and reduced by the header
 * count to index into data.
 */
package com.solvator.basiclib.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.quickadapter.ProviderMultiAdapterWrap

abstract class ProviderMultiAdapterWrapFixed<T> : ProviderMultiAdapterWrap<T>() {

    fun registerProvider(provider: BaseItemProvider<*>) {
        // Generic types are erased at runtime, so this cast performs no check and accepts a
        // provider built for another element type.
        super.addItemProvider(provider as BaseItemProvider<T>)
    }

    override fun bindClick(viewHolder: BaseViewHolder) {
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener { v ->
                val adapterPosition = viewHolder.adapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // Headers sit before the data rows, so with one header, adapter position 3 maps to
                // data[2].
                val position = adapterPosition - headerLayoutCount
                val itemProvider = getItemProvider(viewHolder.itemViewType)
                itemProvider?.onClick(viewHolder, v, data[position], position)
            }
        }
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener { v ->
                val adapterPosition = viewHolder.adapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnLongClickListener false
                }
                val position = adapterPosition - headerLayoutCount
                val itemProvider = getItemProvider(viewHolder.itemViewType)
                itemProvider?.onLongClick(viewHolder, v, data[position], position) ?: false
            }
        }
    }
}
