/*
 * Shows a centered popup with a text field and cancel and confirm buttons, and reports the result
 * through OnShowListener. Callers chain setTitleContent and setOnShowListener first.
 * initPopupContent then fills the field and wires both buttons to onClick, which dismisses the
 * popup before it calls back.
 */
package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import android.view.View

import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.LayoutKchartDrawtextPopBinding
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupBindingView

class KChartDrawTextPopupView(context: Context) : CenterPopupBindingView<LayoutKchartDrawtextPopBinding>(context), View.OnClickListener {


    private var mShowListener: OnShowListener? = null

    /**
     * An empty value leaves the field as the layout defines it, because only non-empty text is
     * prefilled.
     */
    private var titleContent: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.layout_kchart_drawtext_pop
    }


    override fun initPopupContent() {
        super.initPopupContent()
        if (titleContent.isNotEmpty()) {
            mBinding.etContent.setText(titleContent)
            // Puts the cursor after the prefilled text, for example at 5 for "Hello".
            mBinding.etContent.setSelection(titleContent.length)
        }
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
                // A null listener makes either button only dismiss.
                mShowListener?.onDismiss()
            }
            R.id.tv_confirm -> {
                dismiss()
                // onShow carries the confirmed text, which may be empty.
                mShowListener?.onShow(mBinding.etContent.text.toString())
            }
        }
    }


    fun setOnShowListener(listener: OnShowListener): KChartDrawTextPopupView {
        mShowListener = listener
        return this
    }


    fun setTitleContent(titleContent: String): KChartDrawTextPopupView {
        this.titleContent = titleContent
        return this
    }

    override fun getMaxWidth(): Int {
        return 0
    }


    interface OnShowListener {

        fun onShow(text: String)

        fun onDismiss()
    }


}
