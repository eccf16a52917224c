/*
 * Shows a centered two-button dialog whose title, body, button labels and callbacks are set
 * beforehand through chained setters that store values in fields. initPopupContent copies those
 * fields into the bound views and wires the buttons. OK runs the listener and then dismisses.
 * Cancel only dismisses. The dismissal callback lives in onDismiss rather than on a button, so it
 * is not tied to either one.
 */
package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import android.view.View
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.PopupSimpleTwoBtnBinding
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupBindingView

class SimpleTwoButtonPopupView(context: Context) :
    CenterPopupBindingView<PopupSimpleTwoBtnBinding>(context) {

    private var title: CharSequence = ""
    private var content: CharSequence = ""
    private var dismiss: CharSequence = ""
    private var ok: CharSequence = ""

    private var listener: ((View) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_simple_two_btn
    }

    fun title(title: CharSequence): SimpleTwoButtonPopupView {
        this.title = title
        return this
    }

    fun content(content: CharSequence): SimpleTwoButtonPopupView {
        this.content = content
        return this
    }

    /**
     * Overloads the base class's no-argument dismiss(); this version only stores the cancel label.
     */
    fun dismiss(dismiss: CharSequence): SimpleTwoButtonPopupView {
        this.dismiss = dismiss
        return this
    }

    fun ok(ok: CharSequence): SimpleTwoButtonPopupView {
        this.ok = ok
        return this
    }

    fun listener(listener: (View) -> Unit): SimpleTwoButtonPopupView {
        this.listener = listener
        return this
    }

    fun dismissListener(listener: () -> Unit): SimpleTwoButtonPopupView {
        this.dismissListener = listener
        return this
    }

    /**
     * The fields are read only when this method runs, so setter calls made after it do not change
     * the views.
     */
    override fun initPopupContent() {
        super.initPopupContent()

        mBinding.tvDismiss.setThrottledClick {
            dismiss()
        }
        // The listener receives the OK TextView and runs before dismiss() is requested.
        mBinding.tvOk.setThrottledClick {
            listener?.invoke(mBinding.tvOk)
            dismiss()
        }

        // Blank values, including the empty defaults and whitespace-only text, leave whatever text
        // the layout already provides.
        if (title.isNotBlank()) {
            mBinding.tvTitle.text = title
        }
        if (content.isNotBlank()) {
            mBinding.tvContent.text = content
        }
        if (dismiss.isNotBlank()) {
            mBinding.tvDismiss.text = dismiss
        }
        if (ok.isNotBlank()) {
            mBinding.tvOk.text = ok
        }

    }

    /**
     * Runs whenever onDismiss is called rather than from the cancel button, so it is not limited
     * to cancelling.
     */
    override fun onDismiss() {
        super.onDismiss()
        dismissListener?.invoke()
    }
}
