/*
 * Shows the trading specification of one symbol, read from a view model shared across the
 * activity. initData runs the rest only when that model holds a MaxcoMT4Symbol, and fills the
 * screen in this order: trading sessions through the presenter's callback, the specification rows
 * in a RecyclerView, then the margin, overnight and hedging percentages. The rows live in one
 * ArrayList that the adapter holds by reference, so each rebuild clears it, refills it, and then
 * notifies the adapter. Missing values mostly fall back to "--" or to defaults such as 2 digits.
 */
package com.solvator.componenttrade.ui.fragment

import android.annotation.SuppressLint

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.net.model.viewmodel.SymbolTradeViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FragmentSymbolDetailBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import com.solvator.componenttrade.model.viewmodel.SpecificationDetailBean
import com.solvator.componenttrade.ui.adapter.SpecificationDetailAdapter
import com.solvator.componenttrade.ui.presenter.SymbolDetailPresenter
import kotlin.math.pow

class SymbolDetailFragment : MFragment<SymbolDetailPresenter, FragmentSymbolDetailBinding>() {

    /**
     * The adapter is built with this exact instance, so the list must be changed in place with
     * clear and add; assigning a new list would leave the adapter showing the old rows.
     */
    private var specificationList: ArrayList<SpecificationDetailBean> = ArrayList()
    
    /**
     * Set only in initData, and only for a MaxcoMT4Symbol; every rendering method reads it through
     * safe calls.
     */
    var currentSymbol: MaxcoMT4Symbol? = null

    /**
     * Scoped to the activity and fetched under this key, so the fragment shares the instance other
     * components of the activity get with the same key; because it is lazy, first access must come
     * after attachment, since requireActivity throws otherwise.
     */
    private val symbolTradeViewModel by lazy { 
        ViewModelProviders.of(requireActivity()).get("/trade/symbol_trade", SymbolTradeViewModel::class.java)
    }
    
    private val tradeDetailAdapter by lazy { SpecificationDetailAdapter(specificationList) }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int =  R.layout.fragment_symbol_detail

    override fun fetchData() {

    }

    override fun initData() {
        val dataModel = symbolTradeViewModel.symbolTradeDataModel.value
        // The safe cast turns a model of any other type into null, which leaves the whole screen
        // unfilled.
        val symbol = dataModel?.model as? MaxcoMT4Symbol
        
        if (symbol != null) {
            currentSymbol = symbol
            loadTradeSessions()
            populateSpecifications()
            updateSymbolRates()
        }
    }

    /**
     * 更新货币对相关比率
     */
    @SuppressLint("SetTextI18n")
    private fun updateSymbolRates() {
        currentSymbol?.let { symbol ->
            binding?.apply {
                marginText?.text = "${DoubleUtil.setDoubleStr(symbol.margin)}%"
                overnightText?.text = "${DoubleUtil.setDoubleStr(symbol.overnight)}%"
                hedgingText?.text = "${DoubleUtil.setDoubleStr(symbol.hedging)}%"
            }
        }
    }

