package com.solvator.componentchat.newim.model.datamodel

import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.UserInfo

/**
 * A row of the group member list: the member's user info and its GroupMemberType value
 * (owner and manager rows show their role).
 */
class MemberListDataModel(
    var userInfo: UserInfo? = null,
    var memberType: Int = GroupMember.GroupMemberType.Normal.value()
)
