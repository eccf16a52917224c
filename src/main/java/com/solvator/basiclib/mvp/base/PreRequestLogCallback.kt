/*
 * Appends one line per invocation to a shared log and counts the calls. The log and counter sit in
 * Ref holders, so every callback built with the same holders adds to one total.
 */
package com.solvator.basiclib.mvp.base

import com.solvator.basiclib.data.objectbox.RequestUrlEntity
import com.solvator.basiclib.expand.kotlin.observeOnMainThread
import com.solvator.basiclib.utils.ToastUtils
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

internal class PreRequestLogCallback constructor(
    private val log: Ref.ObjectRef<String>,
    private val count: Ref.IntRef,
    private val list: MutableList<RequestUrlEntity>
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        log.element += ("$s\n")
        // The toast appears only on the call where the count exactly equals list.size. If the
        // counter starts at zero and the list is empty, that never happens.
        count.element++
        // once every request has reported, show the collected log
        if (count.element == list.size) Observable.just(1).observeOnMainThread().subscribe({
            ToastUtils.show(log.element)
        }, {
            it.printStackTrace()
        })
    }
}
