package com.selveria.componentsocial.ui.activity

import android.annotation.SuppressLint
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.databinding.ActivitySocialSavedBinding
import com.selveria.componentsocial.di.component.ActivityComponent
import com.selveria.componentsocial.di.other.MActivity
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.mvp.presenter.activity.SavedPresenter
import com.selveria.componentsocial.widget.FeedSelectorPop
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.expand.view.setThrottledClick

@Route(path = "/social/saved_activity", name = "feed流Saved页面")
class SavedActivity : MActivity<SavedPresenter, ActivitySocialSavedBinding>(),
    SavedPresenter.View {

    /**
     * Category type sent with every refresh; it starts at 0 until the selector picks another item.
     */
    private var selectedType = 0

    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<ListBaseDataModel>(activityInstance) {
            override fun createRefreshLayout() = mBinding.refreshLayout
            override fun createRecyclerView() = mBinding.recyclerView
            override fun createSkeletonScreen(): SkeletonScreen? {
                return Skeleton.bind(recyclerView)
                    .adapter(adapter)
                    .frozen(false)
                    .shimmer(true)
                    .count(10).load(R.layout.skeleton_search).show()
            }

            /**
             * Paging passes only the page index, not selectedType.
             */
            override fun loadData(pageIndex: Int) {
                presenter.loadCollectedArticles(pageIndex)
            }

            /**
             * A refresh reloads the categories and the first page for the current type together.
             */
            override fun requestData() {
                presenter.loadCategories(selectedType)
                presenter.loadCollectedArticles(type = selectedType)
            }
        }
    }

    override fun loadedData(dataItems: MutableList<out ListBaseDataModel>, success: Boolean) {
        listDelegate.onDataFinished(dataItems, success)
    }

    /**
     * Replaces the selector's categories each time the presenter delivers them after a refresh.
     */
    override fun reqCategories(list: MutableList<FeedSelectorBean>) {
        mBinding.selectorView.setData(list)
    }

    override fun getLayoutId(): Int = R.layout.activity_social_saved

    @SuppressLint("CheckResult")
    override fun initData() {
        mBinding.ivBack.setThrottledClick {
            finish()
        }
        // The listener is attached before the first refresh so a selection made during loading
        // still triggers a reload.
        setupSelector()
        listDelegate.startRefresh()
    }

    private fun setupSelector() {
        mBinding.selectorView.getPop().setListener(object : FeedSelectorPop.OnCheckedChangeListener{
            override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
               LogUtils.e("mSelectorView===$position  ${item.title}")
                // The new type must be stored before refresh, because requestData reads
                // selectedType when the refresh runs.
                selectedType = item.type
                listDelegate.refresh( autoRefresh = true)
            }
        })
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
}
