/*
 * A ConstraintLayout that inflates its own layout and shows three figures for one trading symbol:
 * a sell/buy split bar built from lot totals, a low-to-high range with a marker at the current
 * price, and a horizontal list of 1-week, 1-month, 3-month and 6-month changes. Call setData
 * first, because the range and the list both read currentSymbol and presenter. loadKLineRange
 * seeds the range from the presenter's last day bar. Later updateRange calls only widen that range
 * to take in new closes. The range state is guarded by lock, while refreshSpecifications
 * synchronizes on the view itself.
 */
package com.solvator.componenttrade.widget.trade

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.response.MaxcoSymbolRateResponse
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoArithUtils
import com.solvator.basiclib.utils.ScreenUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.TradeLayoutStatisticsWrapperBinding
import com.solvator.componenttrade.model.viewmodel.SpecificationDetailBean
import com.solvator.componenttrade.ui.adapter.QuoteChangeAdapter
import com.solvator.componenttrade.ui.presenter.TradePresenter

class SymbolStatisticsWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Child 0 is the root that init inflates into this view. The lazy delegate defers binding
     * until first use, which comes after inflation.
     */
    private val binding: TradeLayoutStatisticsWrapperBinding by lazy {
        DataBindingUtil.bind(getChildAt(0))!!
    }

    private var specifications = ArrayList<SpecificationDetailBean>()
    /**
     * The adapter holds the same list instance, so refreshSpecifications can clear and refill it
     * in place and then only needs to notify.
     */
    private val quoteChangeAdapter: QuoteChangeAdapter by lazy {
        QuoteChangeAdapter(specifications)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.trade_layout_statistics_wrapper, this, true)
    }

    private var lock = Object()
    private var lowPrice = 0.0
    private var highPrice = 0.0
    /**
     * Starts at the middle of the track: the screen width minus an x30 inset on each side, then
     * halved. For example, with a 1080 px screen and x30 = 30, this gives (1080 - 60) / 2 = 510.
     */
    private var indicatorPosition =
        (ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x30) * 2) / 2
    private val indicatorWidth =
        ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x30) * 2
    private var hasKLineData = false
    private var loadAttempts = 0
    /**
     * These are captured on first use, before any swap, so updateRatioBar can put the normal
     * drawables back after a 0% or 100% update has replaced one of them.
     */
    private val sellBarBackground by lazy { binding.sellBar.background }
    private val buyBarBackground by lazy { binding.buyBar.background }

    var presenter: TradePresenter? = null
    var currentSymbol: MaxcoBaseSymbolModel? = null

    fun hideGroup() {
        binding.group.visibility = View.GONE
    }

    /**
     * Lots of 0 on both sides hide the group. Otherwise the sell share is rounded to 4 decimals;
     * for example, buy 3 and sell 1 give a total of 4 and a ratio of 0.25. Exceptions are printed
     * and swallowed.
     */
    fun updateSymbolRate(data: MaxcoSymbolRateResponse) {
        try {
            binding.group.visibility = View.VISIBLE
            if (data.buyLots == 0.0 && data.sellLots == 0.0) {
                hideGroup()
                return
            }
            val total = MaxcoArithUtils.add(data.buyLots, data.sellLots)
            if (total > 0) {
                val sellRatio = MaxcoArithUtils.div(data.sellLots, total, 4)
                updateRatioBar(sellRatio)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Call this after setData. If currentSymbol is not an MT4 symbol, refreshSpecifications leaves
     * the list empty.
     */
    fun initAdapter() {
        binding.quoteRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.quoteRecycler.adapter = quoteChangeAdapter
        refreshSpecifications()
    }

    fun setData(currentSymbol: MaxcoBaseSymbolModel, presenter: TradePresenter) {
        this.currentSymbol = currentSymbol
        this.presenter = presenter
    }

    /**
     * Clearing hasKLineData makes updateRange ignore ticks until fresh day data arrives. The last
     * element of the list is taken as the latest bar, and isNoInit = true replaces the range with
     * it. An empty or null result asks again while loadAttempts is below 2. The count grows after
     * every callback, whether or not it had data.
     */
    fun loadKLineRange() {
        hasKLineData = false
        presenter?.loadDayLineLast(currentSymbol?.symbolName) { list ->
            if (!list.isNullOrEmpty()) {
                hasKLineData = true
                val latest = list[list.size - 1]
                updateRange(latest.minimum, latest.highest, latest.closingQuotation, true)
            } else if (loadAttempts < 2) {
                // no data yet, ask again (limited number of attempts)
                loadKLineRange()
            }
            loadAttempts++
        }
    }

    fun refreshSpecifications() {
        synchronized(this) {
            // Only MT4 symbols carry the weekly, monthly, 3-month and 6-month opens, so other
            // types return without clearing the list.
            val symbol = currentSymbol as? MaxcoMT4Symbol ?: return
            specifications.clear()
            val weekTitle = ResUtils.getString2(com.solvator.basiclib.R.string.one_week)
            val weekPercent = formatChangePercent(symbol.getBid(), symbol.openWeekly)
            specifications.add(SpecificationDetailBean(weekTitle, weekPercent))

            val monthTitle = ResUtils.getString2(R.string.trade_one_month)
            val monthPercent = formatChangePercent(symbol.getBid(), symbol.openMonthly)
            specifications.add(SpecificationDetailBean(monthTitle, monthPercent))

            val threeMonthTitle = ResUtils.getString2(R.string.trade_three_month)
            val threeMonthPercent = formatChangePercent(symbol.getBid(), symbol.open3Month.toDouble())
            specifications.add(SpecificationDetailBean(threeMonthTitle, threeMonthPercent))

            val sixMonthTitle = ResUtils.getString2(R.string.trade_six_month)
            val sixMonthPercent = formatChangePercent(symbol.getBid(), symbol.open6Month.toDouble())
            specifications.add(SpecificationDetailBean(sixMonthTitle, sixMonthPercent))

            quoteChangeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Nothing happens until a day bar has loaded. A null value, or a high equal to the low, is
     * also ignored. With isNoInit the low and high come from the bar. Otherwise the close only
     * pushes lowPrice down or highPrice up.
     */
    fun updateRange(
        low: Double?,
        high: Double?,
        close: Double?,
        isNoInit: Boolean = false
    ) {
        if (!hasKLineData) return
        synchronized(lock) {
            if (low == null || high == null || close == null || high == low) return
            if (isNoInit) {
                lowPrice = low
                highPrice = high
            } else {
                if (close < lowPrice) {
                    lowPrice = close
                }
                if (close > highPrice) {
                    highPrice = close
                }
            }
            val digits = getSymbolDigits()
            binding.lowPriceText.text = StringUtils.getStringByDigits(lowPrice, digits)
            binding.highPriceText.text = StringUtils.getStringByDigits(highPrice, digits)
            // position of the current price between the low and the high
            indicatorPosition = when {
                highPrice == close -> {
                    indicatorWidth
                }
                close > lowPrice && close < highPrice -> {
                    // A symbol with 0 digits still divides to 2 decimals, so the fraction is not
                    // rounded to 0 or 1.
                    val d = MaxcoArithUtils.div(
                        MaxcoArithUtils.sub(close, lowPrice),
                        MaxcoArithUtils.sub(highPrice, lowPrice),
                        if (digits == 0) 2 else digits
                    )
                    (d * indicatorWidth).toInt()
                }
                else -> {
                    0
                }
            }

            val rt = binding.indicator.layoutParams as RelativeLayout.LayoutParams
            // Adds back the left x30 inset and subtracts half the marker's measured width, so the
            // marker is centred on the price. measuredWidth is 0 until the marker has been
            // measured.
            rt.leftMargin = indicatorPosition + ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x30) - binding.indicator.measuredWidth / 2
            binding.indicator.layoutParams = rt
        }
    }

    /**
     * The context must be an Activity, or the cast throws, and the exception is caught in
     * updateSymbolRate. The track is the screen width minus x60. For example, a 1020 px track at
     * ratio 0.25 gives a 255 px sell bar and a 765 px buy bar, labelled 25.00% and 75.00%.
     */
    @SuppressLint("SetTextI18n")
    private fun updateRatioBar(ratio: Double) {
        val sellParams = binding.sellBar.layoutParams
        val buyParams = binding.buyBar.layoutParams

        val totalWidth = ScreenUtil.getWidthPixels(context as Activity) - context.resources.getDimensionPixelOffset(com.solvator.widget.R.dimen.x60)
        binding.sellBar.background = sellBarBackground
        binding.buyBar.background = buyBarBackground
        binding.sellBar.visibility = View.VISIBLE
        binding.buyBar.visibility = View.VISIBLE
        // At 0% or 100% one bar is hidden and the other gets rounded corners on its right side;
        // both bars and their backgrounds are restored above on every update.
        if (ratio == 0.0) {
            binding.buyBar.background = ResUtils.getDrawable2(R.drawable.shape_00b397_br_tr_4)
            binding.sellBar.visibility = View.GONE
        } else if (ratio == 1.0) {
            binding.sellBar.background = ResUtils.getDrawable2(R.drawable.shape_f13645_br_tr_4)
            binding.buyBar.visibility = View.GONE
        }
        // The buy bar takes the remainder, so the two widths always add up to totalWidth despite
        // truncation.
        val sellWidth = (totalWidth * ratio).toInt()
        sellParams?.width = sellWidth
        buyParams?.width = totalWidth - sellWidth

        binding.sellBar.layoutParams = sellParams
        binding.buyBar.layoutParams = buyParams
        binding.sellPercentText.text = "${DoubleUtil.formatDecimal(MaxcoArithUtils.mul(ratio, 100.0), 2)}%"
        binding.buyPercentText.text = "${DoubleUtil.formatDecimal(MaxcoArithUtils.mul(MaxcoArithUtils.sub(1.0, ratio), 100.0), 2)}%"
    }

    /**
     * Falls back to 2 decimal places when no symbol is set.
     */
    private fun getSymbolDigits(): Int = currentSymbol?.digits ?: 2

    /**
     * A zero base or a blank price gives "0.00%". For example, a bid of "110" against a base of
     * 100 gives "+10.00%". Negative values already carry their minus sign, so only non-negative
     * ones get a plus prefix.
     */
    private fun formatChangePercent(price: String, baseValue: Double): String {
        if (baseValue == 0.0 || price.isBlank()) return "0.00%"
        val currentValue = price.toDouble()
        val cp = ((currentValue - baseValue) / baseValue) * 100
        return if (cp >= 0) {
            "+${DoubleUtil.formatDecimalUp(cp, 2)}%"
        } else {
            "${DoubleUtil.formatDecimalUp(cp, 2)}%"
        }
    }
}
