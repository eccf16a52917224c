/*
 * Centre popup with a tip message and a single button that closes it; isEmail chooses between the
 * email and the phone wording of the message.
 */
package com.selveria.componentuser.widget

import android.content.Context
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserPopupVerityTipsBinding
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupBindingView

class VerifyTipPopup(context: Context, var isEmail: Boolean = true) : CenterPopupBindingView<UserPopupVerityTipsBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.user_popup_verity_tips
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mBinding.btn.setThrottledClick { dismiss() }
        // isEmail is read only here, when the content is set up, so changing it afterwards does
        // not change the text shown.
        mBinding.tvContent.text = ResUtils.getString2(if (isEmail) R.string.user_verify_tips_content_one else R.string.user_verify_tips_content_one_phone)
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
