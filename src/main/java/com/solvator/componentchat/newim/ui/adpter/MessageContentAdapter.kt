/*
 * Keeps a conversation's messages in a multi-type RecyclerView adapter and merges new messages
 * into it without duplicates. Batches meant for the top or bottom are de-duplicated on the io
 * scheduler against a snapshot of the current data. They are then checked again against the live
 * data and inserted on the main thread with range notifications. Single messages are added,
 * updated or removed in place, and two messages count as the same when they share a positive
 * messageId or a positive messageUid. Each row's view type packs the message direction above the
 * content type, and getItemProvider strips the direction to pick a provider registered in init,
 * creating a fallback provider for any type with none.
 */
package com.solvator.componentchat.newim.ui.adpter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.solvator.basiclib.adapter.ProviderMultiAdapterWrapFixed
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.ui.fragment.ConversationFragment
import com.solvator.componentchat.newim.ui.provider.message.AnnouncementMessageProvider
import com.solvator.componentchat.newim.ui.provider.message.BlogMessageProvider
import com.solvator.componentchat.newim.ui.provider.message.FMImageMessageProvider
import com.solvator.componentchat.newim.ui.provider.message.FMSoundMessageProvider
import com.solvator.componentchat.newim.ui.provider.message.NoneMessageProvider
import com.solvator.componentchat.newim.ui.provider.message.OfficialNotificationMessageProvider
import com.solvator.componentchat.newim.ui.provider.message.RecallMessageProvider
import com.solvator.componentchat.newim.ui.provider.message.SimpleNotificationMessageProvider
import com.solvator.componentchat.newim.ui.provider.message.TextMessageProvider
import com.solvator.componentchat.newim.ui.provider.message.UserCardMessageProvider
import io.reactivex.Observable


class MessageContentAdapter(val fragment: ConversationFragment) : ProviderMultiAdapterWrapFixed<UiMessageDataModel>(),UpFetchModule {

    companion object {
        var defaultMode = 1
        var initialMode = 0

        /**
         * Returns the items of newMessages that neither repeat an earlier item in the batch nor
         * already exist in data, with the first occurrence kept. When an item has a positive
         * messageUid, only the uid check decides whether it repeats a kept item; otherwise a
         * positive messageId decides. Items with neither are kept. For example, [id 5 uid 0, id 5
         * uid 0] keeps only the first item, but [id 5 uid 9, id 5 uid 10] keeps both.
         */
        private fun filterNewForHead(
            newMessages: List<UiMessageDataModel>,
            adapter: MessageContentAdapter,
            data: List<UiMessageDataModel>
        ): List<UiMessageDataModel> {
            // 新传进来的元素中先过滤掉重复元素
            val filterList = mutableListOf<UiMessageDataModel>()
            for (item in newMessages) {
                var existInFilter = false
                if (item.message.messageId > 0){
                    for (item2 in filterList) {
                        if (item2.message.messageId == item.message.messageId) {
                            existInFilter = true
                            break
                        }
                    }
                }
                if (item.message.messageUid > 0){
                    existInFilter = false
                    for (item2 in filterList) {
                        if (item2.message.messageUid == item.message.messageUid) {
                            existInFilter = true
                            break
                        }
                    }
                }
                if (!existInFilter) {
                    filterList.add(item)
                }
            }
            // 再过滤掉已存在于当前列表的消息
            filterList.removeAll { item ->
                containsIn(data, item)
            }
            return filterList
        }

        /**
         * Applies the same de-duplication rule as filterNewForHead to batches bound for the
         * bottom; the result keeps the batch order.
         */
        private fun filterNewForTail(
            newMessages: List<UiMessageDataModel>,
            adapter: MessageContentAdapter,
            data: List<UiMessageDataModel>
        ): List<UiMessageDataModel> {
            val filterList = mutableListOf<UiMessageDataModel>()
            for (item in newMessages) {
                var existInFilter = false
                if (item.message.messageId > 0){
                    for (item2 in filterList) {
                        if (item2.message.messageId == item.message.messageId) {
                            existInFilter = true
                            break
                        }
                    }
                }
                if (item.message.messageUid > 0){
                    existInFilter = false
                    for (item2 in filterList) {
                        if (item2.message.messageUid == item.message.messageUid) {
                            existInFilter = true
                            break
                        }
                    }
                }
                if (!existInFilter) {
                    filterList.add(item)
                }
            }
            // Drops items the snapshot already holds, as judged by containsIn.
            filterList.removeAll { item ->
                containsIn(data, item)
            }
            return filterList
        }

        /**
         * Prepends newData and reports the range from adapter position 0. For example, inserting 3
         * items into a list of 10 reports positions 0 to 2 as inserted and position 3, the former
         * first row, as changed.
         */
        private fun insertAtHead(adapter: MessageContentAdapter, newData: List<UiMessageDataModel>) {
            if (newData.isNotEmpty()) {
                val lastPosition = 0
                adapter.data.addAll(0, newData)
                // 插入位置1为开始插入元素的位置，数量为插入的元素数量
                adapter.notifyItemRangeInserted(lastPosition, newData.size)
                // 刷新插入前位于首位的条目
                if (newData.size < adapter.data.size){
                    adapter.notifyItemChanged(newData.size)
                }
            }
        }

        /**
         * Appends newData and reports the range starting at the old size; with 10 items and 2 new
         * ones, positions 10 and 11 are reported as inserted.
         */
        private fun insertAtTail(
            adapter: MessageContentAdapter,
            newData: List<UiMessageDataModel>
        ) {
            if (newData.isNotEmpty()) {
                val lastPosition = adapter.data.size
                adapter.data.addAll(newData)
                // 插入位置1为开始插入元素的位置，数量为插入的元素数量
                adapter.notifyItemRangeInserted(lastPosition,newData.size)
            }
        }

        /**
         * An error during background filtering is only printed, and nothing from that batch is
         * inserted.
         */
        private fun onHeadError(throwable: Throwable) {
            throwable.printStackTrace()
        }

        private fun onTailError(throwable: Throwable) {
            throwable.printStackTrace()
        }

        /**
         * True when data holds an item that shares the message's positive messageId or its
         * positive messageUid. Ids of 0 or below never match, so a message with neither id is
         * never reported as contained.
         */
        private fun containsIn(data: List<UiMessageDataModel>, message: UiMessageDataModel): Boolean {
            return data.any { item ->
                (message.message.messageId > 0 && item.message.messageId == message.message.messageId) ||
                    (message.message.messageUid > 0 && item.message.messageUid == message.message.messageUid)
            }
        }
    }

