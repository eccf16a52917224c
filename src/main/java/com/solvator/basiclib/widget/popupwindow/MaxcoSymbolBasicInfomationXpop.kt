/*
 * A bottom sheet that shows one trading symbol's basic specifications, with the layout chosen by
 * `type`. The chainable setters only store values; `onCreate` binds the text views for `TYPE_ONE`
 * and fills them from the stored model. The model must therefore be set before the popup is
 * created. The spread is the exception: it can also be updated afterwards, because `setSpread`
 * writes straight into its view once that view exists.
 */
package com.solvator.basiclib.widget.popupwindow

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.solvator.basiclib.R
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupView

// 该页面是 品种介绍 的弹窗。
@SuppressLint("ViewConstructor")
class MaxcoSymbolBasicInfomationXpop(
    context: Context,
    private val type: Int = TYPE_ONE
) : BottomPopupView(
    context
) {

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2 //情感页
    }

    /**
     * These stay null until `onCreate` binds them for `TYPE_ONE`. With `TYPE_TWO` they are never
     * bound, so every `?.` write to them is skipped.
     */
    private var mTvDecimalPlaces: TextView? = null
    private var mTvContractVolume: TextView? = null
    private var mTvTypeOf: TextView? = null
    private var mTvSpread: TextView? = null
    private var mTvMinAmount: TextView? = null
    private var mTvMaxAmount: TextView? = null
    private var mTvStepSize: TextView? = null
    /**
     * This is read only in `onCreate`, so a model set after the popup is created is never
     * displayed.
     */
    private var response: MaxcoBaseSymbolModel? = null
    /**
     * The spread is kept here so that a value given before the views exist is still applied when
     * `setViewData` runs.
     */
    private var spreadValue: String? = ""

    fun setBrokerSymbolsResponse(response: MaxcoBaseSymbolModel?): MaxcoSymbolBasicInfomationXpop {
        this.response = response
        return this
    }

    /**
     * If called before `onCreate`, `mTvSpread` is null and the value is only stored. If called
     * afterwards, the view updates at once.
     */
    fun setSpread(spreadValue: String?): MaxcoSymbolBasicInfomationXpop {
        this.spreadValue = spreadValue
        mTvSpread?.text = spreadValue
        return this
    }

    /**
     * The spread is not a parameter. It is taken from `spreadValue`, so whatever `setSpread`
     * stored last is shown.
     */
    private fun setViewData(
        decimalPlaces: String,
        contractVolume: String,
        typeOf: String?,
        minAmount: String,
        maxAmount: String,
        stepSize: String
    ) {
        mTvDecimalPlaces?.text = decimalPlaces
        mTvContractVolume?.text = contractVolume
        mTvSpread?.text = spreadValue
        mTvTypeOf?.text = typeOf
        mTvMinAmount?.text = minAmount
        mTvMaxAmount?.text = maxAmount
        mTvStepSize?.text = stepSize
    }

    override fun getImplLayoutId(): Int {
        // Any unknown type falls back to the symbol layout. However, `onCreate` binds views only
        // for `TYPE_ONE`, so a type of 3 shows that layout with no values filled in.
        return when (type) {
            TYPE_ONE -> R.layout.layout_symbol_basic_infomation
            TYPE_TWO -> R.layout.layout_emotion_basic_info
            else -> R.layout.layout_symbol_basic_infomation
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The `TYPE_TWO` layout gets no data binding in this class.
        if (type == TYPE_ONE) {
            mTvDecimalPlaces = findViewById<TextView>(R.id.tv_decimal_places_value)
            mTvContractVolume = findViewById<TextView>(R.id.tv_contract_volume_value)
            mTvSpread = findViewById<TextView>(R.id.tv_spread_value)
            mTvTypeOf = findViewById<TextView>(R.id.tv_type_of_value)
            mTvMinAmount = findViewById<TextView>(R.id.tv_min_amount_value)
            mTvMaxAmount = findViewById<TextView>(R.id.tv_max_amount_value)
            mTvStepSize = findViewById<TextView>(R.id.tv_step_size_value)
            response?.let {
                // A model that is not a `MaxcoMT4Symbol` leaves every value empty. That includes
                // the spread, unless `setSpread` is called after creation.
                if (it is MaxcoMT4Symbol) {
                    // Contract size and max amount go through `getStringByDigits` with 0 digits
                    // and then `formatSetComma`. The `!!` throws if `formatSetComma` returns null.
                    // Min amount and step use plain string templates.
                    setViewData(
                        it.digits.toString(),
                        DoubleUtil.formatSetComma(StringUtils.getStringByDigits(it.contractsize,0))!!,
                        it.groupText,
                        "${it.minNum}",
                        DoubleUtil.formatSetComma(StringUtils.getStringByDigits(it.maxNum,0))!!,
                        "${it.stepNum}"
                    )
                }
            }
        }
    }
}
