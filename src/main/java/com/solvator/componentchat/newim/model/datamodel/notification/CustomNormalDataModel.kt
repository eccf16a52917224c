/*
 * Data for one like, comment or mention row. type starts at 30000 and, being an open var in the
 * base, can be set to a media variant. nickname, userId, text and imageList are read-only aliases
 * of header, senderUid, cover and pics.
 */
package com.solvator.componentchat.newim.model.datamodel.notification

/**
 * A like, comment or mention (categories 170002-170004) on a post, video or article. header is the
 * line with the clickable nicknames; pics and cover describe the content's media, and type picks
 * the row: 30000 text only, 30001 cover, 30002-30004 one, two or more pictures, 30005 video.
 */
class CustomNormalDataModel : NotificationBaseDataModel(30000) {
    var header: CharSequence? = null
    var avatarUrl: String? = null

    /** Member id of the user who acted, as sent by the server. */
    var senderUid: String? = null

    /** Title of the post or article acted on. */
    var title: String? = null

    /** Text of the like, comment or mention. */
    var content: String? = null
    var blogId: String? = null
    /**
     * Starts empty rather than null. imageList returns this same list, so a change made through
     * either name shows in both.
     */
    var pics: MutableList<String> = mutableListOf()
    var cover: String? = null

    /** The header line, shown in the nickname view. */
    val nickname: CharSequence? get() = header

    val userId: String? get() = senderUid

    /** Cover image of an article row. */
    val text: String? get() = cover

    val imageList: MutableList<String> get() = pics
}
