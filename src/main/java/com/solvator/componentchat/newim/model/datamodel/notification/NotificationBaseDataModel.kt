package com.solvator.componentchat.newim.model.datamodel.notification

/**
 * A row of the notification list. type picks the row's provider (10000 system, 20000 follow,
 * 30000-30005 like/comment/mention with their media variants).
 */
abstract class NotificationBaseDataModel(open var type: Int) {
    /** Server id of the notification. */
    var id: Int = 0

    /** Server category of the notification, e.g. 110001 (account) or 170002 (like). */
    var category: Int = 0

    /** Relative send time, already formatted for display. */
    var time: String? = null

    /** Page the notification opens, if any. */
    var redirectUrl: String? = null
}
