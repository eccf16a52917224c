/*
 * Shows search results for the key held in an activity-scoped SearchViewModel. Paging goes through
 * a SimpleFeedListDelegate: it asks SearchPresenter for pages, and loadedData passes them back to
 * it. The feed selector sets feedType, and type 3 switches the list to a two-column grid with an
 * inset decoration. Moving into or out of that type sets pendingRefresh, so the next successful
 * first page rebuilds the RecyclerView. A new search from the view model resets feedType to 0 and
 * hands over page 1 directly. The "more" button opens a bottom pop whose first entry tracks the
 * saved state of one article; the share and copy actions show loadingDialog5 until a short link
 * arrives.
 */
package com.selveria.componentsocial.ui.fragment.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.databinding.SocialFragmentSearchResultBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.model.feed.FeedFlowDataModel
import com.selveria.componentsocial.model.feed.FeedVideoDataModel
import com.selveria.componentsocial.model.viewmodel.SearchDataModel
import com.selveria.componentsocial.model.viewmodel.SearchViewModel
import com.selveria.componentsocial.mvp.presenter.activity.SearchPresenter
import com.selveria.componentsocial.widget.FeedSelectorPop
import com.selveria.componentsocial.widget.GridInsetDecoration
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.solvator.basiclib.expand.qmui.FmQMUITipDialog
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.qmui.showTime
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.sdkwrap.ShareWrap
import com.solvator.basiclib.utils.MaxcoCustomToastUtils
import com.solvator.basiclib.webview.showWebFragment
import com.solvator.basiclib.widget.popupwindow.ComBottomSocialPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componentsocial.di.other.MFragment

