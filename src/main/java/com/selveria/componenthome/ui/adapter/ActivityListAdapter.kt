/*
 * Mixes activity section titles and activity rows in one list. Each entry's itemType picks the
 * provider with the matching itemViewType: 0 for ActivityTitleProvider and 1 for
 * ActivityListProvider.
 */
package com.selveria.componenthome.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.solvator.basiclib.adapter.ProviderMultiAdapterWrapFixed
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel

class ActivityListAdapter(items: MutableList<ListBaseDataModel>) : ProviderMultiAdapterWrapFixed<ListBaseDataModel>(), LoadMoreModule {

    init {
        registerProvider(ActivityTitleProvider())
        registerProvider(ActivityListProvider())
        setNewInstance(items)
    }
    override fun getItemType(data: List<ListBaseDataModel>, position: Int): Int {
        return data[position].itemType
    }
}
