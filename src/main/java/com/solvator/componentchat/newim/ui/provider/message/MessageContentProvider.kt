/*
 * Base item provider for a chat message list. convert shows or hides a row, then binds the time
 * label, the subclass content and the extras in that order, and hides the row if any step throws.
 * A tap on the error icon resends the message, and a tap on the content frame goes to
 * onContentClick. A long press builds a popup menu by reflection from methods annotated with
 * MessageMenuItem, drops entries with blank labels or for which isActionEnabled returns true, and
 * sorts the rest by priority. Recall, delete and resend go through a MessageViewModel taken from
 * the adapter's fragment when a view holder is created.
 */
package com.solvator.componentchat.newim.ui.provider.message

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.remote.ChatManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.annotation.MessageMenuItem
import com.solvator.componentchat.newim.config.Config
import com.solvator.componentchat.newim.model.datamodel.MessageMenuItemDataModel
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.model.viewmodel.MessageViewModel
import com.solvator.componentchat.newim.ui.adpter.MessageContentAdapter
import com.solvator.componentchat.widget.MessageListPopupWindow
import java.lang.reflect.Method

/**
 * Base provider for rendering message content items.
 */
abstract class MessageContentProvider : BaseItemProvider<UiMessageDataModel>() {
  init {
    // Registering these ids makes the adapter route taps on them to onChildClick and long presses
    // on the content frame to onChildLongClick; an id missing here never reaches those handlers.
    addChildClickViewIds(R.id.iv_error, R.id.contentFrameLayout)
    addChildLongClickViewIds(R.id.contentFrameLayout)
  }
  