    /**
     * Starts as initialMode; no method in this class reads or changes it.
     */
    var mode = initialMode


    // 消息位置
    private val lastPosition get() = headerLayoutCount + data.size - 1

    /**
     * Applies the same matching as containsIn, but against the live data list. The main-thread
     * insert callbacks use it to skip messages that were added after the snapshot was taken.
     */
    private fun containsMessage(message: UiMessageDataModel): Boolean {
        for (item in data) {
            if( message.message.messageId > 0) {
                if ( item.message.messageId == message.message.messageId){
                    return true
                }
            }
            if (message.message.messageUid > 0) {
                if ( item.message.messageUid == message.message.messageUid){
                    return true
                }
            }
        }
        return false
    }

    /**
     * A null or empty list returns at once. The returned subscription is not stored, so this class
     * cannot dispose of it. If subscribeIoObserveMainNullable yields null, the batch is dropped
     * without being inserted.
     */
    @SuppressLint("CheckResult")
    fun addMessagesAtHead(newMessages: List<UiMessageDataModel>?) {
        if (newMessages.isNullOrEmpty()) return

        // Filtering runs on the io thread against a snapshot of data, and inserting runs on main,
        // where messages added in the meantime are skipped.
        val snapshot = data.toList()
        Observable.just(newMessages)
            .map{filterNewForHead(newMessages,this,snapshot) }
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                { filteredList -> insertAtHead(this, filteredList.filterNot { containsMessage(it) }) },
                { throwable -> onHeadError(throwable) }
            )
    }

    /**
     * Follows the same snapshot-then-recheck sequence as addMessagesAtHead, but appends the
     * surviving messages after the current last row.
     */
    @SuppressLint("CheckResult")
    fun addMessagesAtTail(newMessages: List<UiMessageDataModel>?) {
        if (newMessages.isNullOrEmpty()) return

        val snapshot = data.toList()
        Observable.just(newMessages)
            .map { filterNewForTail(newMessages,this,snapshot) }
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                { filteredList -> insertAtTail(this,  filteredList.filterNot { containsMessage(it) }) },
                { throwable -> onTailError(throwable) }
            )
    }

    /*
     * 已存在的消息则更新，否则追加到末尾
     * */
    fun addMessage(message: UiMessageDataModel?) {
        if (message == null) return
        if (containsMessage(message)) {
            updateMessage(message)
            return
        }
        data.add(message)

        notifyItemInserted(data.size - 1)
    }


    /**
     * Only the data changes here; no notify call is made, so rows already bound keep their old
     * state until something rebinds them.
     */
    fun clearPendingFlags() {
        for (item in data) {
            item.pending = false
        }
    }

    /**
     * Searches linearly by messageId alone and returns the first matching list index, or -1;
     * messageUid is not consulted.
     */
    fun indexOfMessageId(messageId: Long): Int {
        for (i in data.indices) {
            if (data[i].message.messageId == messageId) return i
        }
        return -1
    }

    /*
     * 清空消息，再添加新的消息
     * */
    fun setMessages(messages: List<UiMessageDataModel>?) {
        // A null list is passed on to setNewInstance as null. Otherwise a mutable copy becomes the
        // data, so later edits do not touch the caller's list. lastPosition includes
        // headerLayoutCount, so the scroll target is the last message row.
        setNewInstance(messages?.toMutableList())

        //滑动到底部
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(lastPosition, 0)
    }

    /*
     * 获取消息
     * */
    val messages: List<UiMessageDataModel>? get() = data

    /**
     * Matches by messageId only when neither side has a positive messageUid, and by messageUid
     * otherwise; only the first match is removed. After notifyItemRemoved, the row that moved into
     * the freed position is also marked changed if any data remains.
     */
    fun removeMessage(message: UiMessageDataModel?) {
        if (message == null || data.isNullOrEmpty()) return
        var deletePosition = -1
        for (i in data.indices) {
            if (data[i].message.messageUid <= 0 && message.message.messageUid <= 0){
                if (data[i].message.messageId == message.message.messageId) {
                    data.remove(data[i])
                    deletePosition = i
                    break
                }
            }else if (data[i].message.messageUid == message.message.messageUid) {
                data.remove(data[i])
                deletePosition = i
                break
            }
        }
        if (deletePosition < 0){
            return
        }
        // 删除消息和RecycleView 有关的方法
        notifyItemRemoved(deletePosition)
        if (data.size >= 1){
            notifyItemChanged(deletePosition)
        }
    }

    /**
     * Replaces the last item matching a positive messageId, then the last item matching a positive
     * messageUid. Only one position is notified: the uid match's when there is one, otherwise the
     * id match's. Nothing happens when neither id matches.
     */
    fun updateMessage(message: UiMessageDataModel) {
        var lastIndex = -1
        if (message.message.messageId > 0){
            data.findLast { i -> i.message.messageId == message.message.messageId}?.let {
                lastIndex = data.indexOf(it)
                data[lastIndex] = message
            }
        }
        if (message.message.messageUid > 0){
            data.findLast { i -> i.message.messageUid == message.message.messageUid}?.let {
                lastIndex = data.indexOf(it)
                data[lastIndex] = message
            }
        }
        if (lastIndex > -1){
            notifyItemChanged(lastIndex)
        }
    }

    /**
     * Registers one provider per message kind; getItemProvider looks each one up by its
     * itemViewType.
     */
    init {
        addItemProvider(NoneMessageProvider())
        addItemProvider(TextMessageProvider())
        addItemProvider(FMSoundMessageProvider())
        addItemProvider(FMImageMessageProvider())
        addItemProvider(RecallMessageProvider())
        addItemProvider(SimpleNotificationMessageProvider())
        addItemProvider(AnnouncementMessageProvider())
        addItemProvider(OfficialNotificationMessageProvider())
        addItemProvider(BlogMessageProvider())
        addItemProvider(UserCardMessageProvider())
    }

    /**
     * View types carry the direction from bit 24 up, and masking with 0x7fffff clears those bits.
     * For example, direction value 1 with content type 2 gives 16777218, which masks back to 2.
     * When no provider is registered for the masked type, a NoneMessageProvider subclass that
     * answers to it is created and registered, so later lookups reuse it.
     */
    override fun getItemProvider(viewType: Int): BaseItemProvider<UiMessageDataModel>? {
        val validViewType = viewType and 0x7fffff
        return super.getItemProvider(validViewType) ?: run {
            object : NoneMessageProvider() {
                override val itemViewType: Int = validViewType
            }.also {
                addItemProvider(it)
            }
        }
    }


    /**
     * Every message that the optional imBridge reports as a notification gets type 100, whatever
     * its direction. When the bridge is null, that check is skipped.
     */
    override fun getItemType(data: List<UiMessageDataModel>, position: Int): Int {

        val meta = getItem(position).message

        val imBridge = ServiceBridgeManager.imBridge

        if (imBridge != null && imBridge.isNotificationMessage(meta.content.messageContentType)) {
            return 100
        }

        // 高位存放消息方向，低位为消息内容类型
        return (meta.direction.value() shl 24) or meta.content.messageContentType
    }
}
