package com.solvator.basiclib.bridge.social

import com.alibaba.android.arouter.facade.template.IProvider
import com.solvator.basiclib.adapter.ProviderMultiAdapterWrapFixed
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedArticleResponse

interface SocialBridge : IProvider {

    fun convertToHeadLineDataModel(model: FeedArticleResponse): ListBaseDataModel

    /**
     * Starts with a new empty list when none is passed.
     */
    fun getFeedAdapter(list: MutableList<ListBaseDataModel> = mutableListOf()): ProviderMultiAdapterWrapFixed<ListBaseDataModel>

    fun mergeHeadline(list: List<ListBaseDataModel>): MutableList<ListBaseDataModel>

}
