/*
 * Bottom popup with a dismiss icon and a confirm button; mBinding comes from the binding base
 * class and is used in onCreate after super.onCreate.
 */
package com.selveria.componenthome.widget

import android.content.Context
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomePopDemoTradeBinding
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupBindingView

class DemoTradePop(context: Context) : BottomPopupBindingView<HomePopDemoTradeBinding>(context) {
    override fun getImplLayoutId() = R.layout.home_pop_demo_trade

    var listener: OnConfirmClickListener? = null

    override fun onCreate() {
        super.onCreate()
        mBinding.ivDismiss.setThrottledClick {
            dismiss()
        }
        // Confirm does not dismiss the popup; closing it is left to the listener or to the dismiss
        // icon.
        mBinding.tvConfirm.setThrottledClick {
            listener?.onConfirmClick()
        }
    }

    interface OnConfirmClickListener {
        fun onConfirmClick()
    }
}
