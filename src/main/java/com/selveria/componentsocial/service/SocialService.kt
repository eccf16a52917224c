/*
 * Exposes the social module's feed handling to other modules through the SocialBridge interface,
 * registered with ARouter at /social/service so callers never depend on these classes directly. A
 * caller turns each FeedArticleResponse into a feed model, has the list reordered by sortFeed2,
 * and then wraps it in a FeedAdapter for display.
 */
package com.selveria.componentsocial.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentsocial.adapter.FeedAdapter
import com.selveria.componentsocial.model.feed.FeedFlowDataModel
import com.selveria.componentsocial.model.feed.sortFeed2
import com.selveria.componentsocial.model.feed.toFeedFlowDataModel
import com.solvator.basiclib.adapter.ProviderMultiAdapterWrapFixed
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.bridge.social.SocialBridge
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedArticleResponse

@Route(
    path = "/social/service",
    name = "Social提供的跨模块服务"
)
class SocialService : SocialBridge {
    /**
     * Nothing to set up, so the other methods can be called as soon as the service is created.
     */
    override fun init(context: Context?) {

    }

    override fun mergeHeadline(list: List<ListBaseDataModel>): MutableList<ListBaseDataModel> {
        // The incoming list is cast to FeedFlowDataModel items for sortFeed2, and the result is
        // cast back, so it should hold the models this service produces from
        // convertToHeadLineDataModel.
        return (list as MutableList<FeedFlowDataModel>).sortFeed2() as MutableList<ListBaseDataModel>
    }

    override fun getFeedAdapter(list: MutableList<ListBaseDataModel>): ProviderMultiAdapterWrapFixed<ListBaseDataModel> {
        return FeedAdapter(list)
    }

    override fun convertToHeadLineDataModel(model: FeedArticleResponse): ListBaseDataModel {
        return model.toFeedFlowDataModel()
    }
}
