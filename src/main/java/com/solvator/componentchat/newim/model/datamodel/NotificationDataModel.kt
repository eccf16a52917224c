/*
 * Converts system message beans into notification models, one per bean in the same order. It turns
 * the creation timestamp into a local date string, and it keeps both the raw HTML body and a copy
 * with the tags removed.
 */
package com.solvator.componentchat.newim.model.datamodel

import android.text.Html
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.net.model.kvb.response.KSystemMessageBean
import java.util.TimeZone

class NotificationDataModel {
    var messageId: Int = 0
    var status: Int = 0
    var title: String = ""
    var time: String = ""
    var plainText: String = ""
    var content: String = ""

    companion object {
        fun fromBeans(list: List<KSystemMessageBean>): List<NotificationDataModel> {
            return list.map { notification ->
                NotificationDataModel().apply {
                    messageId = notification.id
                    title = notification.title
                    // createdTime is treated as seconds: for example, 1700000000 becomes
                    // 1700000000000 ms. It is then shifted from UTC to the device's default zone.
                    time = TimeUtils.formatDateInZone(
                        com.blankj.utilcode.util.TimeUtils.millis2Date(notification.createdTime * 1000L),
                        TimeZone.getTimeZone("UTC"),
                        TimeZone.getDefault(),
                        0,
                        "dd/MM/yyyy HH:mm:ss",
                    )
                    // 去除 HTML 标签，获取纯文本
                    plainText = Html.fromHtml(notification.content).toString()
                    // content keeps the unstripped markup, while plainText holds only the text.
                    content = notification.content
                    status = notification.status
                }
            }
        }
    }
}
