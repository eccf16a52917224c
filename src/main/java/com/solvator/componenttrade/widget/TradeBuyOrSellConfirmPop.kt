/*
 * Shows a bottom confirmation sheet for a buy or sell order, with a title, label/value rows,
 * Cancel and Confirm buttons and, outside limit mode, a one-click trading switch saved in shared
 * preferences. Callers chain the setters before showing it, because onCreate reads title and
 * limitMode only once, so later setTitle or setLimit calls leave the views as they are. The rows
 * live in viewModels, which is handed to the adapter, and updatePrice edits a row in place.
 * Confirm calls the listener and then dismisses.
 */
package com.solvator.componenttrade.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.MaxcoConfirmPopupView
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupView
import com.solvator.basiclib.widget.popupwindow.xpop.OnCancelListener
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView
import com.solvator.basiclib.widget.switchbutton.MaxcoSwitchButton
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.viewmodel.TradeBuyOrSellPopViewModel
import com.solvator.quickadapter.AdapterWrap

class TradeBuyOrSellConfirmPop(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var dismissIcon: ImageView? = null
    private var titleView: TextView? = null
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var switchTitleView: TextView? = null
    private var switchGroup: Group? = null
    private var switchButton: MaxcoSwitchButton? = null
    private var recyclerView: MaxcoMaxHeightRecyclerView? = null
    private var adapter: TradeBuyOrSellConfirmPopAdapter? = null

    private var confirmListener: OnConfirmClickListener? = null

    /**
     * setViewModels replaces the contents of this list rather than the reference, so it stays the
     * instance given to the adapter in onCreate.
     */
    private var viewModels: ArrayList<TradeBuyOrSellPopViewModel> = ArrayList()

    private var limitMode: Boolean = false
    private var title: String = ""
    private var popType: Int = 1

    /**
     * Writes both the switch state and the saved preference; setting isChecked here also fires the
     * checked-change listener set in onCreate.
     */
    private fun setSwitchButton(isChecked: Boolean) {
        switchButton?.isChecked = isChecked
        MaxcoSettingSharePrefernce.setQuickPosition(context, isChecked)
    }

    fun getConfirmListener(): OnConfirmClickListener? {
        return confirmListener
    }

    fun setPopType(type: Int): TradeBuyOrSellConfirmPop {
        this.popType = type
        return this
    }

    fun setViewModels(viewModels: ArrayList<TradeBuyOrSellPopViewModel>): TradeBuyOrSellConfirmPop {
        this.viewModels.clear()
        this.viewModels.addAll(viewModels)
        adapter?.notifyDataSetChanged()
        return this
    }

    fun setLimit(limitMode: Boolean): TradeBuyOrSellConfirmPop {
        this.limitMode = limitMode
        return this
    }

    fun setConfirmListener(confirmListener: OnConfirmClickListener): TradeBuyOrSellConfirmPop {
        this.confirmListener = confirmListener
        return this
    }

    /**
     * Unlike setConfirmListener, this accepts null, which clears the listener, and it does not
     * return the popup for chaining.
     */
    fun setConfirmListenerRaw(confirmListener: OnConfirmClickListener?) {
        this.confirmListener = confirmListener
    }

    fun setTitle(title: String): TradeBuyOrSellConfirmPop {
        this.title = title
        return this
    }

    fun updatePrice(value: String, position: Int) {
        // Runs only when limitMode is false and the index is inside the list; with 3 rows,
        // position 3 is ignored.
        if (!limitMode && viewModels.size > 0 && viewModels.size - 1 >= position) {
            viewModels[position].content = value
            adapter?.notifyItemChanged(position)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.layout_buy_or_sell_confirm_pop

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCancel,
            R.id.ivDismiss -> {
                dismiss()
            }
            R.id.btnConfirm -> {
                // The listener is called before the popup is dismissed.
                confirmListener?.onConfirmClick()
                dismiss()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        dismissIcon = findViewById(R.id.ivDismiss)
        titleView = findViewById(R.id.stvTitle)
        cancelButton = findViewById(R.id.btnCancel)
        confirmButton = findViewById(R.id.btnConfirm)
        switchTitleView = findViewById(R.id.stvSwitchBtnTitle)
        switchButton = findViewById(R.id.switchBtn)
        switchGroup = findViewById(R.id.switchBtnGroup)
        recyclerView = findViewById(R.id.mRecyclerview)
        // The list height is capped at 80% of the screen height.
        recyclerView?.setMaxHeight((ScreenUtils.getScreenHeight() * 0.8).toInt())
        (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = TradeBuyOrSellConfirmPopAdapter(context, viewModels)
        recyclerView?.adapter = adapter

        if (limitMode) {
            switchGroup?.visibility = View.GONE
        } else {
            switchGroup?.visibility = View.VISIBLE
        }
        titleView?.text = title

        dismissIcon?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)

        // The initial state comes from the saved preference and is set before the listeners below
        // are attached, so it saves nothing.
        switchButton?.isChecked = MaxcoSettingSharePrefernce.isQuickPosition(context)

        // When the switch is on, returning false lets it handle the touch itself and turn off.
        // When it is off, the touch is consumed so the switch does not change. On finger up, a
        // confirmation dialog is shown instead, and only the dialog's listener turns the switch
        // on.
        switchButton?.setOnTouchListener { switchButton1, event ->
            if (switchButton?.isChecked == true) {
                //如果是选中的状态不用弹窗。
                return@setOnTouchListener false
            } else {
                if (event.action == MotionEvent.ACTION_UP) {
                    XPopup.Builder(context)
                        .asCustom(
                            MaxcoConfirmPopupView(context).setTitleContent(
                                ResUtils.getString2(R.string.trade_one_click_trading),
                                ResUtils.getString2(com.solvator.basiclib.R.string.one_click_trading_content)
                            ).setCancelTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_0084ff)).setConfirmTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_0084ff)).setConfirmTextTypeface(
                                Typeface.DEFAULT_BOLD
                            ).setOnClickListener(OnCancelListener {
                                // Turning on through setSwitchButton saves true; the
                                // checked-change listener ignores true, so this is the only path
                                // that stores it.
                                setSwitchButton(true)
                                it.dismiss()
                            })
                        ).show()
                }
                return@setOnTouchListener true
            }
        }

        // Only turning the switch off is saved here; turning it on goes through the dialog above.
        switchButton?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked){
                setSwitchButton(false)
            }
        }

    }

    interface OnConfirmClickListener {
        fun onConfirmClick()
    }

    class TradeBuyOrSellConfirmPopAdapter(context: Context, list: MutableList<TradeBuyOrSellPopViewModel>) : AdapterWrap<TradeBuyOrSellPopViewModel, BaseViewHolder>(R.layout.item_trade_buy_or_sell_pop, list) {
        override fun convert(holder: BaseViewHolder, item: TradeBuyOrSellPopViewModel?) {
            // Null items show empty text; the row's quantity value is used as the value text
            // colour, with a fixed colour when it is null.
            holder.setText(R.id.title, item?.title ?: "")
                .setText(R.id.value, item?.content ?: "")
                .setTextColor(R.id.value, item?.quantity ?: ResUtils.getColor(com.solvator.basiclib.R.color.color_e6e6e6))
        }
    }

}
