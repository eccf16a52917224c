package com.solvator.componentchat.newim.model.datamodel

import cn.wildfirechat.model.UserInfo

/**
 * A chat user as offered in member pickers (group members to mention or add).
 */
class UIUserInfo(var userInfo: UserInfo)
