/*
 * Item provider for plain view holders that runs subclass convertItem inside a catch. The catch
 * prints the error, calls onConvertError, and rethrows only when FollowMeApp.instance.isDebug is
 * true.
 */
package com.solvator.basiclib.base.list.core.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.application.FollowMeApp

abstract class BaseProvider<T> : BaseItemProvider<T>() {

    override fun convert(holder: BaseViewHolder, item: T) {
        try {
            convertItem(holder, item)
        } catch (e: Exception) {
            e.printStackTrace()
            onConvertError(e)
            if (FollowMeApp.instance.isDebug) {
                throw e
            }
        }
    }

    // Payload updates re-run the full item binding.
    override fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {
        try {
            convertItem(helper, item)
        } catch (e: Exception) {
            e.printStackTrace()
            onConvertError(e)
            if (FollowMeApp.instance.isDebug) {
                throw e
            }
        }
    }

    /**
     * Both convert overloads end up here with no payloads, so implementations must set every view
     * from item on each call.
     */
    protected abstract fun convertItem(holder: BaseViewHolder, item: T)

    open fun onConvertPayloads(holder: BaseViewHolder, item: T, payloads: List<Any>) {
    }

    open fun onConvertError(e: Exception) {
    }
}
