/*
 * Shows the signed-in member's article reading records from a local ObjectBox store as plain text
 * rows under a header row. A lazily built list delegate owns the refresh layout, recycler view and
 * shimmer skeleton. Its refresh reads the database directly, while presenter results arrive
 * through loadedData and go to the same delegate. Load-more is switched off, so one load fills the
 * list.
 */
package com.selveria.componentsocial.ui.activity

import android.annotation.SuppressLint
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.databinding.ActivitySocialHistoryBinding
import com.selveria.componentsocial.di.component.ActivityComponent
import com.selveria.componentsocial.di.other.MActivity
import com.selveria.componentsocial.model.feed.CachedDataModel
import com.selveria.componentsocial.mvp.presenter.activity.HistoryPresenter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.data.objectbox.FeedArticleReadEntity_
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.UserManager

@Route(path = "/social/history_activity", name = "feed流History页面")
class HistoryActivity : MActivity<HistoryPresenter, ActivitySocialHistoryBinding>(),
    HistoryPresenter.View {

    /**
     * Built on first access, so mBinding and activityInstance must already be set; the first
     * access is in initData.
     */
    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<ListBaseDataModel>(activityInstance!!) {
            override fun createRefreshLayout() = mBinding.refreshLayout
            override fun createRecyclerView() = mBinding.recyclerView
            override fun createSkeletonScreen(): SkeletonScreen? {
                return Skeleton.bind(getRecyclerView())
                    .adapter(getAdapter())
                    .frozen(false)
                    .shimmer(true)
                    .count(10).load(R.layout.skeleton_search).show()
            }

            /**
             * Page loads go to the presenter, whose results return through loadedData.
             */
            override fun loadData(pageIndex: Int) {
                presenter.loadHistory(pageIndex)
            }

            /**
             * Refresh bypasses the presenter and rebuilds the list synchronously from the local
             * database.
             */
            override fun requestData() {
                loadHistoryFromDb()
            }

            override fun isLoadMoreEnabled(): Boolean {
                return false
            }
        }
    }

    /**
     * 从本地数据库读取当前用户的阅读记录，首行为表头
     */
    private fun loadHistoryFromDb() {
        val box = FeedBlogBaseDataModel.getBox()
        // Keeps only rows whose userId equals the current member id as a Long; if getBox returns
        // null, the chain yields null and no rows are read.
        val queryBuilder = box?.query()?.equal(
            FeedArticleReadEntity_.userId,
            UserManager.memberId.toLong()
        )
        val list = mutableListOf<ListBaseDataModel>()
        // This counter is 1-based: two records give rows starting "(1)" and "(2)", each followed
        // by the entity id, articleId and extra.
        var index = 0
        queryBuilder?.build()?.forEach { articleReadEntity ->
            index++
            list.add(
                CachedDataModel(
                    "($index)" + "      (${articleReadEntity.id})" +
                            "       ${articleReadEntity.articleId}" + "    " +
                            "${articleReadEntity.extra}"
                )
            )
        }
        // The header is inserted after the loop so it sits above the numbered rows; with no
        // records, the list holds only this header.
        list.add(0, CachedDataModel("序号  表序       id           title"))
        // Always reported as a success, even when the box was missing.
        listDelegate.onDataFinished(list, true)
    }

    override fun loadedData(dataItems: List<ListBaseDataModel>, success: Boolean) {
        listDelegate.onDataFinished(dataItems, success)
    }

    override fun getLayoutId(): Int = R.layout.activity_social_history

    @SuppressLint("CheckResult")
    override fun initData() {
        mBinding.ivBack.setThrottledClick {
            finish()
        }
        listDelegate.startRefresh()
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
}
