/*
 * Renders a message of an unrecognised type with a fixed unknown-message tip inside
 * TextMessageProvider's behaviour, using its own send and receive layouts.
 */
package com.solvator.componentchat.newim.ui.provider.message

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel

open class NoneMessageProvider : TextMessageProvider() {
  override fun isActionEnabled(uiMessage: UiMessageDataModel, tag: String?): Boolean {
    // Report and reply are always hidden for these messages; every other tag follows the base
    // visibility rules.
    if (tag == "fav") return true
    if (tag == "reply") return true
    return super.isActionEnabled(uiMessage, tag)
  }
  
  override val itemViewType: Int
    get() = 0
  
  override val sendLayoutId: Int get() {
    return R.layout.empty_tv_send
  }
  
  override val receiveLayoutId: Int get() {
    return R.layout.empty_tv_receive
  }
  
  override fun bindContent(helper: BaseViewHolder, model: UiMessageDataModel) {
    // The progress bar and error icon are hidden whatever the send status, so this row offers no
    // resend tap.
    helper.setText(R.id.tv_tips, ResUtils.getString2(R.string.chat_followme_unknown_message))
      .setGone(R.id.progressBar, true).setGone(R.id.iv_error, true)
  }
}
