/*
 * Process-wide fan-out of received messages. The first add registers this object with ChatManager,
 * and each batch then goes to every function in observers. Observers are matched by identity, so a
 * caller must keep the exact function it added in order to remove it.
 */
package com.solvator.componentchat.newim.model.viewmodel

import cn.wildfirechat.message.Message
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnReceiveMessageListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The chat client keeps its receive listeners for good, so the view models do not register
 * themselves there: this relay registers once and passes each batch on to the view models alive
 * at that moment, which leave it again in onCleared.
 */
internal object ReceiveMessageRelay : OnReceiveMessageListener {

    private val observers = CopyOnWriteArraySet<(List<Message>) -> Unit>()

    @Volatile
    private var registered = false

    fun add(observer: (List<Message>) -> Unit) {
        // Double-checked on the volatile flag, so concurrent first calls register the listener
        // only once and later adds skip the lock.
        if (!registered) {
            synchronized(this) {
                if (!registered) {
                    ChatManager.Instance().addOnReceiveMessageListener(this)
                    registered = true
                }
            }
        }
        observers.add(observer)
    }

    fun remove(observer: (List<Message>) -> Unit) {
        observers.remove(observer)
    }

    override fun onReceiveMessage(messages: List<Message>, hasMore: Boolean) {
        // Copy-on-write iteration lets an observer remove itself during delivery without breaking
        // the loop.
        observers.forEach { it(messages) }
    }
}
