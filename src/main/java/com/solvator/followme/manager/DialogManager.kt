/*
 * Shows a queue of dialog tasks one at a time, running each task's prepare on the IO scheduler and
 * its show on the main thread. The subscriber asks for one item at first and for another only
 * through requestNext. requestNext runs automatically when show returns false; otherwise the
 * caller must call it once the dialog is done. cancel stops further delivery, and Builder is the
 * only way to create an instance.
 */
package com.solvator.followme.manager

import com.solvator.basiclib.utils.RxUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.FlowableSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import org.reactivestreams.Subscription
import java.util.concurrent.ArrayBlockingQueue

class DialogManager private constructor(private val taskQueue: ArrayBlockingQueue<DialogTask<Any>>) {

    var subscription: Subscription? = null

    fun cancel() {
        subscription?.cancel()
    }

    fun start() {
        Flowable.create(FlowableOnSubscribe<DialogTask<Any>> {
            // With BackpressureStrategy.MISSING the loop emits every task without waiting for
            // requests, so later tasks can be prepared early while observeOn holds them. The queue
            // is left empty, so a second start emits nothing.
            while (!taskQueue.isEmpty()) {
                it.onNext(taskQueue.poll())
            }
        }, BackpressureStrategy.MISSING).map {
            Pair(it, it.prepare())
        }.subscribeOn(RxUtils.getSchedulerIO()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : FlowableSubscriber<Pair<DialogTask<Any>, Any>> {
                override fun onComplete() {
                }

                override fun onSubscribe(s: Subscription) {
                    subscription = s
                    s.request(1)
                }

                override fun onNext(t: Pair<DialogTask<Any>, Any>?) {
                    if (t?.first?.show(t.second) == false) {
                        requestNext()
                    }
                }

                override fun onError(t: Throwable?) {
                    t?.printStackTrace()
                }

            })
    }

    fun requestNext() {
        subscription?.request(1)
    }

    class Builder {

        private val tasks: ArrayList<DialogTask<Any>> = ArrayList()

        fun addTask(task: DialogTask<Any>): Builder {
            tasks.add(task)
            return this
        }

        fun build(): DialogManager {
            // ArrayBlockingQueue rejects a capacity of zero
            val dialogTasks = ArrayBlockingQueue<DialogTask<Any>>(maxOf(tasks.size, 1))
            dialogTasks.addAll(tasks)
            return DialogManager(dialogTasks)
        }
    }
}
