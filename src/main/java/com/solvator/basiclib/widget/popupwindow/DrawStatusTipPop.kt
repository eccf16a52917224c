/*
 * Bottom popup that fills its icon, title, content and button from a QuoteTopStateDataModel. The
 * views are filled only in onCreate, so setData must be called before the popup is created. The
 * button runs the model's listener and then closes the popup. The close icon only closes it.
 */
package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.PopupDrawStatusHitBinding
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.widget.QuoteTopStateDataModel
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupBindingView
import kotlin.math.roundToInt

class DrawStatusTipPop constructor(context: Context) : BottomPopupBindingView<PopupDrawStatusHitBinding>(context) {
    private var model: QuoteTopStateDataModel? = null

    var onBtnClickListener: OnBtnClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_draw_status_hit
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 70% of the app screen height, rounded; for example, 2000 px gives 1400
        // px.
        return (ScreenUtils.getAppScreenHeight() * 0.7).roundToInt()
    }

    override fun onCreate() {
        super.onCreate()

        if (null != model) {
            val tempModel = model

            mBinding.ivIcon.setImageDrawable(tempModel!!.drawable)
            mBinding.tvTitle.text = tempModel.title
            mBinding.tvContent.text = tempModel.content
            mBinding.btn.text = tempModel.buttonTitle
            // The model's listener runs first, then the popup closes; throttling drops rapid
            // repeated taps.
            mBinding.btn.setThrottledClick {
                tempModel.listener.invoke()
                dismiss()
            }
        }

        mBinding.ivDismiss.setThrottledClick {
            dismiss()
        }

    }

    fun setData(model: QuoteTopStateDataModel): DrawStatusTipPop {
        this.model = model
        return this
    }

    // Chainable variant; the JVM name keeps it apart from the property setter
    @JvmName("setOnBtnClickListenerChained")
    fun setOnBtnClickListener(onBtnClickListener: OnBtnClickListener): DrawStatusTipPop {
        this.onBtnClickListener = onBtnClickListener
        return this
    }

    interface OnBtnClickListener {
        fun onClick()
    }
}
