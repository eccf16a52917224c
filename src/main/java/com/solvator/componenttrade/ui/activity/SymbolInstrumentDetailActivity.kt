/*
 * Builds a detail page for one trading symbol, with its trade session times, a list of
 * specification rows and its margin, overnight and hedging values. initData runs three steps in
 * order. loadTradeSessions asks the presenter for sessions and fills the time views in a callback.
 * fillSpecifications rebuilds the list that the adapter shares. updateMarginTexts writes the three
 * margin views. Every model read goes through getSymbolModel2, which looks selectSymbol up in the
 * OnlineOrderDataManager symbol map on each call and shows a toast each time the symbol is
 * missing. Rows and margin texts are filled only when the model is a MaxcoMT4Symbol.
 */
package com.solvator.componenttrade.ui.activity

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.ActivitySymbolInstrumentDetailBinding
import com.solvator.componenttrade.di.component.ActivityComponent
import com.solvator.componenttrade.di.other.MActivity
import com.solvator.componenttrade.model.viewmodel.SpecificationDetailBean
import com.solvator.componenttrade.ui.adapter.SpecificationDetailAdapter
import com.solvator.componenttrade.ui.presenter.SymbolInstrumentDetailPresenter
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.pow

@Route(path = "/trade/symbol_instrument_detail", name = "instrument详情页面")
class SymbolInstrumentDetailActivity : MActivity<SymbolInstrumentDetailPresenter, ActivitySymbolInstrumentDetailBinding>(), SymbolInstrumentDetailPresenter.View {

    @JvmField
    @Autowired
    var selectSymbol: String = ""

    @JvmField
    @Autowired
    var type: Int = 1

    /**
     * Shared manager instance that supplies both the symbol map and the symbol type list.
     */
    private val dataManager by lazy {
        OnlineOrderDataManager.getInstance()
    }

    /**
     * 规格详情列表
     */
    private var specificationList = ArrayList<SpecificationDetailBean>()

    /**
     * The adapter holds this same list instance, so fillSpecifications must change it in place and
     * then notify. Assigning a new list would leave the adapter showing the old one.
     */
    private var adapter = SpecificationDetailAdapter(specificationList)

    /**
     * Makes the status bar transparent with light icons, sets a fixed navigation bar color and
     * keeps content clear of the system bars.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(com.solvator.basiclib.R.color.color_232324)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_symbol_instrument_detail
    }

    /**
     * Session loading finishes later, in the presenter callback. The other two steps run at once
     * from the cached symbol map.
     */
    override fun initData() {
        loadTradeSessions()

        fillSpecifications()

        updateMarginTexts()
    }

    private fun updateMarginTexts() {

        val model = getSymbolModel2()

        // When the lookup fails or returns another model type, the three views keep their layout
        // defaults.
        if (model is MaxcoMT4Symbol){

            // For type 4 symbols the value is shown with a trailing "%". For all other types it
            // goes into the per-lot template. The same choice is repeated for overnight and
            // hedging.
            binding.tvMargin.text = if (isPercentMode()){
                DoubleUtil.setDoubleStr(model.margin) + "%"
            }else{
                String.format(ResUtils.getString(R.string.trade_x_s_per_lot),
                    DoubleUtil.setDoubleStr(model.margin)
                )
            }

            binding.tvOvernight.text = if (isPercentMode()){
                DoubleUtil.setDoubleStr(model.overnight) + "%"
            }else{
                String.format(ResUtils.getString(R.string.trade_x_s_per_lot),
                    DoubleUtil.setDoubleStr(model.overnight)
                )
            }

            binding.tvHedging.text = if (isPercentMode()){
                DoubleUtil.setDoubleStr(model.hedging) + "%"
            }else{
                String.format(ResUtils.getString(R.string.trade_x_s_per_lot),
                    DoubleUtil.setDoubleStr(model.hedging)
                )
            }
        }
    }

    private fun fillSpecifications() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Clearing first keeps a second call from adding duplicate rows.
        specificationList.clear()

        val model = getSymbolModel2()

