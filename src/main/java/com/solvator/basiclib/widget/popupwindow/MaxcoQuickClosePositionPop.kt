/*
 * Shows a bottom sheet that asks the user to confirm closing either one trade or all trades at
 * once, and hosts the switch for one-click trading. Callers fill the private fields through the
 * chained setters before the popup is created. onCreate then reads those fields once into the
 * views, so values set later never appear, except through notifyProfit and notifyMarketRate. Taps
 * on close, cancel and confirm go through onClick. The switch is kept in step with the saved
 * preference by setSwitchButton, and any change is passed to the caller's
 * OnItemChildClickListener.
 */
package com.solvator.basiclib.widget.popupwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.widget.MaxcoConfirmPopupView
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupView
import com.solvator.basiclib.widget.popupwindow.xpop.OnCancelListener
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.basiclib.widget.switchbutton.MaxcoSwitchButton
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView

/**
 * des：快速平仓弹窗
 */
class MaxcoQuickClosePositionPop(context: Context) : BottomPopupView(context),
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Callback the caller implements. The popup does not close a position itself; confirming and
     * switch changes are only passed on through this interface.
     */
    interface OnItemChildClickListener {
        /**
         * 一键交易Switch状态
         */
        fun onCheckedChanged()

        /**
         * 确认按钮回调
         */
        fun onConfirmClickListener()
    }


    /**
     * 关闭按钮
     */
    private var mIvDismiss: ImageView? = null

    /**
     * btnCancel Button
     */
    private var mTvCancel: TextView? = null

    /**
     * btnConfirm  Button
     */
    private var mTvConfirm: TextView? = null

    /**
     * Title  TextView
     */
    private var mTvTitle: TextView? = null


    /***********-------------单笔关闭BEGIN---------**********/
    /**
     * 平仓后预期收益
     */
    private var mTvProfitValue: MaxcoPriceTextView? = null

    /**
     * 品种值
     */
    private var mTvSymbolValue: MaxcoPriceTextView? = null

    /**
     * 交易单号值
     */
    private var mTvOrderIdValue: MaxcoPriceTextView? = null

    /**
     * 交易类型值
     */
    private var mTvTypeValue: MaxcoPriceTextView? = null

    /**
     * 交易量
     */
    private var mTvVolumeValue: MaxcoPriceTextView? = null

    /**
     * 开仓价格
     */
    private var mTvOpenValue: MaxcoPriceTextView? = null

    /**
     * 市场价格
     */
    private var mTvMarketRateVaule: MaxcoPriceTextView? = null

    /**
     * 止损值
     */
    private var mTvStopLossValue: MaxcoPriceTextView? = null
    /**
     * 止盈值
     */
    private var mTvTakeProfitValue: MaxcoPriceTextView? = null
    /***********-------------单笔关闭END---------**********/


    /***********-------------多笔关闭BEGIN---------**********/

    /**
     * 多单Group
     */
    private var mMultiOrderGroup: Group? = null
    /**
     * Holds the "N trades" text, which is only visible in multi-close mode.
     */
    private var mTvTradeOrders: MaxcoPriceTextView? = null
    /***********-------------多笔关闭END---------**********/


    /**
     * 单单Group
     */
    private var mSingleOrderGroup: Group? = null


    /**
     * 是否是快速下单开关
     */
    private var mClosePostionMaxcoSwitch: MaxcoSwitchButton? = null


    /**
     * May stay null. Every call on it uses a safe call, so without a listener confirm does
     * nothing, while close and cancel still dismiss.
     */
    private var onItemChildClickListener: OnItemChildClickListener? = null

    /**
     * Lets the caller read back whichever listener was set by either setter.
     */
    fun getOnItemChildClickListener(): OnItemChildClickListener? = onItemChildClickListener

    /**
     * Title
     */
    private var title = ResUtils.getString2(R.string.close_upper_case)

    /**
     * 预期盈利 Data
     */
    private var profitValue: Double = 0.0

    /**
     * symbolTitle   即品种名 如:FE50
     */
    private var symbolTitle = ""

    /**
     *  品种ID Data
     */
    private var symbol = ""

    /**
     * ID Data
     */
    private var tradeID = ""

    /**
     * 交易类型 Data
     */
    private var typeValue: String = ResUtils.getString2(R.string.buy_upper_case)

    /**
     * Getter for the value stored by setSymbol. Nothing in this class shows it.
     */
    fun getSymbol(): String = symbol


    /**
     * Lets the caller learn which trade the popup was built for, for example when the confirm
     * callback fires.
     */
    fun getTradeID(): String = tradeID

    /**
     * 交易量 Data
     */
    private var tradeVolume = ""

    /**
     * 开仓价格 Data
     *
     */
    private var openValue = ""

    /**
     * 市场价格 Data
     */
    private var marketRateValue = ""

    /**
     * 多笔交易笔数 Data
     */
    private var tradeOrders: Int = 0

    /**
     * 止损 Data
     */
    private var stopLossValue: Double = 0.toDouble()

    /**
     * 止盈 Data
     */
    private var takeProfitValue: Double = 0.toDouble()

    /**
     * 交易类型  0:单笔  1:一键平仓(多笔)
     */
    private var type = 0

    /**
     * Returns the value stored by setType: TYPE_OF_CLOSE_POSITION_SINGLE, or any other value,
     * which onCreate treats as multi-close.
     */
    fun getType(): Int = type

    /**
     * 精度
     */
    private var digits = 2

    /**
     * 设置更新市场值
     *
     * @param marketRateValue 最新市场值
     */
    fun notifyMarketRate(marketRateValue: String) {
        if (tradeID == tradeID) mTvMarketRateVaule?.text = marketRateValue
    }

    /**
     * 设置更新盈利
     *
     * @param tradeID     交易号
     * @param profitValue 最新浮动值
     */
    fun notifyProfit(tradeID: String, profitValue: CharSequence) {
        // Updates only when the id matches the one given to setTradeID, so ticks for other trades
        // are ignored. The colour has to come from spans inside profitValue, because this overload
        // does not set a text colour.
        if (this.tradeID == tradeID) mTvProfitValue?.text = profitValue
    }

    /**
     * 一键交易Switch状态 改变回调
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        //关闭一键交易状态
        if (!isChecked) {
            // Turning the switch off needs no confirmation, so the false state is saved at once.
            // Turning it on only happens through the confirm popup, which saves the value itself.
            setSwitchButton(false)
        }

        // Runs for both directions, after the preference has been written, so the listener reads
        // the new value.
        onItemChildClickListener?.onCheckedChanged()
    }

    override fun onClick(v: View?) {
        val viewID = v?.id
        // The close icon and the cancel button both only dismiss. Confirm leaves the popup open,
        // so closing it after confirming is up to the listener.
        val isDismiss = viewID == R.id.iv_dismiss || viewID == R.id.btnCancel
        if (isDismiss) {
            dismiss()
        } else if (viewID == R.id.btnConfirm) {
            onItemChildClickListener?.onConfirmClickListener()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        mIvDismiss = findViewById(R.id.iv_dismiss)
        mTvTitle = findViewById(R.id.tv_title)
        mTvProfitValue = findViewById(R.id.tv_profit_value)
        mTvSymbolValue = findViewById(R.id.tv_trade_value)
        mTvTypeValue = findViewById(R.id.tv_type_value)
        mTvVolumeValue = findViewById(R.id.tv_volume_value)
        mTvOpenValue = findViewById(R.id.tv_open_value)
        mTvMarketRateVaule = findViewById(R.id.tv_market_rate_value)
        mTvStopLossValue = findViewById(R.id.tv_stop_loss_value)
        mTvTakeProfitValue = findViewById(R.id.tv_take_profit_value)
        mTvTradeOrders = findViewById(R.id.tv_close_trades_value)
        mTvOrderIdValue = findViewById(R.id.tv_order_id_value)


        mTvCancel = findViewById(R.id.btnCancel)
        mTvConfirm = findViewById(R.id.btnConfirm)
        mClosePostionMaxcoSwitch = findViewById(R.id.switch_quick_order)
        mSingleOrderGroup = findViewById(R.id.group_single_order)
        mMultiOrderGroup = findViewById(R.id.group_multi_order)

        // Only the value 0 selects the single-trade layout; 1 or any other value shows the
        // multi-trade group and the "close all" title.
        if (type == TYPE_OF_CLOSE_POSITION_SINGLE) {

            // In single mode the order id comes from setTradeID; in multi mode it is not written.
            mTvOrderIdValue?.text = tradeID
            mTvTitle?.text = ResUtils.getString2(R.string.close_upper_case)
            mSingleOrderGroup?.visibility = View.VISIBLE
            mMultiOrderGroup?.visibility = View.GONE
        } else {
            mTvTitle?.text = ResUtils.getString2(R.string.close_all_upper_case)
            mSingleOrderGroup?.visibility = View.GONE
            mMultiOrderGroup?.visibility = View.VISIBLE

            // For example, setTradeOrders(3) shows "3 " followed by the localized unit string.
            mTvTradeOrders?.text = tradeOrders.toString() + " " + ResUtils.getString2(R.string.pen)
        }


        mTvSymbolValue?.text = symbolTitle
        // The id passed is the popup's own, so this always writes. The profit is always shown with
        // 2 decimals, not with digits. It is coloured through setTextViewColor, so 0.0 gets the
        // non-negative colour.
        notifyProfit(tradeID, SpanUtils().append(StringUtils.getStringByDigits(profitValue, 2)).setForegroundColor(setTextViewColor(profitValue)).create())

        mTvTypeValue?.text = typeValue

        mTvVolumeValue?.text = tradeVolume

        // Prices use the symbol precision from setSymbolDigits, which defaults to 2.
        mTvOpenValue?.text = StringUtils.getStringByDigits(openValue, digits)

        mTvMarketRateVaule?.text = StringUtils.getStringByDigits(marketRateValue, digits)

        // A stop loss or take profit of 0 or below means none is set and is shown as "--".
        mTvStopLossValue?.text = if (stopLossValue > 0.0) StringUtils.getStringByDigits(stopLossValue, digits) else "--"
        mTvTakeProfitValue?.text = if (takeProfitValue > 0.0) StringUtils.getStringByDigits(takeProfitValue, digits) else "--"
        // Restores the saved one-click state before the listener below is attached, so filling in
        // the view does not trigger onCheckedChanged or the caller's callback.
        mClosePostionMaxcoSwitch?.setCheckedNoEvent(MaxcoSettingSharePrefernce.isQuickPosition(context))
        mClosePostionMaxcoSwitch?.setOnCheckedChangeListener(this)


        mIvDismiss?.setOnClickListener(this)
        mTvConfirm?.setOnClickListener(this)
        mTvCancel?.setOnClickListener(this)

        // The touch listener decides how the switch can be toggled.
        mClosePostionMaxcoSwitch?.setOnTouchListener { _, event ->

            if (mClosePostionMaxcoSwitch?.isChecked == true) {
                // When the switch is on, the touch is not consumed, so the normal toggle turns it
                // off and onCheckedChanged saves false.
                return@setOnTouchListener false
            } else {

                //第一次弹确认框,确认后开启开关
                if (event.action == MotionEvent.ACTION_UP) {

                    // When the switch is off, every touch is consumed (see the final true), so it
                    // cannot turn on directly. Lifting the finger opens a confirm popup instead.
                    // That popup's callback calls setSwitchButton(true), which saves the
                    // preference and sets the switch; this fires onCheckedChanged, which notifies
                    // the caller.
                    XPopup.Builder(context)
                            .asCustom(MaxcoConfirmPopupView(context)
                                    .setTitleContent(ResUtils.getString2(R.string.one_click_trading), ResUtils.getString2(R.string.one_click_trading_content))
                                    .setCancelTextColor(ResUtils.getColor(R.color.color_0084ff))
                                    .setConfirmTextColor(ResUtils.getColor(R.color.color_0084ff))
                                    .setConfirmTextTypeface(Typeface.DEFAULT_BOLD)
                                    .setOnClickListener(OnCancelListener { view ->
                                        setSwitchButton(true)
                                        view.dismiss()
                                    }))
                            .show()
                }
            }
            // Consuming the touch is what keeps an off switch from toggling without confirmation.
            true
        }
    }

    /**
     * Keeps the switch and the saved preference in step. The preference is saved first, because
     * setting isChecked fires onCheckedChanged when the value differs, and the listener it notifies
     * reads the preference. Called from onCheckedChanged, the switch already holds the value, so
     * no second event fires.
     */
    private fun setSwitchButton(isChecked: Boolean) {
        MaxcoSettingSharePrefernce.setQuickPosition(context, isChecked)
        mClosePostionMaxcoSwitch?.isChecked = isChecked
    }

    /**
     * The layout must contain every id looked up in onCreate. A missing id leaves that field null,
     * and its writes are skipped.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_quick_close_position
    }

    /**
     * 设置市场报价
     *
     * @param marketRateValue 市场报价
     * @return .
     */
    fun setMarketRate(marketRateValue: String): MaxcoQuickClosePositionPop {
        this.marketRateValue = marketRateValue
        return this
    }

    /**
     * Accepts null, which clears the listener. setOnItemChildClickListener_2 sets the same field
     * but requires a non-null value.
     */
    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener?): MaxcoQuickClosePositionPop {
        this.onItemChildClickListener = onItemChildClickListener
        return this
    }

    /**
     * 设置开盘价格
     *
     * @param openValue 开盘价格
     * @return .
     */
    fun setOpenValue(openValue: String): MaxcoQuickClosePositionPop {
        this.openValue = openValue
        return this
    }

    /**
     * 设置预期盈利
     *
     * @param profitValue 预期盈利
     * @return .
     */
    fun setProfitValue(profitValue: Double): MaxcoQuickClosePositionPop {
        this.profitValue = profitValue
        return this
    }

    /**
     * 设置止损
     *
     * @param stopLossValue 止损
     * @return .
     */
    fun setStopLoss(stopLossValue: Double): MaxcoQuickClosePositionPop {
        this.stopLossValue = stopLossValue
        return this
    }

    /**
     * 设置品种ID
     *
     * @param symbol 品种ID
     * @return .
     */
    fun setSymbol(symbol: String): MaxcoQuickClosePositionPop {
        this.symbol = symbol
        return this
    }

    /**
     * 设置品种名称
     *
     * @param symbolTitle 品种名称
     * @return .
     */
    fun setSymbolTitle(symbolTitle: String): MaxcoQuickClosePositionPop {
        this.symbolTitle = symbolTitle
        return this
    }


    /**
     * 设置止盈
     *
     * @param takeProfitValue 止盈
     * @return .
     */
    fun setTakeProfit(takeProfitValue: Double): MaxcoQuickClosePositionPop {
        this.takeProfitValue = takeProfitValue
        return this
    }

    /**
     * 设置值颜色
     */
    fun setTextViewColor(value: Double): Int {
        // Zero and positive values get one colour resource, negative values the other. This is
        // shared by the initial profit text and both notifyProfit overloads.
        return ResUtils.getColor(if (value >= 0.0) R.color.color_00b397 else R.color.color_d43542)
    }

    /**
     * 设置Title
     *
     * @param title Title
     * @return .
     */
    fun setTitle(title: String): MaxcoQuickClosePositionPop {
        this.title = title
        return this
    }


    /**
     * 设置交易ID
     *
     * @param tradeID 交易ID
     * @return .
     */
    fun setTradeID(tradeID: String): MaxcoQuickClosePositionPop {
        this.tradeID = tradeID
        return this
    }

    /**
     * 设置交易笔数
     *
     * @param tradeOrders 交易笔数
     * @return .
     */
    fun setTradeOrders(tradeOrders: Int): MaxcoQuickClosePositionPop {
        this.tradeOrders = tradeOrders
        return this
    }

    /**
     * 设置交易量
     *
     * @param tradeVolume 交易量
     * @return .
     */
    fun setTradeVolume(tradeVolume: String): MaxcoQuickClosePositionPop {
        this.tradeVolume = tradeVolume
        return this
    }

    /**
     * 设置交易类型 0:单笔  1:一键平仓(多笔)
     *
     * @param type 交易类型
     * @return .
     */
    fun setType(type: Int): MaxcoQuickClosePositionPop {
        this.type = type
        return this
    }


    /**
     * 设置下单类型
     *
     * @param typeValue 下单类型
     * @return .
     */
    fun setTypeValue(typeValue: String): MaxcoQuickClosePositionPop {
        this.typeValue = typeValue
        return this
    }


    /**
     * 设置点击回调
     *
     * @param listener 点击回调
     * @return .
     */
    fun setOnItemChildClickListener_2(listener: OnItemChildClickListener): MaxcoQuickClosePositionPop {
        onItemChildClickListener = listener
        return this
    }

    /**
     * 设置更新盈利
     *
     * @param tradeID     交易号
     * @param profitValue 最新浮动值
     */
    fun notifyProfit(tradeID: String, profitValue: Double) {
        if (this.tradeID == tradeID) {
            // Unlike the CharSequence overload, this formats to 2 decimals and sets the text
            // colour itself.
            mTvProfitValue?.text = StringUtils.getStringByDigits(profitValue, 2)
            mTvProfitValue?.setTextColor(setTextViewColor(profitValue))
        }
    }


    fun setSymbolDigits(digits: Int?): MaxcoQuickClosePositionPop {
        // A null precision falls back to 2, the same as the field's default.
        this.digits = digits ?: 2
        return this
    }


    /**
     * Values for setType. onCreate only checks for TYPE_OF_CLOSE_POSITION_SINGLE.
     */
    companion object {

        /**
         * 单笔关闭
         */
        const val TYPE_OF_CLOSE_POSITION_SINGLE = 0

        /**
         * 多笔关闭
         */
        const val TYPE_OF_CLOSE_POSITION_MULTY = 1
    }
}
