/*
 * Contract for one queued dialog, split into a background data step and a main-thread display step
 * that reports whether the dialog was shown.
 */
package com.solvator.followme.manager

/**
 * One dialog in a [DialogManager] queue: [prepare] runs on the IO scheduler and returns what the
 * dialog needs; [show] runs on the main thread with that result. [show] returns false to skip the
 * dialog (the manager then moves on); when it returns true the dialog must call
 * [DialogManager.requestNext] once it is closed.
 */
interface DialogTask<T> {
    fun prepare(): T

    fun show(data: T): Boolean
}