        if (model is MaxcoMT4Symbol) {

            // A null title is shown as "--".
            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_instrument), model.title
                        ?: "--"
                )
            )

            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_specification_type),
                    getInstrumentTypeName()
                )
            )

            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_digits),
                    model.digits.toString()
                )
            )

            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_contract_size),
                    DoubleUtil.setDoubleStr(model.contractsize) + " " + model.contractSizeUnit
                )
            )

            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_minmum_contract_size), String.format(
                        ResUtils.getString(R.string.trade_s_lots),
                        DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(model.minNum, 2)
                    )
                )
            )

            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_maximum_contract_size), String.format(
                        ResUtils.getString(R.string.trade_s_lots)
                        , DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(model.maxNum, 2)
                    )
                )
            )

            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_size_increment_lots), String.format(
                        ResUtils.getString(R.string.trade_s_lots),
                        DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(model.numStep, 2)
                    )
                )
            )

            // Type 3 symbols derive the increment as pipValue / contractsize at the symbol's
            // digits. For example, 10 / 1000 with digits 2 gives 0.01. Other types use tickSize. A
            // tickSize of 0 falls back to 10^-digits, so digits 5 gives 0.00001.
            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_minimum_price_increment),
                    if (getSymbolModel2()?.ins_Type == 3) {
                        (StringUtils.getStringByDigits(
                            model.pipValue / model.contractsize, model.digits
                        ))
                    } else {
                        if (model.tickSize == 0.0) {
                            StringUtils.getStringByDigits(
                                10.0.pow((model.digits * -1).toDouble()),
                                model.digits
                            )
                        } else {
                            model.tickSize.toString()
                        }
                    }
                )
            )

            // Types 3 and 4 label this row as tick value per lot, and every other type labels it
            // as pip value per lot. The value is pipValue followed by the quoted currency.
            specificationList.add(
                SpecificationDetailBean(
                    when (getSymbolModel2()?.ins_Type) {
                        3, 4 -> ResUtils.getString(R.string.trade_tick_value_per_lot)
                        else -> ResUtils.getString(R.string.trade_pip_value_per_lot)
                    }, DoubleUtil.setDoubleStr(model.pipValue) + " " + model.quotedCurrency
                )
            )

            // A leverageLimit of 100 shows as "100:1". Zero or a negative value shows "--".
            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_leverage_limit),
                    if (model.leverageLimit > 0) model.leverageLimit.toString() + ":1" else "--"
                )
            )

            // This row always shows 200 lots, whatever the symbol.
            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_maximum_net_open_position),
                    String.format(ResUtils.getString(R.string.trade_s_lots), "200")
                )
            )

            // stops_level is inserted into the pips template as its plain integer text.
            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_stop_level),
                    String.format(ResUtils.getString(R.string.trade_x_s_pips),
                        model.stops_level.toString())
                )
            )

            // Only a gtcPendings value of 1 selects good till Friday. Any other value selects good
            // till today.
            specificationList.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_time_in_force),
                    if (model.gtcPendings == 1) {
                        ResUtils.getString(R.string.trade_good_till_friday)
                    } else {
                        ResUtils.getString(R.string.trade_good_till_today_sl_tp)
                    }
                )
            )

            // The four swap rows appear only when swapEnable is true.
            if (model.swapEnable) {
                // swapType is used directly as an index into swaptype_strings, so it must fall
                // within that array.
                specificationList.add(
                    SpecificationDetailBean(
                        ResUtils.getString(R.string.trade_swap_mode),
                        ResUtils.getStringArray(com.solvator.basiclib.R.array.swaptype_strings)[model.swapType]
                    )
                )

                specificationList.add(
                    SpecificationDetailBean(
                        ResUtils.getString(R.string.trade_swap_long),
                        if (model.swapLong == 0.0) {
                            ResUtils.getString(com.solvator.basiclib.R.string.free_subscribe)
                        } else {
                            DoubleUtil.format2Decimal(model.swapLong)
                        }
                    )
                )

                specificationList.add(
                    SpecificationDetailBean(
                        ResUtils.getString(R.string.trade_swap_short),
                        if (model.swapShort == 0.0) {
                            ResUtils.getString(com.solvator.basiclib.R.string.free_subscribe)
                        } else {
                            DoubleUtil.format2Decimal(model.swapShort)
                        }
                    )
                )

                // swapRollover3days indexes week_strings, so it must be a valid position in that
                // array.
                specificationList.add(
                    SpecificationDetailBean(
                        ResUtils.getString(R.string.trade_3_day_swaps),
                        ResUtils.getStringArray(com.solvator.basiclib.R.array.week_strings)[model.swapRollover3days]
                    )
                )
            }
        }

        // The whole list is refreshed at once because the rows were replaced wholesale.
        adapter.notifyDataSetChanged()
    }

    /**
     * Formats the time as HH:mm, zero-padding single-digit values.
     */
    private fun formatTimeOf(hour: Int, minute: Int): String {
        // Pads each part to two digits. For example, (9, 5) becomes "09:05" and (14, 30) becomes
        // "14:30".
        return (if (hour < 10) "0$hour" else hour.toString()) + ":" + if (minute < 10) "0$minute" else minute.toString()
    }

    /**
     * English name of the current symbol's type, or "--" when no type matches.
     */
    private fun getInstrumentTypeName(): String {

        val model = getSymbolModel2()

        val type = model?.ins_Type

        val list = dataManager.getSymbolTypeList()

        // Returns the enUS name of the first entry whose typeId equals the symbol's ins_Type. The
        // method falls through to "--" when the list is null or no entry matches.
        list?.forEach {

            if (type == it.typeId){
                return it.enUS
            }
        }

        return "--"
    }

    @SuppressLint("SetTextI18n")
    private fun loadTradeSessions() {

        // The label text is "UTC+" followed by whatever UserManager.getUserLevel() returns.
        binding.tvTimeZone.text = "UTC+" + UserManager.getUserLevel()

        // A null result or an empty items list leaves all session views unchanged.
        presenter.loadTradeSessions(selectSymbol){
            if (it != null && it.items.size > 0) {

                formatTimeOf(it.items[0].open.hour, it.items[0].open.minute)

                // Only the first session item is read. Its open time is shown after the Monday
                // label and its close time after the Friday label.
                binding.tvOpenTime.text = ResUtils.getString(com.solvator.basiclib.R.string.monday) + " " + formatTimeOf(
                    it.items[0].open.hour,
                    it.items[0].open.minute
                )
                binding.tvCloseTime.text = ResUtils.getString(com.solvator.basiclib.R.string.friday) + " " + formatTimeOf(
                    it.items[0].close.hour,
                    it.items[0].close.minute
                )
                // An empty break list shows "--". Otherwise the daily label is followed by
                // comma-separated ranges. For example, [[12:00,12:15],[21:55,22:05]] becomes
                // "12:00-12:15,21:55-22:05".
                binding.tvBreakTime.text =
                    if (it.items[0].`break`.isEmpty()) "--" else ResUtils.getString(com.solvator.basiclib.R.string.daily) + " " + run {
                        var s = ""
                        it.items[0].`break`.forEachIndexed { index, list ->
                            var startTime = ""
                            var endTime = ""
                            // Within each break entry, index 0 is the start and index 1 is the
                            // end. Any further times are ignored, and a missing end leaves that
                            // side empty.
                            list.forEachIndexed { index2, time ->
                                val str = formatTimeOf(time.hour,time.minute)

                                if (index2 == 0){
                                    startTime = str
                                }
                                if (index2 == 1){
                                    endTime = str
                                }
                            }
                            s += startTime + "-" + endTime
                            // Adds a comma after every range except the last.
                            if (index != it.items[0].`break`.size - 1) {
                                s += ","
                            }
                        }
                        s
                    }
            }
        }
    }

    /**
     * Reads the map fresh on each call instead of caching the model. A missing key toasts and
     * returns null, and callers treat null as no data.
     */
    private fun getSymbolModel2(): MaxcoBaseSymbolModel? {
        val map = dataManager.getSymbolMap()

        val model = map[selectSymbol] as MaxcoBaseSymbolModel?
        if (model == null) {
            ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol_incurrentbroker))
        }
        return model
    }

    /**
     * Hands this activity to the ActivityComponent for dependency injection.
     */
    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Type 4 instruments show margin, overnight and hedging values as percentages.
     */
    private fun isPercentMode(): Boolean {

        // Each call repeats the map lookup. For a missing symbol it returns false after the toast.
        val model = getSymbolModel2()

        if (model != null){
            return model.ins_Type == 4
        }

        return false
    }
}
