/*
 * Shows a paged feed of video items with a category selector, pull-to-refresh, skeleton
 * placeholders and a bottom sheet for saving, sharing or copying a link per item. The list
 * delegate turns refresh and paging into presenter calls, and the presenter answers through
 * reqCategories, loadedData, isSavedArticle and collectChanged. The sheet's first entry holds
 * shared state: its id is the article the sheet was last opened for and its tag is that article's
 * saved flag. Presenter results change the save icon only while that id still matches their
 * article id.
 */
package com.selveria.componentsocial.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialFragmentVideoBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.model.feed.FeedVideoDataModel
import com.selveria.componentsocial.mvp.presenter.VideoPresenter
import com.selveria.componentsocial.widget.FeedSelectorPop
import com.solvator.basiclib.expand.qmui.FmQMUITipDialog
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.qmui.showTime
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.sdkwrap.ShareWrap
import com.solvator.basiclib.utils.MaxcoCustomToastUtils
import com.solvator.basiclib.widget.popupwindow.ComBottomSocialPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componentsocial.di.other.MFragment
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate

class VideoFragment : MFragment<VideoPresenter, SocialFragmentVideoBinding>(), VideoPresenter.View {

  /**
   * Shown while a share or short-link request is pending; it stays null until initData runs, so
   * the safe calls on it do nothing before then.
   */
  private var loadingDialog4: FmQMUITipDialog? = null

  /**
   * Category passed to every presenter load; it starts at 0 and is replaced when the selector
   * reports a new item.
   */
  private var feedType: Int = 0
  /**
   * One sheet reused for every list item; entry 0 also records which article it targets and
   * whether that article is saved.
   */
  private var bottomSocialPop: ComBottomSocialPop? = null

  /**
   * Built lazily on first use; the binding!! calls inside throw if the view binding is null at
   * that moment.
   */
  private val listDelegate by lazy {
    object : SimpleFeedListDelegate<FeedVideoDataModel>(activityInstance) {
      /**
       * Shows ten shimmering placeholder rows from the skeleton layout over the list.
       */
      override fun createSkeletonScreen(): SkeletonScreen? {
        return Skeleton.bind(getRecyclerView())
            .adapter(getAdapter())
            .frozen(false)
            .shimmer(true)
            .count(10)
            .load(R.layout.skeleton_video)
            .show()
      }

      override fun createRecyclerView(): RecyclerView {
        return binding!!.recyclerView
      }

      override fun createRefreshLayout(): SwipeRefreshLayout {
        return binding!!.refreshLayout
      }

      override fun loadData(pageIndex: Int) {
        presenter.loadArticles(pageIndex, feedType)
      }

      /**
       * Reloads the categories and then asks for articles with the page argument left at its
       * default.
       */
      override fun requestData() {
        presenter.loadCategories(feedType)
        presenter.loadArticles(category = feedType)
      }
    }
  }

  /**
   * Builds three entries: type 0 saves, type 1 shares and type 2 copies the link. All three start
   * with the flag false, and the click handler switches on that type.
   */
  private fun initBottomSocialPop() {
    val list = arrayListOf(
        ComBottomSocialPop.CommonBottomModel(
            R.mipmap.icon_social_collect,
            ResUtils.getString2(com.solvator.basiclib.R.string.save),
            false,
            type = 0
        ),
        ComBottomSocialPop.CommonBottomModel(
            R.mipmap.icon_social_forward,
            ResUtils.getString2(com.solvator.basiclib.R.string.share),
            false,
            type = 1
        ),
        ComBottomSocialPop.CommonBottomModel(
            R.mipmap.icon_social_copy_link,
            ResUtils.getString2(com.solvator.basiclib.R.string.copy_link),
            false,
            type = 2
        )
    )
    bottomSocialPop = ComBottomSocialPop(context)
        .setData(list)
        .setOnItemChildClickListener { type, position ->
          val model = listDelegate.getAdapter().data[position] as FeedVideoDataModel
          when (type) {
            0 -> {
              // A true tag on entry 0 means the targeted article was reported saved, so the same
              // entry unsaves it. Either way the outcome comes back through collectChanged.
              if (bottomSocialPop?.mList?.get(0)?.tag == true && bottomSocialPop != null
                  && bottomSocialPop?.mList != null && bottomSocialPop?.mList!![0] != null) {
                presenter.uncollectArticle2(model.articleId)
              } else {
                presenter.collectArticle2(model.articleId)
              }
            }

            1 -> {
              // The callback dismisses the dialog without looking at its result argument.
              loadingDialog4?.show()
              ShareWrap.shareShortLinkResult(activityInstance, model.title.toString(), "",
                  model.url, 2) { _ ->
                loadingDialog4?.dismiss()
              }
            }

            2 -> {
              loadingDialog4?.show()
              // The callback first dismisses the dialog. If there is no context or no clipboard
              // service, it returns without copying and without showing the tip.
              ShareWrap.fetchShortLink(
                  activityInstance,
                  model.url, 2
              ) { sortLink ->
                loadingDialog4?.dismiss()
                // 复制
                val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    ?: return@fetchShortLink
                // "sample-search" is only the clip label; the copied text is the short link.
                manager.setPrimaryClip(
                    ClipData.newPlainText("sample-search", sortLink)
                )
                MaxcoCustomToastUtils.showCustomShortView(
                    activityInstance, ResUtils.getString2(
                    com.solvator.basiclib.R.string.chat_followme_copy_tip
                )
                )
              }
            }
          }
        }
  }

