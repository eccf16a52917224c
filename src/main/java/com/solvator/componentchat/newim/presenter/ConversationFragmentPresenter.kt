/*
 * Presenter with no logic of its own; it only defines the View contract that a conversation screen
 * implements.
 */
package com.solvator.componentchat.newim.presenter

import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import javax.inject.Inject

class ConversationFragmentPresenter @Inject constructor() :
    WPresenter<ConversationFragmentPresenter.View>() {


    interface View : IView {
        val fmUserId: Int
        val wfUserId: String
        val isGroup: Boolean


        fun attentionHim(attention: Boolean)

        /**
         * Each flag defaults to false, so callers may leave out the ones they don't know.
         */
        fun getAttentionAndBlocked(
            isAttentionHe: Boolean = false,
            isAttentionMe: Boolean = false,
            blockedHe: Boolean = false
        )
    }
}
