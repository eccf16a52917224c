/*
 * Bottom popup offering two options. Tapping the top row reports index 0 and the middle row
 * reports index 1 to the listener set with setSelectListener, and then the popup closes. The down
 * arrow and the cancel text close it without reporting anything.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.componentuser.R
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupView

class TakePhotoPop(context: Context) : BottomPopupView(context), View.OnClickListener {
    private var selectListener: ((index: Int) -> Unit)? = null
    /**
     * Returns this so the listener can be set in a call chain right after construction.
     */
    fun setSelectListener(selectListener: ((index: Int) -> Unit)): TakePhotoPop {
        this.selectListener = selectListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_view_take_photo
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_down)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_top)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_middle)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_down, R.id.tv_cancel -> dismiss()
            R.id.cl_top -> {
                // The listener runs before dismiss, and nothing is reported when no listener has
                // been set.
                selectListener?.invoke(0)
                dismiss()
            }
            R.id.cl_middle -> {
                selectListener?.invoke(1)
                dismiss()
            }
        }
    }
}
