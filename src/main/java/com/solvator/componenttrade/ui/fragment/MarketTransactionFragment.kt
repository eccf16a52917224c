package com.solvator.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.constants.Constants
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoSymbol
import com.solvator.basiclib.databinding.LayoutMarketTransactionBinding
import com.solvator.basiclib.expand.calculation.checkVolume
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setExchangeTextColor
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoActivityTools
import com.solvator.basiclib.utils.ProfitAndLossHelper
import com.solvator.basiclib.utils.SoftKeyBoardListener
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.utils.VibratorUtil
import com.solvator.basiclib.utils.parseToDouble
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText
import com.solvator.componenttrade.R
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import com.solvator.componenttrade.model.viewmodel.TradeBuyOrSellPopViewModel
import com.solvator.componenttrade.ui.listener.TradeListener
import com.solvator.componenttrade.ui.presenter.MarketTransactionPresenter
import com.solvator.componenttrade.widget.TradeBuyOrSellConfirmPop
import com.solvator.componenttrade.widget.helper.TradePopHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.pow

/**
 * Registered under this route so it can be created by path; the name string is only a route label.
 */
@Route(path = "/trade/fragment/market_transaction", name = "\u5e02\u4ef7\u6210\u4ea4Fragment")
class MarketTransactionFragment :
    MFragment<MarketTransactionPresenter, LayoutMarketTransactionBinding>(),
    MarketTransactionPresenter.View,
    MaxcoTradingEditText.OnClickListener,
    MaxcoTradingEditText.OnCheckedChangeListener,
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    companion object {
        fun newInstance(symbolName: String, type: Int): MarketTransactionFragment {
            return MarketTransactionFragment().apply {
                arguments = Bundle().apply {
                    putString("symbolName", symbolName)
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * An empty default means no symbol was passed, and lookups by name then find nothing.
     */
    @Autowired
    @JvmField
    var symbolName: String = ""

    /**
     * A value of 1 selects the sell side (sell label, bid price); any other value selects the buy
     * side.
     */
    @Autowired
    @JvmField
    var type: Int = 1

    /**
     * These defaults match type 1 and are replaced in initData once type is known.
     */
    private var sideText: String = ResUtils.getString2(com.solvator.basiclib.R.string.sell_upper_case)
    private var sideBackground: Drawable = ResUtils.getDrawable2(com.solvator.basiclib.R.drawable.seletor_f13645_44)

    private var stopLoss = 0.0
    private var takeProfit = 0.0
    private var priceValue: Double = 0.0

    private val dataManager by lazy { OnlineOrderDataManager.getInstance() }

    private var tradeListener: TradeListener? = null
    private var toastUtils: CustomTopPopToastUtils? = null
    private var confirmPop: TradeBuyOrSellConfirmPop? = null
    private var keyBoardListener: SoftKeyBoardListener? = null

    override fun getLayoutId(): Int {
        return com.solvator.basiclib.R.layout.layout_market_transaction
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun fetchData() {
    }

    override fun initData() {
        // Listens on the window's decor view so keyBoardShow and keyBoardHide can resize the
        // content layout.
        keyBoardListener = SoftKeyBoardListener(context.window.decorView).also {
            it.setListener(context.window.decorView, this)
        }
        sideText = if (type == 1) {
            ResUtils.getString2(com.solvator.basiclib.R.string.sell_upper_case)
        } else {
            ResUtils.getString2(com.solvator.basiclib.R.string.buy_upper_case)
        }
        sideBackground = if (type == 1) {
            ResUtils.getDrawable2(com.solvator.basiclib.R.drawable.seletor_f13645_44)
        } else {
            ResUtils.getDrawable2(com.solvator.basiclib.R.drawable.seletor_00b397_44)
        }
        toastUtils = CustomTopPopToastUtils.getInstance().init(context)
        // Runs before precision is applied, so the first stop level update reads the inputs before
        // their digit limits are set.
        refreshPrices()
        val symbolData = OnlineOrderDataManager.getInstance()
            .getBaseSymbolModelFromName(symbolName)
        applySymbolPrecision(symbolData)
        updateSubmitButton()
        initListeners()
    }

    /**
     * Only MT4 symbols get a volume preset and step; stop loss and take profit always use the
     * symbol's price digits.
     */
    private fun applySymbolPrecision(symbolModel: MaxcoBaseSymbolModel) {
        if (symbolModel is MaxcoMT4Symbol) {
            val bit = symbolModel.digitsForMinStep()
            binding?.volumeEdit?.setEditTextValue(DoubleUtil.formatDecimal(getLastLot(symbolModel), bit))
            binding?.volumeEdit?.setLimitPointNumber(bit)
            // The step is the larger of the minimum lot and the lot step, e.g. minNum 0.01 and
            // stepNum 0.1 give 0.1.
            binding?.volumeEdit?.setMinStep(max(symbolModel.minNum, symbolModel.stepNum))
        }
        binding?.stopLossEdit?.setIsLimitDecimalPoint(true)
        binding?.stopLossEdit?.setLimitPointNumber(symbolModel.digits)
        // One price tick is 10^-digits, e.g. 5 digits give a step of 0.00001.
        binding?.stopLossEdit?.setMinStep(10.0.pow((-symbolModel.digits).toDouble()))
        binding?.takeProfitEdit?.setIsLimitDecimalPoint(true)
        binding?.takeProfitEdit?.setLimitPointNumber(symbolModel.digits)
        binding?.takeProfitEdit?.setMinStep(10.0.pow((-symbolModel.digits).toDouble()))
    }

    private fun onPlaceOrderClick() {
        placeOrder()
    }

    private fun hasOrderError(): Boolean {
        val editTextValue = binding?.volumeEdit?.getEditTextValue()
        val volume = DoubleUtil.parseDouble(editTextValue)
        // Any non-empty message from checkVolume counts as an error; a missing symbol also shows
        // its toast here.
        return !TextUtils.isEmpty(checkVolume(findSymbol(), volume))
    }

    private fun initListeners() {
        // Hides the keyboard first so the confirmation pop is not laid out against it.
        binding?.submitButton?.setThrottledClick {
            KeyboardUtils.hideSoftInput(requireActivity())
            placeOrder()
        }
        binding?.volumeEdit?.setIsLimitDecimalPoint(true)
        binding?.volumeEdit?.setOnTextChangeListener(object : MaxcoTradingEditText.OnTextChangeListener {
            override fun onTextChange(s: CharSequence) {
                VibratorUtil.Vibrate(context, 20)
                updateStopLevels()
                updateSubmitButton()
            }
        })
        binding?.stopLossEdit?.setOnTextChangeListener(object : MaxcoTradingEditText.OnTextChangeListener {
            override fun onTextChange(s: CharSequence) {
                // Both stop loss and take profit edits write into the same priceValue, so it holds
                // whichever changed last.
                priceValue = DoubleUtil.parseDouble(s.toString())
                VibratorUtil.Vibrate(context, 20)
                updateStopLevels()
                updateSubmitButton()
            }
        })
        binding?.stopLossEdit?.setOnAddAndMinusClickListener(this)
        binding?.takeProfitEdit?.setOnAddAndMinusClickListener(this)
        binding?.stopLossEdit?.setOnCheckedChangeListener(this)
        binding?.takeProfitEdit?.setOnCheckedChangeListener(this)
        binding?.takeProfitEdit?.setOnTextChangeListener(object : MaxcoTradingEditText.OnTextChangeListener {
            override fun onTextChange(s: CharSequence) {
                priceValue = DoubleUtil.parseDouble(s.toString())
                VibratorUtil.Vibrate(context, 20)
                updateStopLevels()
                updateSubmitButton()
            }
        })
    }

    private fun findSymbol(): MaxcoMT4Symbol? {
        // A missing symbol is reported to the user by a toast, and the caller gets null.
        val maxcoMT4Symbol = dataManager.symbols[symbolName] as MaxcoMT4Symbol?
        if (maxcoMT4Symbol == null) {
            ToastUtils.show(ResUtils.getString2(R.string.trade_no_find_symbol_incurrentbroker))
        }
        return maxcoMT4Symbol
    }

    /**
     * Falls back to 0.1 only for symbol types that are neither MaxcoSymbol nor MaxcoMT4Symbol.
     */
    private fun getLastLot(symbolModel: MaxcoBaseSymbolModel): Double {
        val lot = when (symbolModel) {
            is MaxcoSymbol -> max(symbolModel.minNum, symbolModel.stepNum)
            is MaxcoMT4Symbol -> max(symbolModel.minNum, symbolModel.stepNum)
            else -> 0.1
        }
        // last volume stored per symbol, never below the symbol's minimum lot
        val value = DoubleUtil.parseDouble(SPUtils.getInstance().getString("FM_SYMBOL_VOLUME_" + symbolName, lot.toString()))
        // A stored value below the minimum lot, such as 0.01 against a 0.1 minimum, is raised to
        // 0.1.
        return if (value < lot) lot else value
    }

    private fun updateStopLevels() {
        val symbol = symbolName
        val cmd = type
        val resultArray = ProfitAndLossHelper.upDataTakingOrderStopLoseWin(symbol, cmd, binding?.stopLossEdit, binding?.takeProfitEdit)
        // With fewer than two results, the previous stopLoss and takeProfit values are kept.
        if (resultArray.isNotEmpty() && resultArray.size > 1) {
            stopLoss = resultArray[0]
            takeProfit = resultArray[1]
        }
        // Results are computed only for levels whose switch is on; turned-off levels are left as
        // they are.
        var isCheck = binding?.stopLossEdit?.getSwitchButtonIsCheck() == true
        if (isCheck) {
            val sellPrice = DoubleUtil.parseDouble(binding?.priceView?.text.toString())
            val stopLossPrice = DoubleUtil.parseDouble(binding?.stopLossEdit?.getEditTextValue().toString())
            val volume = DoubleUtil.parseDouble(binding?.volumeEdit?.getEditTextValue().toString())
            ProfitAndLossHelper.upDateStopLossResult(symbol, sellPrice, stopLossPrice, volume, stopLoss, takeProfit, cmd, "STOP LOSS", binding?.stopLossEdit)
        }
        isCheck = binding?.takeProfitEdit?.getSwitchButtonIsCheck() == true
        if (isCheck) {
            val sellPrice = DoubleUtil.parseDouble(binding?.priceView?.text.toString())
            val takeProfitPrice = DoubleUtil.parseDouble(binding?.takeProfitEdit?.getEditTextValue().toString())
            val volume = DoubleUtil.parseDouble(binding?.volumeEdit?.getEditTextValue().toString())
            ProfitAndLossHelper.upDateStopLossResult(symbol, sellPrice, takeProfitPrice, volume, stopLoss, takeProfit, cmd, "TAKE PROFIT", binding?.takeProfitEdit)
        }
    }

    /**
     * Empty text gives 0.0. Otherwise the value is formatted to the given digits and parsed back,
     * so later checks see the rounded number.
     */
    private fun parseRounded(values: String, digits: Int): Double {
        if (values.isEmpty()) return 0.0
        val doubleValue = DoubleUtil.parseDouble(values)
        return parseToDouble(StringUtils.getStringByDigits(doubleValue, digits))
    }

    private fun placeOrder() {
        // Nothing is sent when the symbol is not in the current data; findSymbol has already shown
        // a toast.
        val symbol = findSymbol() ?: return
        // Volume is always rounded to 2 decimals, whatever the symbol's digits.
        val volume = parseRounded(binding?.volumeEdit?.getEditTextValue().toString(), 2)
        if (hasOrderError()) return
        val stopLost = parseRounded(binding?.stopLossEdit?.getEditTextValue().toString(), symbol.digits)
        val stopWin = parseRounded(binding?.takeProfitEdit?.getEditTextValue().toString(), symbol.digits)
        // The volume is saved before any confirmation, so it is kept even if the pop is dismissed.
        SPUtils.getInstance().put("FM_SYMBOL_VOLUME_" + symbolName, volume.toString())

        // Quick position mode sends the order at once; otherwise the confirm button sends the same
        // values captured here.
        if (MaxcoSettingSharePrefernce.isQuickPosition(context)) {
            placeOrderQuick(symbol, volume, stopLost, stopWin)
        } else {
            val viewModels = ArrayList<TradeBuyOrSellPopViewModel>().apply {
                TradePopHelper.addPopModel(this, ResUtils.getString2(R.string.trade_symbol), symbol.title)
                TradePopHelper.addPopModel(this, ResUtils.getString2(R.string.trade_specification_type), ProfitAndLossHelper.getCMDString(type))
                TradePopHelper.addPopModel(this, ResUtils.getString2(R.string.trade_volume), binding?.volumeEdit?.getEditTextValue().toString())
                // The price shown is the value on screen now; it does not refresh this list.
                TradePopHelper.addPopModel(this, ResUtils.getString2(R.string.trade_price), DoubleUtil.formatDecimal(DoubleUtil.parseDouble(binding?.priceView?.text.toString()), symbol.digits))
                // A level of 0 or below is shown as "--" because it means the level is unset.
                TradePopHelper.addPopModel(this, ResUtils.getString2(com.solvator.basiclib.R.string.stop_lose), if (stopLost > 0) DoubleUtil.formatDecimal(stopLost, symbol.digits) else "--")
                TradePopHelper.addPopModel(this, ResUtils.getString2(com.solvator.basiclib.R.string.stop_win), if (stopWin > 0) DoubleUtil.formatDecimal(stopWin, symbol.digits) else "--")
            }

            // Kept in a field so price events can update the pop while it is showing.
            confirmPop = TradeBuyOrSellConfirmPop(context)
                .setPopType(type)
                .setTitle(ResUtils.getString2(R.string.trade_market_order))
                .setViewModels(viewModels)
                .setConfirmListener(object : TradeBuyOrSellConfirmPop.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        placeOrderQuick(symbol, volume, stopLost, stopWin)
                    }
                })
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(confirmPop)
                .show()
        }
    }

    private fun placeOrderQuick(symbol: MaxcoMT4Symbol, volume: Double, stopLost: Double, stopWin: Double) {
        // type 0 is passed as true; every other type is passed as false.
        presenter.placeOpenOrder(symbol, type == 0, volume, stopLost, stopWin)
    }

    private fun showOrderToast(isSuccess: Boolean, firstString: CharSequence, secondString: CharSequence) {
        if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
            MaxcoActivityTools.playSound(context, if (isSuccess) com.solvator.basiclib.R.raw.do_success else com.solvator.basiclib.R.raw.do_failed)
        }
        toastUtils?.setFirstViewTitle(firstString)
            ?.setShowPopIsSuccess(isSuccess)
            ?.setSecondViewTitle(secondString)
            ?.showTopPop {
                // The listener runs only after a success toast, when the pop's callback fires.
                if (isSuccess) tradeListener?.orderSuccess()
            }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSubmitButton() {
        // The background is set on every call so it follows the side chosen in initData.
        binding?.submitButton?.background = sideBackground
        val text = binding?.volumeEdit?.getEditTextValue()
        val volume = text.toString()
        // The button is disabled for empty text, zero, negative or unparsable volume (the !(x > 0)
        // form also rejects NaN), and for volume check errors.
        if (volume.isEmpty() || !(DoubleUtil.parseDouble(volume) > 0) || hasOrderError()) {
            binding?.submitButton?.alpha = 0.2f
            binding?.submitButton?.isEnabled = false
        } else {
            var slError = false
            // An enabled stop loss or take profit whose value is not available blocks submitting
            // even when the volume is valid.
            if (binding?.stopLossEdit?.getSwitchButtonIsCheck() == true && binding?.stopLossEdit != null && binding?.stopLossEdit?.getEditTextValueIsAvaliable() == false) {
                slError = true
            }
            if (binding?.takeProfitEdit?.getSwitchButtonIsCheck() == true && binding?.takeProfitEdit != null && binding?.takeProfitEdit?.getEditTextValueIsAvaliable() == false) {
                slError = true
            }
            if (slError) {
                binding?.submitButton?.alpha = 0.2f
                binding?.submitButton?.isEnabled = false
            } else {
                binding?.submitButton?.alpha = 1.0f
                binding?.submitButton?.isEnabled = true
            }
        }
        // The label shows the parsed volume, so text such as "0.50" is shown as 0.5.
        binding?.submitButton?.text = "$sideText ${DoubleUtil.parseDouble(volume)}"
    }

    private fun refreshPrices() {
        val symbolData = OnlineOrderDataManager.getInstance().getBaseSymbolModelFromName(symbolName)
        // Sell shows the bid and buy shows the ask; the colour below comes from the opposite
        // side's change value.
        binding?.priceView?.text = if (type == 1) {
            symbolData.getBID()
        } else {
            symbolData.getASK()
        }
        val priceChange = if (type == 1) {
            symbolData.getASK_CHANGE()
        } else {
            symbolData.getBID_CHANGE()
        }
        binding?.priceView?.setExchangeTextColor(priceChange)
        updateStopLevels()
        // A pop that is not showing keeps its old price. The 3 is passed as given, not the
        // symbol's digits.
        if (confirmPop?.isShow() == true) {
            val popPrice = if (type == 1) {
                symbolData.getBID()
            } else {
                symbolData.getASK()
            }
            confirmPop?.updatePrice(popPrice, 3)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: PriceEventResponse) {
        // Price events for other symbols are ignored, so each tick redraws only its own symbol.
        if (symbolName != response.offersymb) {
            return
        }
        refreshPrices()
    }

    override fun keyBoardShow(height: Int) {
        val layoutParams = binding?.contentLayout?.layoutParams as? ConstraintLayout.LayoutParams
        // While the keyboard is up, the content height is fixed to 40% of the value ScreenUtils
        // returns, e.g. 2000 gives 800.
        layoutParams?.height = (ScreenUtils.getAppScreenHeight() * 0.4).toInt()
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.contentLayout?.layoutParams = layoutParams
    }

    override fun keyBoardHide(height: Int) {
        val layoutParams = binding?.contentLayout?.layoutParams as? ConstraintLayout.LayoutParams
        // Restores natural height once the keyboard hides.
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.contentLayout?.layoutParams = layoutParams
    }

    /**
     * Plus, minus and switch changes all recompute levels first, because the button state reads
     * their results.
     */
    override fun onPlusClick() {
        updateStopLevels()
        updateSubmitButton()
    }

    override fun onMiusClick() {
        updateStopLevels()
        updateSubmitButton()
    }

    override fun onCheckedChangeListener(checked: Boolean) {
        updateStopLevels()
        updateSubmitButton()
    }

    fun setTradeListener(tradeListener: TradeListener?) {
        this.tradeListener = tradeListener
    }

    fun getTradeListener(): TradeListener? {
        return tradeListener
    }

    override fun orderError(title: String, content: String) {
        showOrderToast(false, title, content)
    }

    override fun orderSuccess(response: MaxcoOrderPositionResponse.TradePositionOrder?) {
        // A null response shows no toast and does not call the trade listener.
        response?.let {
            val successText = SpanUtils()
                .append(ResUtils.getString2(com.solvator.basiclib.R.string.successfully_ordered))
                .create()
            val orderInfo = SpanUtils()
                .append(if (it.cmd == Constants.OrdersOfFollowTrade.TradeReply.Buy.value) ResUtils.getString2(com.solvator.basiclib.R.string.buy_upper_case) else ResUtils.getString2(com.solvator.basiclib.R.string.sell_upper_case))
                .append("  ")
                .append(DoubleUtil.setCommaDouble(it.volume))
                .append("  ")
                .append(it.symbolTitle ?: it.symbol)
                .append("  ")
                .append("at ${StringUtils.getStringByDigits(it.openPrice, it.digits)}")
                .create()
            showOrderToast(true, successText, orderInfo)
        }
    }

    /**
     * Needed so onEvent receives PriceEventResponse updates.
     */
    override fun onEventBusEnabled(): Boolean {
        return true
    }
}
