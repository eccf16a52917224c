/*
 * Turns a date-range picker result into a WebPresenter callback. On cancel the model is sent with
 * shouldClose false and its result untouched. On completion it carries shouldClose true and a JSON
 * result with startAt and endAt.
 */
package com.solvator.basiclib.mvp.base

import com.solvator.basiclib.mvp.base.WebPresenter.CallBackModel
import com.solvator.basiclib.mvp.base.WebPresenter.JsonBuilder
import com.solvator.basiclib.widget.pickerutils.listener.MaxcoSelectCompleteListener
import org.joda.time.DateTime

class SelectTimeCallback internal constructor(
    private val pair: Pair<*, CallBackModel>,
    private val presenter: WebPresenter<*>
) : MaxcoSelectCompleteListener{
    override fun onSelectComplete(isCancel: Boolean, startTime: DateTime?, endTime: DateTime?) {
        if( isCancel) {
            pair.second.shouldClose = false
            presenter.sendCallback(pair.second)
        } else {
            pair.second.shouldClose = true
            // Milliseconds are integer-divided into seconds, so 90500 ms is sent as 90, and a null
            // time is sent as 0.
            pair.second.result =
                JsonBuilder()
                    .putObject("startAt", (startTime?.millis ?: 0L) / 1000)
                    .putObject("endAt", (endTime?.millis ?: 0L) / 1000).toJsonString()
            presenter.sendCallback(pair.second)
        }
    }
}
