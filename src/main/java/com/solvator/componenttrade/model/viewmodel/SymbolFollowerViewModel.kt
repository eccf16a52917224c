/*
 * Describes one user in a follower list, with follow flags both ways and styled info text;
 * ConvertModel bundles such users with a count and success flag.
 */
package com.solvator.componenttrade.model.viewmodel

import android.text.SpannableStringBuilder

data class SymbolFollowerViewModel(
    var userId: Int,
    var headImg: String = "",
    var nickName: String = "",
    var userInfo: SpannableStringBuilder = SpannableStringBuilder(),
    var userIntro: String = "",
    var isFollowHim: Boolean = false,
    var isFollowMe: Boolean = false
) {

    data class ConvertModel(
        val count: Int,
        val success: Boolean,
        val list: List<SymbolFollowerViewModel>?
    )
}
