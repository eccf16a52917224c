/*
 * Shows a centred popup that asks the user to open a live account, using the
 * PopupOpenLiveAccountBinding layout. The main button opens the open-account web page from
 * KUrlManager and then dismisses the popup, while the close icon only dismisses it. Every
 * dismissal then runs the optional listener, which setDismissListener stores and returns the popup
 * so calls can be chained.
 */
package com.solvator.componenttrade.widget

import android.content.Context
import android.view.View
import com.selveria.dcfx.ui.ViewCacheFactory
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.databinding.PopupOpenLiveAccountBinding
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupBindingView

class OpenLiveAccountTipPopupView(context: Context) : CenterPopupBindingView<PopupOpenLiveAccountBinding>(context) {

    var viewCache: MutableMap<Int, View> = ViewCacheFactory.newViewCache(context, "context")

    /**
     * Called from onDismiss after the base dismissal; when null, nothing extra runs.
     */
    private var dismissListener: (() -> Unit)? = null

    fun setDismissListener(dismissListener: (() -> Unit)?): OpenLiveAccountTipPopupView {
        this.dismissListener = dismissListener
        return this
    }

    override fun getImplLayoutId() = com.solvator.basiclib.R.layout.popup_open_live_account

    override fun getMaxWidth() = 0

    override fun initPopupContent() {
        super.initPopupContent()
        mBinding.btn.setThrottledClick {
            ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl())
            dismiss()
        }
        mBinding.ivClose.setThrottledClick {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissListener?.invoke()
    }
}
