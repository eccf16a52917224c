/*
 * Serves a mixed feed list with load-more support. Each row is drawn by one of nine registered
 * providers, chosen by the row's own itemType. The providers are registered in init before the
 * items list is handed to setNewInstance, so every type is known when the data arrives.
 */
package com.selveria.componentsocial.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.componentsocial.provider.FeedCachedProvider
import com.selveria.componentsocial.provider.FeedHeadLineHeaderProvider
import com.selveria.componentsocial.provider.FeedLiveProvider
import com.selveria.componentsocial.provider.FeedNoPictureProvider
import com.selveria.componentsocial.provider.FeedOnePictureProvider
import com.selveria.componentsocial.provider.FeedSearchHistoryProvider
import com.selveria.componentsocial.provider.FeedThreePictureProvider
import com.selveria.componentsocial.provider.FeedTwoPictureProvider
import com.selveria.componentsocial.provider.FeedVideoProvider
import com.solvator.basiclib.adapter.ProviderMultiAdapterWrapFixed
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel

class FeedAdapter(
  var items: MutableList<ListBaseDataModel> = arrayListOf()
) :
  ProviderMultiAdapterWrapFixed<ListBaseDataModel>(), LoadMoreModule {

  init {
    registerProvider(FeedNoPictureProvider())
    registerProvider(FeedOnePictureProvider())
    registerProvider(FeedTwoPictureProvider())
    registerProvider(FeedThreePictureProvider())
    registerProvider(FeedLiveProvider())
    registerProvider(FeedVideoProvider())
    registerProvider(FeedHeadLineHeaderProvider())
    registerProvider(FeedSearchHistoryProvider())
    registerProvider(FeedCachedProvider())

    setNewInstance(items)
  }

  /**
   * The type is read straight from the item, so every ListBaseDataModel must carry an itemType
   * that one of the registered providers handles.
   */
  override fun getItemType(
    data: List<ListBaseDataModel>,
    position: Int
  ): Int = data[position].itemType

}
