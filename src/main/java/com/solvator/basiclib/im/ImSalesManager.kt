/*
 * Shows one sales popup over a visible registered fragment, but only when there is exactly one
 * account, the conversation list has loaded and the stored sales message can be displayed. The
 * entry points are a new message, the conversation list loading, an account-list refresh event and
 * a registered fragment resuming; each of them calls tryShowPopup. The popup work is queued
 * through SequenceExecutorManager. The queued task must call removeAndRunNext on every exit, and
 * after a dismiss, so the queue keeps moving. All state lives in this object's mutable fields, and
 * reset clears the flags and the message but keeps the registered fragments.
 */
package com.solvator.basiclib.im

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.solvator.basiclib.base.WFragment
import com.solvator.basiclib.event.MaxcoUserAccountListRefreshFinishEvent
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.SequenceExecutorManager
import com.solvator.basiclib.net.model.newmodel.response.im.ImSalesMessageModel
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.widget.popupwindow.ImSalesPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Suppress("PropertyName")
object ImSalesManager : LifecycleEventObserver {
    /** Callers reach the single instance through this name as well. */
    val instance: ImSalesManager
        get() = this

    var popupShowing = false
    private var conversationListLoaded = false
    var fragments: ArrayList<WFragment<*, *>> = arrayListOf()
    var salesMessage: ImSalesMessageModel? = null
    /**
     * A message can be displayed only if it has a payload of type 1 or 1011. Type 1 needs
     * non-empty searchableContent. Type 1011 needs JSON content with a positive width and height
     * and at least one non-blank URL. For example, {"width":0,"height":5,"remoteUrl":"x"} fails.
     */
    private fun hasDisplayableMessage(): Boolean {
        val available = salesMessage?.message?.payload != null
        if (!available) return false

        salesMessage?.apply {
            val payload = message?.payload
            if (payload?.type == 1) {
                if (message?.payload?.searchableContent.isNullOrEmpty()) return false
            } else if (payload?.type == 1011) {
                try {
                    val media = JSONObject(salesMessage?.message?.payload?.content ?: "")
                    val width = media.optInt("width")
                    val height = media.optInt("height")
                    val thumbnail = media.optString("thumbnailUrl")
                    val remote = media.optString("remoteUrl")
                    // Because && binds tighter than ||, this reads as: width <= 0, or height <= 0,
                    // or both URLs blank.
                    if (width <= 0 || height <= 0 || thumbnail.isNullOrBlank() && remote.isNullOrBlank()) {
                        return false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            } else {
                return false
            }
            return true
        }
        return false
    }


    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Once the flag is set to true, later calls are ignored until reset. Passing false still runs
     * tryShowPopup, which only logs.
     */
    fun setConversationListLoaded(conversationListLoaded: Boolean) {
        if (ImSalesManager.conversationListLoaded) return

        ImSalesManager.conversationListLoaded = conversationListLoaded
        tryShowPopup()
    }

    /**
     * Duplicate fragments are skipped, so this object observes each lifecycle only once.
     */
    fun addFragment(fragment: WFragment<*, *>) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment)
            fragment.lifecycle.addObserver(this)
        }
    }

    /**
     * 重置变量，防止重复显示
     */
    fun reset() {
        popupShowing = false
        conversationListLoaded = false
        salesMessage = null
    }

    fun updateSalesMessage(salesMessage: ImSalesMessageModel) {
        ImSalesManager.salesMessage = salesMessage
        tryShowPopup()
    }

    @MainThread
    fun tryShowPopup() {
        // If a popup is already showing or the in-app notification flag is set, the else branch
        // detaches from all fragments and unregisters from EventBus.
        if (!popupShowing && !ChatManagerHolder.innerImNotification) {
            if (AccountManager.getAccountList().size != 1) {
                LogUtils.e("ImSalesManager  账户列表不对")
            } else if (!conversationListLoaded) {
                LogUtils.e("ImSalesManager  回话列表不对")
            } else if (!hasDisplayableMessage()) {
                LogUtils.e("ImSalesManager  消息不对")
            } else SequenceExecutorManager.execute(object : Runnable {
                override fun run() {
                    // This is checked again here because repeated tryShowPopup calls can queue
                    // several tasks before the first one shows the popup.
                    if (popupShowing) {
                        SequenceExecutorManager.removeAndRunNext(this)
                        return
                    }
                    // The first fragment that is visible to the user hosts the popup. If none is
                    // visible, popup stays null and the check below moves the queue on.
                    val popup = fragments.firstOrNull {
                        it.isVisibleToUser
                    }?.let {
                        popupShowing = true
                        // Back press, outside touch and drag are all disabled, so the popup cannot
                        // be dismissed by back press, outside touch or drag.
                        XPopup.Builder(it.activityInstance)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .enableDrag(false)
                            .asCustom(
                                ImSalesPop(it.activityInstance)
                                    .data(salesMessage)
                                    .dismissListener {
                                        SequenceExecutorManager.removeAndRunNext(this)
                                    }
                            ).show()
                    }
                    if (popup == null) {
                        SequenceExecutorManager.removeAndRunNext(this)
                    }
                }
            })
        } else {
            fragments.forEach {
                it.lifecycle.removeObserver(this)
            }
            fragments.clear()
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onEvent(event: MaxcoUserAccountListRefreshFinishEvent) {
        tryShowPopup()
    }

    /**
     * ON_RESUME retries only for registered fragments. ON_DESTROY drops the source and its
     * observer, so destroyed fragments are not kept.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            val fragment =
                fragments.firstOrNull { it == source }
            if (fragment != null) {
                LogUtils.e("ImSalesManager== ON_RESUME ===" + source.javaClass.simpleName)
                tryShowPopup()
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            LogUtils.e("ImSalesManager== ON_DESTROY ===" + source.javaClass.simpleName)
            fragments.remove(source)
            source.lifecycle.removeObserver(this)
        }
    }
}