  private fun initListClick() {
    // Only taps on tvMore are reported, and they all go to onListChildClick.
    listDelegate.getAdapter().addChildClickViewIds(R.id.tvMore)
    listDelegate.getAdapter().setOnItemChildClickListener { adapter, view, i ->
      onListChildClick(adapter, view, i)
    }
  }

  private fun onListChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
    if (view.id == R.id.tvMore) {
      // Adapter positions count header rows, so the header count is subtracted to index data. For
      // example, with one header a tap at position 3 reads data[2].
      val index = i - listDelegate.getAdapter().headerLayoutCount
      // If the sheet last targeted a different article, entry 0 is pointed at this one and reset
      // to unsaved with the plain icon. Reopening it for the same article keeps its current saved
      // state.
      if (!(bottomSocialPop != null && bottomSocialPop?.mList != null
              && bottomSocialPop?.mList!![0] != null
              && bottomSocialPop?.mList!![0]!!.id == (listDelegate.getAdapter().data[index] as FeedVideoDataModel).articleId)) {
        bottomSocialPop?.mList?.get(0)?.id = (listDelegate.getAdapter().data[index] as FeedVideoDataModel).articleId
        bottomSocialPop?.mList?.get(0)?.tag = false
        bottomSocialPop?.mList?.get(0)?.resId = R.mipmap.icon_social_collect
        bottomSocialPop?.notifyDataSetChanged()
      }

      LogUtils.e("VideoFragment====== ${bottomSocialPop?.mList?.get(0)?.id}")
      // Opens the sheet at this index and then asks whether the article is saved. A saved answer
      // arrives in isSavedArticle and switches the icon.
      XPopup.Builder(activityInstance)
          .asCustom(bottomSocialPop?.dataPosition(index))
          .show()
      presenter.checkArticleSaved(
          (listDelegate.getAdapter().data[index] as FeedVideoDataModel).articleId
      )
    }
  }

  private fun initFeedSelector() {
    binding?.feedSelector?.addAllCategory()
        ?.setCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
          override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
            LogUtils.e("mSelectorView===$position  ${item.title}")
            // The type is set before the refresh so the reload's loadData and requestData calls
            // send the new category.
            feedType = item.type
            listDelegate.refresh(true)
          }
        })
  }

  override fun fetchData() {
    listDelegate.startRefresh()
  }

  override fun getLayoutId(): Int = R.layout.social_fragment_video

  override fun injectComponent(component: FragmentComponent) {
    component.inject(this)
  }

  override fun initData() {
    // The tip dialog has an empty message and style 1; it stays null if the fragment has no
    // activity yet.
    loadingDialog4 = activity?.let { it.createTipDialog("", 1) }
    initBottomSocialPop()
    initFeedSelector()
    initListClick()
  }

  override fun reqCategories(list: List<FeedSelectorBean>) {
    binding?.feedSelector?.setItems(list)
  }

  override fun loadedData(dataItems: List<FeedVideoDataModel>, success: Boolean) {
    // The success flag is passed on so the delegate can tell a failed load from an empty page.
    listDelegate.onDataFinished(dataItems, success)
  }

  /**
   * Only a saved answer changes anything; an unsaved answer keeps the reset state set in
   * onListChildClick. The id check drops answers for an article the sheet no longer targets.
   */
  override fun isSavedArticle(articleId: Long, isSaved: Boolean) {
    if (isSaved) {
      if (bottomSocialPop != null && bottomSocialPop?.mList != null && bottomSocialPop?.mList!![0] != null &&
          bottomSocialPop?.mList!![0]!!.id == articleId
      ) {
        bottomSocialPop?.mList!![0]?.resId = R.mipmap.icon_social_collected
        bottomSocialPop?.mList!![0]?.tag = true
        bottomSocialPop?.notifyDataSetChanged()
      }
    }
  }

  override fun collectChanged(articleId: Long, isSaved: Boolean, success: Boolean) {
    // isSaved is the state that was requested. On failure a tip is shown and entry 0 is left
    // unchanged. On success the icon, tag and success tip change only while entry 0 still targets
    // articleId.
    if (!success) {
      if (isSaved) {
        activityInstance.createTipDialog(
            ResUtils.getString2(R.string.social_signal_stop_saved_failed),
            2
        ).showTime(1500)
      } else {
        activityInstance.createTipDialog(
            ResUtils.getString2(R.string.social_signal_stop_unsaved_failed),
            3
        ).showTime(1500)
      }
    } else {
      if (bottomSocialPop != null && bottomSocialPop?.mList != null && bottomSocialPop?.mList!![0] != null &&
          bottomSocialPop?.mList!![0]!!.id == articleId
      ) {
        if (isSaved) {
          bottomSocialPop?.mList!![0]?.resId = R.mipmap.icon_social_collected
          bottomSocialPop?.mList!![0]?.tag = true
          activityInstance.createTipDialog(
              ResUtils.getString2(R.string.social_signal_stop_saved_success),
              2
          ).showTime(1500)
        } else {
          bottomSocialPop?.mList!![0]?.resId = R.mipmap.icon_social_collect
          bottomSocialPop?.mList!![0]?.tag = false
          activityInstance.createTipDialog(
              ResUtils.getString2(R.string.social_signal_stop_unsaved_success),
              2
          ).showTime(1500)
        }
        bottomSocialPop?.notifyDataSetChanged()
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy();
    // The sheet is dismissed and released only if it is showing; otherwise the field keeps its
    // instance.
    if (bottomSocialPop?.isShow == true) {
      bottomSocialPop?.dismiss()
      bottomSocialPop = null
    }
  }

}
