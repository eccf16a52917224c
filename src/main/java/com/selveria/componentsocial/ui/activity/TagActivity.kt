/*
 * Shows a titled list of feed articles for one tag, filtered by a category type picked in a
 * selector. A list delegate owns the recycler view, the refresh layout and the skeleton
 * placeholder, and it calls back into loadData and requestData, which ask the presenter for
 * categories and articles using selectedType. The presenter answers through loadedData, which
 * hands the items and a success flag to the delegate, and through reqCategories, which replaces
 * the selector items. Picking a selector entry stores its type and forces a full refresh, so
 * selectedType is the state shared by the selector and every request.
 */
package com.selveria.componentsocial.ui.activity

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.databinding.ActivitySocialTagBinding
import com.selveria.componentsocial.di.component.ActivityComponent
import com.selveria.componentsocial.di.other.MActivity
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.mvp.presenter.activity.SavedPresenter
import com.selveria.componentsocial.widget.FeedSelectorPop
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.expand.view.setThrottledClick

@Route(path = "/social/tag_activity", name = "feed流tag页面")
class TagActivity : MActivity<SavedPresenter, ActivitySocialTagBinding>(), SavedPresenter.View {

    /**
     * Annotated for ARouter field injection and shown as the screen title in initEventAndData.
     */
    @JvmField
    @Autowired
    var tagName: String = ""

    /**
     * Category type sent with every request; 0 matches the "All" entry that initCategories marks
     * as selected.
     */
    private var selectedType = 0

    /**
     * Built lazily on first use, which is the startRefresh call in initEventAndData, so
     * activityInstance must be non-null by then.
     */
    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<ListBaseDataModel>(activityInstance!!) {

            override fun createRecyclerView(): RecyclerView = mBinding.recyclerView

            /**
             * Shows ten shimmering skeleton_search rows over the list while data loads.
             */
            override fun createSkeletonScreen(): SkeletonScreen? = Skeleton.bind(getRecyclerView())
                .adapter(getAdapter())
                .frozen(false)
                .shimmer(true)
                .count(10)
                .load(R.layout.skeleton_search)
                .show()

            override fun createRefreshLayout(): SwipeRefreshLayout = mBinding.refreshLayout

            override fun loadData(pageIndex: Int) {
                // Paged loads keep the current category, so every page of one list uses the same
                // type.
                presenter.loadCollectedArticles(pageIndex, selectedType)
            }

            /**
             * A full refresh asks for categories with the current type and then the first page of
             * articles of that type.
             */
            override fun requestData() {
                presenter.loadCategories(selectedType)
                presenter.loadCollectedArticles(column = selectedType)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_social_tag

    override fun initEventAndData() {
        mBinding.tvTitle.text = tagName
        mBinding.ivBack.setThrottledClick {
            finish()
        }
        initCategories()
        listDelegate.startRefresh()
    }

    override fun loadedData(dataItems: List<ListBaseDataModel>, success: Boolean) {
        listDelegate.onDataFinished(dataItems, success)
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    private fun initCategories() {
        val titles = listOf(
            "All", "Analyst1", "Forex1", "Futures1", "Analyst2", "Forex2", "Futures2", "Analyst3", "Forex3"
        )
        // Type equals the title's index, e.g. "Forex1" gets type 2; this holds because every title
        // is distinct, so indexOf finds each title's own position.
        val list = titles.map { FeedSelectorBean(it, titles.indexOf(it)) }.apply {
            this[0].isSelected = true
        }
        mBinding.selectorView.setItems(list).setCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                LogUtils.e("mSelectorView===$position" + "  " + item.title)
                selectedType = item.type
                // Changing the type reloads the list from scratch; requestData passes selectedType
                // to loadCategories and loadCollectedArticles, so it must be assigned first.
                listDelegate.refresh(true)
            }
        })
    }

    /**
     * Categories from the presenter replace the hard-coded list built in initCategories.
     */
    override fun reqCategories(list: List<FeedSelectorBean>) {
        mBinding.selectorView.setItems(list)
    }
}
