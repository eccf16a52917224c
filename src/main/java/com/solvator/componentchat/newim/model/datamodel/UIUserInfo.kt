package com.solvator.componentchat.newim.model.datamodel

import cn.wildfirechat.model.UserInfo

/**
 * A chat user as shown in member pickers and lists.
 */
class UIUserInfo(var userInfo: UserInfo) {
    /** Index letter the user is listed under. */
    var category: String = ""
    var isChecked: Boolean = false
}
