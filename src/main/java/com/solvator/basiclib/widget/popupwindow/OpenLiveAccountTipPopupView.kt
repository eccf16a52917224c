/*
 * A centred popup that invites the user to open a live account, with different wording for partner
 * users. `initPopupContent` sizes the card, wires its two buttons, stores the show time in
 * preferences, and then fills in the text and image. The button opens the account web page; the
 * close icon also posts `ShowQuoteTopOpenAccountEvent`. Because `onDismiss` calls the optional
 * listener, the listener runs whichever way the popup closes.
 */
package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.data.sharepreference.MaxcoCacheSharePreference
import com.solvator.basiclib.databinding.PopupOpenLiveAccountBinding
import com.solvator.basiclib.event.ShowQuoteTopOpenAccountEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupBindingView
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

class OpenLiveAccountTipPopupView(context: Context) : CenterPopupBindingView<PopupOpenLiveAccountBinding>(context) {

    /**
     * This is invoked from `onDismiss`, so it runs after any dismissal, whether from the button,
     * the close icon or elsewhere.
     */
    private var dismissListener: (() -> Unit)? = null

    fun setListener(dismissListener: (() -> Unit)?): OpenLiveAccountTipPopupView {
        this.dismissListener = dismissListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_open_live_account
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val layoutParams = mBinding.root.layoutParams
        // The margins change only when the root's params support margins; otherwise the layout's
        // own sizing is left as is.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // The card is inset by 20% of the screen height at top and bottom. Example: a 2000 px
            // screen gives 400 px each side, leaving at most 1200 px for the card.
            layoutParams.topMargin = (ScreenUtils.getScreenHeight() * 0.2).roundToInt()
            layoutParams.bottomMargin = (ScreenUtils.getScreenHeight() * 0.2).roundToInt()
            mBinding.root.layoutParams = layoutParams
        }

        // The button opens the account page and then dismisses. Unlike the close icon, it does not
        // post `ShowQuoteTopOpenAccountEvent`.
        mBinding.btn.setThrottledClick {
            ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl())
            dismiss()
        }
        mBinding.ivClose.setThrottledClick {
            dismiss()
            EventBus.getDefault().post(ShowQuoteTopOpenAccountEvent())
        }
        // The current time in milliseconds is stored under a per-member key. For member id 123 the
        // key is `123_show_open_live_account_pop_last_time`. The value is overwritten each time
        // the content is initialised.
        MaxcoCacheSharePreference.putLong(context, UserManager.memberId.toString()+"_show_open_live_account_pop_last_time", System.currentTimeMillis())
        setData()
    }

    /**
     * Both branches set the same five views, so none of them keeps a value from the layout.
     */
    private fun setData() {
        //是否合作伙伴用户
        if (AccountManager.isPartnerUser()) {
            mBinding.ivTop.setImageResource(R.mipmap.open_account_tip_top_error)
            mBinding.tvTitle.text = ResUtils.getString(R.string.trade_start_real_trading_error)
            // The description is built as two spans, with `appendLine` putting a line break after
            // the first string.
            mBinding.tvDesc.text = SpanUtils()
                .appendLine(ResUtils.getString(R.string.open_account_desc_error))
                .append(ResUtils.getString(R.string.open_account_desc_error2))
                .create()
            mBinding.tvTip.text = ResUtils.getString(R.string.open_account_pop_tip_error)
            mBinding.btn.text = ResUtils.getString(R.string.trade_continue)
        } else {
            mBinding.ivTop.setImageResource(R.mipmap.open_account_tip_top)
            mBinding.tvTitle.text = ResUtils.getString(R.string.trade_start_real_trading_now)
            mBinding.tvDesc.text = ResUtils.getString(R.string.open_account_desc)
            mBinding.tvTip.text = ResUtils.getString(R.string.open_account_pop_tip)
            mBinding.btn.text = ResUtils.getString(R.string.trade_open_live_account)
        }
    }

    override fun onDismiss() {
        // The listener runs after the base dismissal handling has finished.
        super.onDismiss()
        dismissListener?.invoke()
    }
}