    /**
     * 填充规格详情列表
     */
    private fun populateSpecifications() {
        binding?.specificationRecycler?.layoutManager = LinearLayoutManager(context)
        binding?.specificationRecycler?.adapter = tradeDetailAdapter
        // Clearing first keeps repeated calls from adding duplicate rows.
        specificationList.clear()

        // 基础信息填充
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_instrument), 
                currentSymbol?.title ?: "--"
            )
        )
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_specification_type), 
                getSymbolTypeName()
            )
        )
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_digits), 
                currentSymbol?.digits.toString()
            )
        )
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_contract_size), 
                DoubleUtil.setDoubleStr(currentSymbol?.contractsize ?: 0.0)
            )
        )
        // The minimum, maximum and step lot values are formatted to at most 2 decimals and then
        // placed into the trade_s_lots template.
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_minmum_contract_size),
                String.format(ResUtils.getString2(R.string.trade_s_lots), DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(currentSymbol?.minNum, 2))
            )
        )
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_maximum_contract_size),
                String.format(ResUtils.getString2(R.string.trade_s_lots), DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(currentSymbol?.maxNum, 2))
            )
        )
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_size_increment_lots),
                String.format(ResUtils.getString2(R.string.trade_s_lots), DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(currentSymbol?.numStep, 2))
            )
        )
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_minimum_price_increment), 
                if (currentSymbol?.tickSize == 0.0) {
                    // With no tick size, the step is derived from digits: 5 digits gives 10^-5,
                    // shown as 0.00001, and a null digits count falls back to 2, giving 0.01.
                    val digits = ((currentSymbol?.digits ?: 2) * -1).toDouble()
                    StringUtils.getStringByDigits(10.0.pow(digits) , currentSymbol?.digits ?: 2)
                } else {
                    currentSymbol?.tickSize.toString()
                }
            )
        )
        // This row always shows 200 lots, whatever the symbol.
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_maximum_net_open_position),
                String.format(ResUtils.getString2(R.string.trade_s_lots), "200")
            )
        )
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_stop_level),
                String.format(ResUtils.getString2(R.string.trade_x_s_pips), currentSymbol?.stops_level.toString())
            )
        )
        specificationList.add(
            SpecificationDetailBean(
                ResUtils.getString2(R.string.trade_time_in_force),
                when (currentSymbol?.gtcPendings) {
                    1 -> ResUtils.getString2(R.string.trade_good_till_friday)
                    else -> ResUtils.getString2(R.string.trade_good_till_today_sl_tp)
                }
            )
        )
        
        // The four swap rows appear only when swapEnable is exactly true.
        if (currentSymbol?.swapEnable == true) {
            // swapType indexes a string array; an index out of range throws, is caught and
            // printed, and only this row is dropped while the rows after it are still added.
            try {
                specificationList.add(
                    SpecificationDetailBean(
                        ResUtils.getString2(R.string.trade_swap_mode), 
                        ResUtils.getStringArray2(com.solvator.basiclib.R.array.swaptype_strings)[currentSymbol?.swapType ?: 0]
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString2(R.string.trade_swap_long), 
                    when (currentSymbol?.swapLong) {
                        // Exactly 0.0 shows the free text; any other value is rounded to 2
                        // decimals, so -3.456 shows as -3.46.
                        0.0 -> ResUtils.getString2(com.solvator.basiclib.R.string.free_subscribe)
                        else -> DoubleUtil.roundDecimal(2, currentSymbol?.swapLong ?: 0.0).toString()
                    }
                )
            )
            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString2(R.string.trade_swap_short), 
                    when (currentSymbol?.swapShort) {
                        0.0 -> ResUtils.getString2(com.solvator.basiclib.R.string.free_subscribe)
                        else -> DoubleUtil.roundDecimal(2, currentSymbol?.swapShort ?: 0.0).toString()
                    }
                )
            )
            // The rollover day indexes the week array the same way, and a bad index drops only
            // this row.
            try {
                specificationList.add(
                    SpecificationDetailBean(
                        ResUtils.getString2(R.string.trade_3_day_swaps), 
                        ResUtils.getStringArray2(com.solvator.basiclib.R.array.week_strings)[currentSymbol?.swapRollover3days ?: 0]
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        // A full refresh, because the whole list was rebuilt.
        tradeDetailAdapter.notifyDataSetChanged()
    }

    /**
     * 加载交易时段信息
     */
    private fun loadTradeSessions() {
        binding?.timezoneText?.text = "UTC+" + UserManager.getUserLevel()
        // Only the first session item is used; a null response or an empty list leaves the session
        // texts unchanged.
        presenter.loadTradeSessions(currentSymbol?.symbolName) { response ->
            if (response != null && response.items.size > 0) {
                // The Monday label shows the first item's open time and the Friday label its close
                // time, both as HH:mm.
                binding?.mondayText?.text = ResUtils.getString2(com.solvator.basiclib.R.string.monday) + " " + formatHourMinute(response.items[0].open.hour, response.items[0].open.minute)
                binding?.fridayText?.text = ResUtils.getString2(com.solvator.basiclib.R.string.friday) + " " + formatHourMinute(response.items[0].close.hour, response.items[0].close.minute)
                binding?.breakText?.apply {
                    // Each break is a list of times in which index 0 is the start and index 1 the
                    // end; extra times are ignored. For example, [[12:00,12:30],[18:00,18:15]]
                    // becomes the localized daily label, then "12:00-12:30,18:00-18:15". A break
                    // with a single time gives "12:00-".
                    text = if (response.items[0].`break`.isEmpty()) {
                        "--"
                    } else {
                        var day = ResUtils.getString2(com.solvator.basiclib.R.string.daily) + " "
                        for (i in response.items[0].`break`.indices) {
                            var open = ""
                            var close = ""
                            for (j in response.items[0].`break`[i].indices) {
                                val time = formatHourMinute(response.items[0].`break`[i][j].hour, response.items[0].`break`[i][j].minute)
                                if (j == 0) open = time
                                if (j == 1) close = time
                            }
                            day += "$open-$close"
                            if (i != response.items[0].`break`.size - 1) day += ","
                        }
                        day
                    }
                }
            }
        }
    }

    /**
     * 判断是否为特殊品种
     */
    private fun isSpecialInstrument(): Boolean {
        // True only when ins_Type equals 4.
        return currentSymbol?.ins_Type == 4
    }

    /**
     * 获取品种类型名称
     */
    private fun getSymbolTypeName(): String {
        val insType = currentSymbol?.ins_Type
        // Looks up the symbol's ins_Type among the manager's symbol types and returns the enUS
        // name; a null list or no match gives "--".
        return OnlineOrderDataManager.getInstance().symbolTypes?.firstOrNull { it.typeId == insType }?.enUS ?: "--"
    }

    /**
     * 格式化时分
     */
    private fun formatHourMinute(hour: Int, minute: Int): String {
        // Pads each part to two digits, so 9 and 5 become "09:05"; values of 10 or more are used
        // as they are.
        val timeStr = StringBuilder()
        timeStr.append(
            when {
                hour < 10 -> "0$hour"
                else -> hour.toString()
            }
        )
        timeStr.append(":")
        timeStr.append(
            when {
                minute < 10 -> "0$minute"
                else -> minute.toString()
            }
        )
        return timeStr.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
