/*
 * Shows a centered popup about an expired demo, with a close icon, an optional message, a reply
 * action and an open button. Chained setters store the content and two visibility flags.
 * initPopupContent applies them once, so they must be set before the popup is built. Every action
 * is throttled and dismisses the popup; both reply actions call createDemoAccount first, and the
 * open button launches the open-account web page.
 */
package com.solvator.basiclib.widget.popupwindow

import android.annotation.SuppressLint
import android.content.Context

import com.solvator.basiclib.R
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.databinding.PopupDemoExpiredBinding
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupBindingView

class DemoExpiredTipPopupView(context: Context) :
    CenterPopupBindingView<PopupDemoExpiredBinding>(context) {

    private var content: CharSequence = ""
    private var showReply: Boolean = true
    private var showOpenButton: Boolean = true

    /**
     * A blank value leaves the layout's own text in tvContent.
     */
    fun content(content: CharSequence): DemoExpiredTipPopupView = apply { this.content = content }
    fun showReply(showReply: Boolean): DemoExpiredTipPopupView = apply { this.showReply = showReply }
    fun showOpenButton(showOpenButton: Boolean): DemoExpiredTipPopupView =
        apply { this.showOpenButton = showOpenButton }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_demo_expired
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun initPopupContent() {
        super.initPopupContent()

        mBinding.ivClose.setThrottledClick { dismiss() }
        mBinding.tvReply.setThrottledClick {
            createDemoAccount()
            dismiss()
        }
        mBinding.btnReply.setThrottledClick {
            createDemoAccount()
            dismiss()
        }
        mBinding.btnOpen.setThrottledClick {
            ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl())
            dismiss()
        }
        if (content.isNotBlank()) {
            mBinding.tvContent.text = content
        }

        // btnReply starts hidden and the other two follow their flags. With the open button off
        // and reply on, the reply moves from tvReply to btnReply, so showOpenButton=false with
        // showReply=true leaves only btnReply visible.
        setVisibleIfTrue(mBinding.btnReply, false)
        setVisibleIfTrue(mBinding.btnOpen, showOpenButton)
        setVisibleIfTrue(mBinding.tvReply, showReply)
        if (!showOpenButton && showReply) {
            setVisibleIfTrue(mBinding.btnOpen, false)
            setVisibleIfTrue(mBinding.tvReply, false)
            setVisibleIfTrue(mBinding.btnReply, true)
        }
    }

    @SuppressLint("CheckResult")
    fun createDemoAccount() {
    }
}