class SearchResultFragment :
    MFragment<SearchPresenter, SocialFragmentSearchResultBinding>(),
    SearchPresenter.View {
    /**
     * Scoped to the activity and keyed by "view_model_search", so every fragment of that activity
     * asking with this key and class gets the same instance.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(activityInstance)["view_model_search", SearchViewModel::class.java]
    }

    /**
     * Column type sent with every search request. 3 selects the two-column grid; any other value
     * uses the delegate's default layout and decorations.
     */
    private var feedType = 0
    /**
     * Marks that the layout must switch between grid and list. It is cleared when the list is
     * rebuilt, either in loadedData after a successful first page or in onSearchDataChanged.
     */
    private var pendingRefresh: Boolean = false
    private var loadingDialog5: FmQMUITipDialog? = null//分享loading

    /**
     * A single shared instance, so the exact decoration added in grid mode can later be removed by
     * reference.
     */
    private val gridDecoration: GridInsetDecoration by lazy(GridInsetDecorationFactory)

    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<FeedBlogBaseDataModel>(activityInstance) {
            override fun getItemDecorations(): List<RecyclerView.ItemDecoration> {
                // Removing first stops the same decoration from being added twice when decorations
                // are asked for again. It is also what takes the grid insets off when switching
                // back to the list layout.
                getRecyclerView().removeItemDecoration(gridDecoration)
                return if (feedType == 3) {
                    listOf(gridDecoration)
                } else {
                    super.getItemDecorations()
                }
            }

            override fun createLayoutManager(): RecyclerView.LayoutManager {
                // feedType is read at the moment the delegate asks for a layout manager; only a
                // value of 3 yields two spans.
                return if (feedType == 3) {
                    GridLayoutManager(activityInstance, 2)
                } else {
                    super.createLayoutManager()
                }
            }

            override fun createSkeletonScreen(): SkeletonScreen? {
                return ViewSkeletonScreen.Builder(getRecyclerView())
                    .load(R.layout.skeleton_search)
                    .shimmer(false)
                    .show()
            }

            override fun createRecyclerView(): RecyclerView {
                // Both views come from the binding, and the !! throws if the binding is null when
                // the delegate asks for them.
                return binding?.recyclerView!!
            }

            override fun createRefreshLayout(): SwipeRefreshLayout {
                return binding?.refreshLayout!!
            }

            override fun loadData(pageIndex: Int) {
                // An empty key is sent when the view model holds no search yet.
                presenter.searchArticles(
                    viewModel.searchLiveData.value?.key ?: "",
                    pageIndex,
                    feedType
                )
            }

            override fun requestData() {
                // Same request as loadData but with no page index, so the presenter's default page
                // is used.
                presenter.searchArticles(viewModel.searchLiveData.value?.key ?: "", column = feedType)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_search_result
    }

    override fun initData() {
        // Created only while an activity is attached. The share and copy-link actions show it and
        // dismiss it later.
        activity?.let { loadingDialog5 = it.createTipDialog("", 1) }
        initSelector()

        // Observed with this fragment as lifecycle owner, so new search results arrive only while
        // it is active.
        viewModel.searchLiveData.observe(this) {
            onSearchDataChanged(it)
        }
        initBottomPop()
        // Only these three child views report clicks, and all of them go to onChildClick.
        listDelegate.getAdapter().addChildClickViewIds(R.id.tvMore,R.id.leftLayout,R.id.rightLayout)
        listDelegate.getAdapter().setOnItemChildClickListener { adapter, view, position ->
            onChildClick(adapter, view, position)
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * A failure only shows a tip. A success updates the pop's save entry only if that entry still
     * belongs to articleId, so a late reply for an article whose pop was replaced changes nothing.
     */
    override fun collectChanged(articleId: Long, isSaved: Boolean, success: Boolean) {
        if (!success) {
            if (isSaved) {
                activityInstance.createTipDialog(ResUtils.getString2(R.string.social_signal_stop_saved_failed), 0).showTime(1500)
            } else {

                activityInstance.createTipDialog(ResUtils.getString2(R.string.social_signal_stop_unsaved_failed), 0).showTime(1500)
            }
        } else {
            if (socialPop?.mList?.get(0)?.id == articleId) {
                if (isSaved) {
                    socialPop?.mList?.get(0)?.resId = R.mipmap.icon_social_collected
                    socialPop?.mList?.get(0)?.tag = true
                    activityInstance.createTipDialog(ResUtils.getString2(R.string.social_signal_stop_saved_success), 0).showTime(1500)

                } else {
                    socialPop?.mList?.get(0)?.resId = R.mipmap.icon_social_collect
                    socialPop?.mList?.get(0)?.tag = false
                    activityInstance.createTipDialog(ResUtils.getString2(R.string.social_signal_stop_unsaved_success), 0).showTime(1500)
                }
                socialPop?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only a saved result changes the pop. An unsaved result keeps the unsaved state that
     * onChildClick set when the pop was opened.
     */
    override fun isSavedArticle(articleId: Long, isSaved: Boolean) {
        if (isSaved) {
            if (socialPop?.mList?.get(0)?.id == articleId) {
                socialPop?.mList?.get(0)?.resId = R.mipmap.icon_social_collected
                socialPop?.mList?.get(0)?.tag = true
                socialPop?.notifyDataSetChanged()
            }
        }
    }

    override fun loadedData(
        key: String,
        totalCount: Int,
        sum: List<FeedSelectorBean>,
        dataItems: List<FeedBlogBaseDataModel>,
        success: Boolean
    ) {
        if (success) {
            // The layout change waits for the first successful page of the new feed type, so grid
            // and list swap together with matching data; later pages never trigger a rebuild.
            if (listDelegate.getPageIndex() == 1 && pendingRefresh) {
                pendingRefresh = false
                refreshList()
            }
        }

        // Called on success and on failure alike, and after any rebuild, so the items land in the
        // recreated list.
        listDelegate.onDataFinished(dataItems, success)
    }

    override fun fetchData() {
    }

    override fun onDestroy() {
        super.onDestroy()

        // socialPop is only dismissed and released when it is currently showing.
        if (socialPop?.isShow == true) {
            socialPop?.dismiss()
            socialPop = null
        }
    }



    private fun refreshList() {
        listDelegate.resetRecyclerView()
    }

    private fun initSelector() {
        binding?.feedSelector?.addAllCategory()
            ?.setCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                    LogUtils.d("mSelectorView===$position  ${item.title}")
                    // Computed before feedType is overwritten: leaving or entering type 3 needs a
                    // rebuild. For example, 0 to 3 or 3 to 1 sets it, while 0 to 1 does not.
                    pendingRefresh = feedType == 3
                            || item.type == 3
                    feedType = item.type
                    // The reload goes through the delegate's loadData and requestData, which read
                    // the feedType just assigned.
                    listDelegate.refresh(true)
                }
            })
    }


    /**
     * Column 2 opens the video detail page, 3 the live detail page and any other value the article
     * page. The context must be a FragmentActivity or the cast throws.
     */
    private fun openDetail(columnId: Int, articleId: Long, context: Context) {
        when (columnId) {
            2 -> showWebFragment(
                context as FragmentActivity,
                true,
                UrlManager.getVideoDetailUrl(articleId),
                "ssr-broker-content.videoDetail"
            )

            3 -> showWebFragment(
                context as FragmentActivity,
                true,
                UrlManager.getLiveDetailUrl(articleId),
                "ssr-broker-content.liveDetail"
            )

            else -> showWebFragment(
                context as FragmentActivity,
                true, UrlManager.getArticleDetailUrl(articleId),
                "ssr-broker-content.articleDetail"
            )
        }
    }

    private fun onSearchDataChanged(model: SearchDataModel) {
        // A null or empty list leaves everything unchanged, including feedType, pendingRefresh and
        // the selector items.
        if (model.blogList.isNullOrEmpty()) {
            return
        }
        LogUtils.d("SearchResultFragment=====${model.key} == ${model.blogList.size}===${isVisibleToUser()}")
        // A new search always comes back as type 0. The list is therefore rebuilt when it was in
        // grid mode or a layout switch is still pending, before the data is shown.
        val rebuild = feedType == 3 || pendingRefresh
        feedType = 0
        if (rebuild) {
            pendingRefresh = false
            refreshList()
        }
        // Data delivered here counts as page 1, and its lastFeedId is stored on the presenter
        // alongside it.
        listDelegate.setPageIndex(1)
        presenter.lastFeedId = model.lastFeedId
        listDelegate.onDataFinished(model.blogList, true)

        binding?.feedSelector?.setItems(model.selectors)
    }

    private var socialPop: ComBottomSocialPop? = null
    /**
     * Adapter positions include header rows, so headerLayoutCount is subtracted before data is
     * indexed. For example, with one header, position 3 reads data[2].
     */
    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tvMore) {
            val headerCount = listDelegate.getAdapter().headerLayoutCount
            val i = position - headerCount
            val popModel = socialPop?.mList?.get(0)
            val articleId = (listDelegate.getAdapter().data[i] as FeedBlogBaseDataModel).articleId
            // If the pop is unset or points at another article, its save entry is moved to this
            // article and reset to unsaved. The checkArticleSaved call below then corrects it
            // through isSavedArticle.
            if (popModel == null || popModel.id != articleId) {
                socialPop?.mList?.get(0)?.id =
                    articleId
                socialPop?.mList?.get(0)?.tag = false
                socialPop?.mList?.get(0)?.resId = R.mipmap.icon_social_collect
                socialPop?.notifyDataSetChanged()
            }
            LogUtils.d("VideoFragment====== " + "" + socialPop?.mList?.get(0)?.id)
            // The data index i is handed to the pop via dataPosition. The listener in
            // initBottomPop indexes adapter data with the position it receives.
            XPopup.Builder(activityInstance)
                .asCustom(socialPop?.dataPosition(i)).show()
            //检查是否被收藏
            presenter.checkArticleSaved(articleId)
        } else {
            when (view.id) {
                R.id.leftLayout -> {//left banner
                    val data = listDelegate.getAdapter().data
                    val item = data[position - listDelegate.getAdapter().headerLayoutCount]
                    // Only FeedFlowDataModel rows have banner children: child 0 backs the left
                    // banner and child 1 the right. Each child is marked read and its title
                    // recoloured before the detail page opens.
                    if (item is FeedFlowDataModel) {
                        item.children[0].apply { read = true }
                        val titleTextView = view.findViewById<TextView>(R.id.tvLeftTitle)
                        titleTextView?.setTextColor(item.children[0].textColor)

                        openDetail(item.sortIndex, item.children[0].articleId, view.context)
                    }
                }

                R.id.rightLayout -> {//right banner
                    val data = listDelegate.getAdapter().data
                    val item = data[position - listDelegate.getAdapter().headerLayoutCount]
                    if (item is FeedFlowDataModel) {
                        item.children[1].apply { read = true }
                        val titleTextView = view.findViewById<TextView>(R.id.tvRightTitle)
                        titleTextView?.setTextColor(item.children[1].textColor)
                        openDetail(item.sortIndex, item.children[1].articleId, view.context)
                    }
                }
            }
        }
    }

    private fun initBottomPop() {
        // Entries are added in the order save, share, copy link, with types 0, 1 and 2. Entry 0 is
        // the save entry that other methods read as mList[0], with tag true meaning saved.
        val datasource = ArrayList<ComBottomSocialPop.CommonBottomModel>()
        datasource.add(
            ComBottomSocialPop.CommonBottomModel(
                R.mipmap.icon_social_collect,
                ResUtils.getString2(com.solvator.basiclib.R.string.save),
                false, 0
            )
        )
        datasource.add(
            ComBottomSocialPop.CommonBottomModel(
                R.mipmap.icon_social_forward,
                ResUtils.getString2(com.solvator.basiclib.R.string.share),
                false, 1
            )
        )
        datasource.add(
            ComBottomSocialPop.CommonBottomModel(
                R.mipmap.icon_social_copy_link,
                ResUtils.getString2(com.solvator.basiclib.R.string.copy_link),
                false, 2
            )
        )

        socialPop = ComBottomSocialPop(context).setData(datasource)
            .setOnItemChildClickListener(object : ComBottomSocialPop.OnItemChildClickListener {
                override fun onItemChildClick(type: Int, datapositon: Int) {
                    // Actions apply only to FeedVideoDataModel rows; any other row type returns
                    // without doing anything.
                    val item = listDelegate.getAdapter().data[datapositon] as? FeedVideoDataModel
                        ?: return
                    when (type) {
                        0 -> {//收藏

                            // The saved flag on entry 0 decides the direction, so the same button
                            // toggles between collect and uncollect.
                            if (socialPop?.mList?.get(0)?.tag == true) {
                                presenter.uncollectArticle3(
                                    item.articleId
                                )
                            } else {
                                presenter.collectArticle3(
                                    item.articleId
                                )
                            }
                        }
                        1 -> {//转发
                            // The dialog stays up until the share callback runs dismissDialog,
                            // which ignores the string it is given.
                            loadingDialog5?.show()

                            ShareWrap.shareShortLinkResult(
                                activityInstance,
                                item.title.toString(),"",
                                item.url,
                                2
                            ) {
                                dismissDialog(it)
                            }

                        }
                        2 -> {//复制链接
                            loadingDialog5?.show()
                            // copyToClipboard dismisses the loading dialog before writing the
                            // link.
                            ShareWrap.fetchShortLink(activityInstance, item.url, 2) {
                                //复制
                                copyToClipboard(it)
                            }
                        }
                    }
                }

            })


    }

    private fun dismissDialog(it: String) {
        loadingDialog5?.dismiss()
    }

    private fun copyToClipboard(text: String) {
        loadingDialog5?.dismiss()
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE)
        // The loading dialog has already been dismissed by this point, so returning here leaves no
        // dialog behind.
        if (cm !is ClipboardManager) return
        val clipData = ClipData.newPlainText("dcfx-search", text)
        cm.setPrimaryClip(clipData)
        MaxcoCustomToastUtils.showCustomShortView(
            activityInstance,
            ResUtils.getString2(com.solvator.basiclib.R.string.chat_followme_copy_tip)
        )

    }



}
