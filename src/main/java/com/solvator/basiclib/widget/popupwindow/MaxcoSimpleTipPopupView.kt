/*
 * Shows a centered tip popup whose only action, the button, closes it. An optional title is set
 * through the chained title() before showing. It is applied when the content is initialised.
 */
package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.PopupSimpleTipBinding
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupBindingView

/**
 * des：简单提示弹窗
 */
class MaxcoSimpleTipPopupView(context: Context) :
    CenterPopupBindingView<PopupSimpleTipBinding>(context) {

    private var title: CharSequence = ""

    fun title(title: CharSequence): MaxcoSimpleTipPopupView {
        this.title = title
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.popup_simple_tip

    override fun getMaxWidth(): Int = 0

    override fun initPopupContent() {
        super.initPopupContent()
        // Throttled, so quick repeated taps do not call dismiss several times.
        mBinding.btn.setThrottledClick {
            dismiss()
        }
        // A blank or unset title leaves the layout's own title text in place.
        if (title.isNotBlank()) {
            mBinding.tvTitle.text = title
        }
    }

}
