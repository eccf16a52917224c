/*
 * Runs queued runnables one at a time, in the order they arrive. A task starts at once only when
 * it is the only entry in the queue. The head stays queued while it runs, so the next task starts
 * only after removeAndRunNext or cancel removes that head.
 */
package com.solvator.basiclib.manager

import java.util.LinkedList

object SequenceExecutorManager {

    var taskQueue: LinkedList<Runnable> = LinkedList()

    @JvmStatic
    @Synchronized
    fun execute(run: Runnable) {
        taskQueue.offer(run)
        if (taskQueue.size == 1) {
            taskQueue.peek()?.run()
        }
    }

    @JvmStatic
    fun clearQueue() {
        taskQueue.clear()
    }

    @JvmStatic
    @Synchronized
    fun removeAndRunNext(run: Runnable) {
        // The next head runs only when the removed task was the head.
        val wasHead = taskQueue.peek() == run
        taskQueue.remove(run)
        if (wasHead && taskQueue.isNotEmpty()) {
            taskQueue.peek()?.run()
        }
    }

    fun Runnable.executeSequentially() {
        execute(this)
    }

    fun Runnable.cancel() {
        removeAndRunNext(this)
    }
}
