/*
 * Follow row with type 20000. title reads content, and senderUid is 0 until set.
 */
package com.solvator.componentchat.newim.model.datamodel.notification

/**
 * "Someone followed you" (category 170001). content is the sentence with the follower's clickable
 * nickname, and the row shows it as its title.
 */
class FollowDataModel : NotificationBaseDataModel(20000) {
    var avatarUrl: String? = null
    var content: CharSequence? = null

    /** Member id of the follower. */
    var senderUid: Int = 0

    val title: CharSequence? get() = content
}