  // 收集提供者类中的所有方法
  private fun collectProviderMethods(clazz: Class<*>): List<Method> {
    val methods = mutableListOf<Method>()
    
    try {
      // 只收集MessageContentProvider及其子类中声明的方法
      if (MessageContentProvider::class.java.isAssignableFrom(clazz)) {
        // declaredMethods holds a class's own private, protected and public members but none it
        // inherits, which is why the superclass walk below is needed.
        methods.addAll(clazz.declaredMethods.toList())
        
        // 收集父类中的方法
        val superClass = clazz.superclass
        // The recursion stops at the first superclass that is not a MessageContentProvider, so
        // methods of BaseItemProvider and above are never collected.
        methods.addAll(collectProviderMethods(superClass))
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    
    return methods
  }
  
  /**
   * apply message content binding here ,and
   * @param helper BaseViewHolder
   * @param uiMessage  UiMessageDataModel
   */
  abstract fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel)
  
  /**
   * apply message extra info bind here
   * @param helper BaseViewHolder
   * @param uiMessage UiMessageDataModel
   */
  protected open fun bindExtra(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
    // bindPlaceholder is empty, so by default no extras are bound until a subclass overrides this.
    bindPlaceholder(helper, uiMessage)
  }
  
  protected open fun convertTime(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
    bindTimeText(helper, uiMessage)
  }
  
  private fun bindPlaceholder(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
  }
  
  /**
   * determine whether the menu action should be hidden for this message
   * @param uiMessage UiMessageDataModel
   * @param tag String?
   * @return true if the action is hidden from the menu
   */
  open fun isActionEnabled(uiMessage: UiMessageDataModel, tag: String?): Boolean {
    val message = uiMessage.message
    // Returning true hides the entry, because showLongClickMenu keeps only items for which this
    // returns false; tags not matched below return false and are shown.
    when (tag) {
      "recall" -> {
        // 只有状态不为正在发送和发送失败的消息才能撤回
        when (message.status) {
          MessageStatus.Sending, MessageStatus.Send_Failure -> return true
          else -> {}
        }
        
        val deltaTime = ChatManager.Instance().serverDeltaTime
        val messageTime = System.currentTimeMillis()
        // serverTime is shifted by the server clock offset so that it can be compared with the
        // local clock.
        val msgTime = message.serverTime - deltaTime
        
        // Recall stays visible only for a message this user sent whose age is below
        // RECALL_TIME_LIMIT * 2000 ms. For example, a limit of 60 gives a 120000 ms window, and an
        // older message or one from someone else hides the entry.
        val disable = (message.direction == MessageDirection.Send
            && message.sender == ChatManager.Instance().userId
            && messageTime - msgTime < Config.RECALL_TIME_LIMIT * 2000)
        
        return !disable
      }
      "reply" -> {
        // 只有正常发送成功的消息才能回复
        when(message.status) {
          MessageStatus.Sending, MessageStatus.Send_Failure -> return true
          else -> {}
        }
        
        // Hidden while the fragment reports its input as not visible; with no
        // MessageContentAdapter or no fragment the elvis yields true, so the entry stays visible.
        return !((adapter as? MessageContentAdapter)?.fragment?.isInputVisible() ?: true)
      }
      "fav" -> {
        // 自己发的消息不能举报
        return message.direction == MessageDirection.Send
            && message.sender == ChatManager.Instance().userId
      }
      "forward" -> {
        // 只有状态不为正在发送和发送失败的消息才能转发
        when(message.status) {
          // Any other status falls out of the when and reaches the final return false, so forward
          // is shown.
          MessageStatus.Sending, MessageStatus.Send_Failure -> return true
          else -> {}
        }
      }
      else -> return false
    }
    
    return false
  }
  
  override fun convert(helper: BaseViewHolder, item: UiMessageDataModel) {
    try {
      // Visibility is set on both branches because recycled holders may still carry GONE from an
      // earlier item.
      if (item.message == null) {
        helper.itemView.visibility = View.GONE
        return
      } else helper.itemView.visibility = View.VISIBLE
      
      convertTime(helper, item)
      bindContent(helper, item)
      bindExtra(helper, item)
    } catch (e: Exception) {
      // Any binding failure collapses the row so that a half-bound item is never displayed.
      helper.itemView.visibility = View.GONE
      e.printStackTrace()
    }
  }
  
  override fun onChildClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel, position: Int) {
    super.onChildClick(helper, view, data, position)
    
    try {
      when (view.id) {
        R.id.iv_error -> resendMessage(data)
        R.id.contentFrameLayout -> onContentClick(helper, view, data)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
  
  override fun onChildLongClick(
    helper: BaseViewHolder,
    view: View,
    data: UiMessageDataModel,
    position: Int,
  ): Boolean {
    try {
      when (view.id) {
        R.id.contentFrameLayout -> {
          // long click message, show menu
          showLongClickMenu(helper, view, data)
          return true
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    
    return false
  }
  
  @SuppressLint("ClickableViewAccessibility")
  protected fun showLongClickMenu(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
    // 收集带有MessageMenuItem注解的菜单方法
    val methods = collectProviderMethods(javaClass)
      .filter { it.isAnnotationPresent(MessageMenuItem::class.java) }
      .map {
        val item = it.getAnnotation(MessageMenuItem::class.java)
        MessageMenuItemDataModel(
          menuItem = item,
          method = it,
          menu = getMenuItemInfo(context, item?.tag)
        )
      }
      .filter {
        // 过滤出非空文本且未被隐藏的菜单项
        !it.menu.first.isNullOrBlank() && !isActionEnabled(data, it.menuItem?.tag)
      }
      .sortedBy {
        // Entries sort by ascending priority, so reply (3) comes before recall (4), which comes
        // before delete (5).
        it.menuItem?.priority ?:0
      }
    
    if (methods.isNotEmpty()) {
      // Popup rows keep the order of methods, so the selected index maps straight back to its
      // method; Method.invoke on this dispatches to a subclass override of recall, reply or
      // delete.
      MessageListPopupWindow(context)
        .setData(methods.map { it.menu }.toMutableList())
        .setItemSelectedCallback { index->
          methods[index].method.invoke(this@MessageContentProvider, view, data)
        }
        .showAtAnchor(view, data.message?.direction)
    }
  }
  
  @MessageMenuItem(priority = 4, tag = "recall")
  @SuppressLint("ResourceType", "NonConstantResourceId")
  open fun recall(itemView: View?, message: UiMessageDataModel) {
    viewModel?.recallMessage(message.message)
  }
  
  @MessageMenuItem(priority = 3, tag = "reply")
  open fun reply(itemView: View?, message: UiMessageDataModel) {
    (adapter as? MessageContentAdapter?)?.fragment?.sendMessage(message.message)
  }
  
  @MessageMenuItem(priority = 5, tag = "delete", confirm = false)
  open fun delete(itemView: View?, message: UiMessageDataModel) {
    viewModel?.deleteMessage(message.message)
  }
  
  /**
   * Any other tag gets an empty label, which showLongClickMenu filters out, so an annotated method
   * needs a label here or in an override to appear.
   */
  open fun getMenuItemInfo(context: Context?, tag: String?): Pair<String, Int> {
    when (tag) {
      "delete" -> return Pair(ResUtils.getString2(com.solvator.basiclib.R.string.delete), R.mipmap.im_delete)
      "recall" -> return Pair(ResUtils.getString2(com.solvator.basiclib.R.string.im_recall), R.mipmap.im_recall)
      "forward" -> return Pair(ResUtils.getString2(com.solvator.basiclib.R.string.im_forward), R.mipmap.im_forward)
      "fav" -> return Pair(ResUtils.getString2(com.solvator.basiclib.R.string.im_report_message), R.mipmap.im_report)
      "reply" -> return Pair(ResUtils.getString2(com.solvator.basiclib.R.string.im_reply), R.mipmap.im_reply)
    }
    
    return Pair("", 0)
  }
  
  open fun getMenuLabel(context: Context?, tag: String?): String? {
    return ""
  }
  
  protected open fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
    // do something when message content click
  }
  
  protected fun getContentMaxWidth(): Int {
    // If the adapter is not a MessageContentAdapter, the value falls back to
    // MessageContentAdapter.initialMode.
    return (adapter as? MessageContentAdapter?)?.mode
           ?: MessageContentAdapter.initialMode
  }
  
  open fun resendMessage(data: UiMessageDataModel) {
    // 判断重发的是否为列表中最新的一条消息
    if (adapter?.data?.lastOrNull()?.message?.let { it.messageId == data.message.messageId } == true) {
      viewModel?.resendLatestMessage(data.message)
    } else {
      viewModel?.resendMessage(data.message)
    }
  }
  
  protected open fun bindTimeText(helper: BaseViewHolder, message: UiMessageDataModel) {
    val textView = helper.getViewOrNull<TextView>(R.id.timeTextView)
    val position = helper.layoutPosition
    
    if (message.message == null && textView != null) {
      textView.visibility = View.GONE
    }
    
    message.message?.serverTime?.also {
      val curMessageTime = it
      
      if (position > 0) {
        // If the previous item or its time is missing, the current clock is used, which normally
        // makes the gap negative and hides the label.
        val preMessageTime =
          (adapter as? MessageContentAdapter)?.getItem(position - 1)?.message?.serverTime
          ?: System.currentTimeMillis()
        
        // The gap must exceed 60000 ms: 10:00:00 followed by 10:01:30 gives 90000 and shows the
        // label, while a gap of exactly one minute keeps it hidden.
        if (curMessageTime - preMessageTime > 60000) {
          // more than one minute, show time
          textView?.visibility = View.VISIBLE
          textView?.text = TimeUtils.formatRelativeDateTime(curMessageTime)
        } else {
          textView?.visibility = View.GONE
        }
      } else {
        // first message, show time
        textView?.visibility = View.VISIBLE
        textView?.text = TimeUtils.formatRelativeDateTime(curMessageTime)
      }
    }
  }
  
  override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    super.onViewHolderCreated(viewHolder, viewType)
    
    (adapter as? MessageContentAdapter?)?.fragment?.also {
      // The ViewModel is scoped to the fragment, so providers on the same fragment share one
      // instance; until this runs, or without a fragment, viewModel stays null and recall, delete
      // and resend do nothing.
      viewModel = ViewModelProviders.of(it).get(MessageViewModel::class.java)
    }
  }
  
  var viewModel: MessageViewModel? = null
}
