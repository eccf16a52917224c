/*
 * Shows a paged list of notifications, which the presenter loads and which is drawn from one
 * mutable list that the adapter is also given. initEventAndData first observes the unread count to
 * enable the mark-all-read action, then sets up the list, skeleton, pull-to-refresh and load-more.
 * fetchData and onLoadMore request the current page, and getNotificationData merges each reply and
 * advances the page. A refresh resets the page to 1, so the next reply replaces the list. Marking
 * items read sets their status to 2 locally at once and sends the ids to the presenter.
 */
package com.solvator.componentchat.newim.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.utils.WrapLinearLayoutManager
import com.solvator.basiclib.widget.recyclerview.MaxcoCustomLoadMoreView
import com.solvator.componentchat.R
import com.solvator.componentchat.databinding.ChatLayoutNotificationBinding
import com.solvator.componentchat.di.component.FragmentComponent
import com.solvator.componentchat.di.other.MFragment
import com.solvator.componentchat.newim.model.datamodel.NotificationDataModel
import com.solvator.componentchat.newim.presenter.NotificationPresenter
import com.solvator.componentchat.newim.ui.adpter.NotificationAdapter

class NotificationFragment : MFragment<NotificationPresenter, ChatLayoutNotificationBinding>(),
  NotificationPresenter.View {

  companion object {
    fun newInstance(): NotificationFragment {
      return NotificationFragment()
    }
  }

  /**
   * The adapter holds this same list, so any change here must be followed by a notify call on the
   * adapter.
   */
  private var notifications = mutableListOf<NotificationDataModel>()
  private val adapter: NotificationAdapter = NotificationAdapter(this.notifications)
  /**
   * Next page to request. It starts at 1, rises after each successful reply and goes back to 1 on
   * refresh.
   */
  private var page = 1
  private var unreadCount = 0

  /**
   * 骨架屏
   */
  private var skeletonScreen: SkeletonScreen? = null

  override fun getLayoutId(): Int {
    return R.layout.chat_layout_notification
  }

  override fun initEventAndData() {
    // The action button is enabled only while the observed unread count is above zero.
    ServiceBridgeManager.imBridge?.getNotificationUnreadObserve()?.observe(this, Observer {
      unreadCount = it
      setActionLayoutEnabled(it > 0)
    })
    initRecyclerView()
    binding?.actionLayout?.setThrottledClick {
      // If the bridge gives no unread list, the click does nothing. Otherwise every loaded item is
      // shown as read right away, without waiting for the presenter.
      ServiceBridgeManager.imBridge?.getUnreadList()?.let { unreadList ->
        setActionLayoutEnabled(false)
        requirePresenter().markAsRead(unreadList)
        for (msg in notifications) {
          msg.status = 2
        }
        adapter.notifyDataSetChanged()
      }
    }
  }

  override fun injectComponent(component: FragmentComponent) {
    component.inject(this)
  }

  override fun fetchData() {
    requirePresenter().loadNotifications(page)
  }

  override fun getNotificationData(list: List<NotificationDataModel>) {
    binding?.swipeRefreshLayout?.isRefreshing = false
    adapter.loadMoreComplete()
    skeletonScreen?.hide()
    // The old size is taken before clearing or adding, so it is where an appended page starts.
    // With 20 items shown and 20 more arriving, the insert is reported at 20 with a count of 20.
    val size = notifications.size

    if (page == 1) {
      notifications.clear()
    }
    notifications.addAll(list)

    when {
      // An empty reply ends paging if items are already shown. Otherwise it shows the empty view.
      list.isEmpty() -> {
        if (notifications.isNotEmpty()) {
          adapter.isUseEmpty = false
          adapter.loadMoreEnd()
          adapter.notifyDataSetChanged()
        } else {
          adapter.isUseEmpty = true
          adapter.notifyDataSetChanged()
        }
      }
      // A non-empty first page redraws the whole list and hides the empty view.
      page == 1 -> {
        adapter.setList(notifications)
        adapter.isUseEmpty = notifications.isEmpty()
        adapter.notifyDataSetChanged()
      }
      else -> {
        adapter.notifyItemRangeInserted(size, list.size)
      }
    }

    // The page also rises after an empty reply, so the next request asks for the following page.
    page++
  }

  override fun getNotificationDataFailed() {
    binding?.swipeRefreshLayout?.isRefreshing = false
    // The page is left unchanged on failure, so a retried load-more asks for the same page again.
    adapter.loadMoreFail()
    skeletonScreen?.hide()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }


  // the adapter's data setter is internal to the adapter library
  @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
  private fun initRecyclerView() {
    adapter.setNewInstance(notifications)
    val itemAnimator = binding?.recyclerView?.itemAnimator
    // Change animations are turned off, so per-item status updates redraw in place.
    if (itemAnimator is SimpleItemAnimator) {
      itemAnimator.supportsChangeAnimations = false
    }
    val layoutManager = WrapLinearLayoutManager(context)
    layoutManager.orientation = LinearLayoutManager.VERTICAL
    binding?.recyclerView?.layoutManager = layoutManager
    binding?.recyclerView?.adapter = adapter
    adapter.setOnLoadMoreListener(this::onLoadMore)
    binding?.swipeRefreshLayout?.setProgressBackgroundColorSchemeColor(
      ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
    binding?.swipeRefreshLayout?.setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)
    binding?.swipeRefreshLayout?.setOnRefreshListener(this::onRefresh)
    adapter.setLoadMoreView(
      MaxcoCustomLoadMoreView(ResUtils.getString2(R.string.chat_dcfx_load_more_end)))
    adapter.setEmptyView(createEmptyView())
    adapter.setOnItemClickListener(this::onItemClick)

    // Ten placeholder rows cover the list until the first reply or failure hides them.
    skeletonScreen = Skeleton.bind(binding?.recyclerView)
      .adapter(adapter)
      .frozen(false)
      .shimmer(true)
      .count(10)
      .load(R.layout.chat_item_notification_skeleton)
      .show()

  }

  private fun setActionLayoutEnabled(enabled: Boolean) {
    binding?.actionLayout?.isEnabled = enabled
    if (enabled) {
      binding?.actionLayout?.alpha = 1f
    } else {
      // A disabled action is shown at half opacity.
      binding?.actionLayout?.alpha = .5f
    }
  }

  private fun onRefresh() {
    // Page 1 makes getNotificationData replace the list rather than append to it.
    page = 1
    unreadCount = 0
    fetchData()
  }

  private fun onLoadMore() {
    requirePresenter().loadNotifications(page)
  }

  private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View,
    position: Int) {
    // The click position is used directly as an index into notifications.
    notifications[position].status = 2
    this.adapter.notifyItemChanged(position)
    val notificationDataModel = notifications[position]
    requirePresenter().markAsRead(listOf(notificationDataModel.messageId), false)
    ActivityRouterHelper.openWebDetail(notificationDataModel.title,
      notificationDataModel.time,
      notificationDataModel.content,
      null)
  }

  private fun createEmptyView(): View {
    // The view is inflated against the RecyclerView for its layout params but is not attached to
    // it.
    return layoutInflater.inflate(com.solvator.basiclib.R.layout.view_empty_search_layout,
      binding?.recyclerView,
      false)
  }


}
