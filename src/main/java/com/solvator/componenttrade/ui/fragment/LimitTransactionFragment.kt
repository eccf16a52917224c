package com.solvator.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoSymbol
import com.solvator.basiclib.databinding.LayoutLimitTransactionBinding
import com.solvator.basiclib.expand.calculation.checkVolume
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setExchangeTextColor
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.DoubleUtil.formatDecimal
import com.solvator.basiclib.utils.DoubleUtil.parseDouble
import com.solvator.basiclib.utils.MaxcoActivityTools
import com.solvator.basiclib.utils.MaxcoArithUtils
import com.solvator.basiclib.utils.MaxcoNumberTransKUtils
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
import kotlin.jvm.JvmField
import kotlin.math.pow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 限价成交
 */
@Route(path = "/trade/fragment/limit_transaction", name = "限价成交Fragment")
class LimitTransactionFragment :
    MFragment<MarketTransactionPresenter, LayoutLimitTransactionBinding>(), MarketTransactionPresenter.View,
    MaxcoTradingEditText.OnClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {


    /**
     * Filled from the "symbolName" argument by the router injector; it is the key for symbol
     * lookups, price events and the saved volume.
     */
    @Autowired
    @JvmField
    var symbolName = ""

    /**
     * 买入还是卖出，1表示卖出，0表示买入
     */
    @Autowired
    @JvmField
    var orderType = 1

    /**
     * Start with the sell label and style, which match the default order type of 1; initData picks
     * the real ones once the arguments are injected.
     */
    private var buttonText: String = ResUtils.getString(com.solvator.basiclib.R.string.sell_upper_case)
    private var buttonBackground: Drawable = ResUtils.getDrawable(com.solvator.basiclib.R.drawable.seletor_f13645_44)
    private var entryPrice = 0.0
    private var takeProfitPrice = 0.0
    private var stopLossPrice = 0.0
    private var confirmType = 1
    private val dataManager: OnlineOrderDataManager by lazy { OnlineOrderDataManager.getInstance() }

    private var topPopToast: CustomTopPopToastUtils? = null

    override fun getLayoutId(): Int {
        return com.solvator.basiclib.R.layout.layout_limit_transaction
    }

    private var softKeyBoardListener: SoftKeyBoardListener? = null

    /**
     * The order of steps matters. The price display must be set before updateButtonState reads it
     * to work out the confirm type. The listeners are attached last so that the setup writes do
     * not fire their callbacks.
     */
    override fun initData() {
        // The keyboard listener watches the window's decor view, so it reports keyboard changes
        // for the whole activity and not only this fragment.
        softKeyBoardListener = SoftKeyBoardListener(context.window.decorView)
        softKeyBoardListener?.setListener(context.window.decorView, this)
        buttonText =
            if (orderType == 1) ResUtils.getString(com.solvator.basiclib.R.string.sell_upper_case)
            else ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
        buttonBackground =
            if (orderType == 1) ResUtils.getDrawable(com.solvator.basiclib.R.drawable.seletor_f13645_44)
            else ResUtils.getDrawable(com.solvator.basiclib.R.drawable.seletor_00b397_44)
        topPopToast = CustomTopPopToastUtils.getInstance().init(context)

        updatePriceDisplay()

        // This uses the non-null lookup, unlike getSymbolModel, so setup does not stop when the
        // symbol is missing from the current map.
        val symbolModel = OnlineOrderDataManager.getInstance().getBaseSymbolModelFromName(symbolName)
        setupSymbolDigits(symbolModel)

        updateButtonState()

        initListeners()
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Restores wrap-content height once the keyboard closes. The cast gives null for other parent
     * layouts, and then nothing changes.
     */
    override fun keyBoardHide(height: Int) {
        val layoutParams = binding?.contentLayout?.layoutParams
        val layoutParams1 = (layoutParams as? ConstraintLayout.LayoutParams)
        layoutParams1?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams1?.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.contentLayout?.layoutParams = layoutParams1
    }

    /**
     * While the keyboard is open, the content is capped at 40% of the value ScreenUtils returns,
     * so the inputs stay above the keyboard.
     */
    override fun keyBoardShow(height: Int) {
        val layoutParams = binding?.contentLayout?.layoutParams
        val layoutParams1 = (layoutParams as? ConstraintLayout.LayoutParams)
        layoutParams1?.height = (ScreenUtils.getAppScreenHeight() * 0.4).toInt()
        layoutParams1?.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.contentLayout?.layoutParams = layoutParams1
    }

    /**
     * The step buttons on the stop-loss and take-profit inputs change their values, so the derived
     * results and the button state are worked out again.
     */
    override fun onMiusClick() {
        updateStopLossTakeProfit()
        updateButtonState()
    }

    override fun onPlusClick() {
        updateStopLossTakeProfit()
        updateButtonState()
    }

    private fun initListeners() {
        binding?.priceInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Any change to the price, even one made by the regex helper rewriting the field,
            // vibrates and works out stop-loss, take-profit and the button again.
            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                VibratorUtil.Vibrate(context, 20)
                if (!s.isNullOrEmpty()) {
                    // Trims the typed price to the symbol's decimal places, or 2 places when the
                    // symbol cannot be found.
                    MaxcoNumberTransKUtils.editTextRegex(
                        s, binding?.priceInput, getSymbolModel()?.digits ?: 2
                    )
                }
                updateStopLossTakeProfit()
                updateButtonState()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })


        // The click is throttled so a quick double tap cannot open two confirm dialogs. The
        // keyboard is hidden first so it does not cover the popup.
        binding?.submitButton?.let {
            it.setThrottledClick {
                KeyboardUtils.hideSoftInput(context)
                submitOrder()
            }
        }

        binding?.volumeInput?.setIsLimitDecimalPoint(true)

        binding?.volumeInput?.setOnTextChangeListener { _ ->
            VibratorUtil.Vibrate(context, 20)
            updateStopLossTakeProfit()
            updateButtonState()
        }

        binding?.stopLossInput?.setOnTextChangeListener {
            VibratorUtil.Vibrate(context, 20)
            updateStopLossTakeProfit()
            updateButtonState()
        }

        binding?.takeProfitInput?.setOnTextChangeListener {
            VibratorUtil.Vibrate(context, 20)
            updateStopLossTakeProfit()
            updateButtonState()
        }

        binding?.stopLossInput?.setOnCheckedChangeListener {
            updateStopLossTakeProfit()
            updateButtonState()
        }

        binding?.takeProfitInput?.setOnCheckedChangeListener {
            updateStopLossTakeProfit()
            updateButtonState()
        }

        binding?.stopLossInput?.setOnAddAndMinusClickListener(this)
        binding?.takeProfitInput?.setOnAddAndMinusClickListener(this)
    }

    /**
     * Sets up the limits of each input from the symbol. Only MT4 symbols get a volume step and a
     * decimal limit here.
     */
    private fun setupSymbolDigits(symbolModel: MaxcoBaseSymbolModel) {

        val minVolume = getMinVolume(symbolModel)
        binding?.volumeInput?.setEditTextValue(minVolume.toString())
        if (symbolModel is MaxcoMT4Symbol) {
            // The smallest usable step is the larger of the minimum and the step. For example,
            // minNum 0.01 and stepNum 0.1 give a step of 0.1 and 1 decimal place.
            val minVolume = maxOf(symbolModel.minNum, symbolModel.stepNum)
            binding?.volumeInput?.setMinStep(minVolume)
            val numVolDigits = DoubleUtil.getNumberDigits(minVolume)
            binding?.volumeInput?.setLimitPointNumber(numVolDigits)
        }

        binding?.stopLossInput?.setIsLimitDecimalPoint(true)
        binding?.stopLossInput?.setLimitPointNumber(symbolModel.digits)
        // One price tick is 10^-digits. For example, 5 digits gives a step of 0.00001.
        binding?.stopLossInput?.setMinStep(10.0.pow(-symbolModel.digits.toDouble()))

        binding?.takeProfitInput?.setIsLimitDecimalPoint(true)
        binding?.takeProfitInput?.setLimitPointNumber(symbolModel.digits)
        binding?.takeProfitInput?.setMinStep(10.0.pow(-symbolModel.digits.toDouble()))
    }

    /**
     * Shows the band from price minus the stops level to price plus the stops level, rounded to
     * the symbol's digits. For example, price 1.10000 with a level of 0.00050 shows 1.09950 and
     * 1.10050.
     */
    private fun updateTargetPriceHint(nowPrice: Double) {
        getSymbolModel()?.let { symbolModel ->
            val stopLevel = when (symbolModel) {
                is MaxcoSymbol -> ProfitAndLossHelper.getStopsLevel(
                    symbolModel.stops_level, symbolModel.digits
                )

                is MaxcoMT4Symbol -> ProfitAndLossHelper.getStopsLevel(
                    symbolModel.stops_level, symbolModel.digits
                )

                else -> 0.0
            }
            val sub = formatDecimal(
                MaxcoArithUtils.sub(nowPrice, stopLevel), symbolModel.digits
            )
            val add = formatDecimal(
                MaxcoArithUtils.add(nowPrice, stopLevel), symbolModel.digits
            )
            binding?.targetPriceHint?.text =
                ResUtils.getFormattedString(com.solvator.basiclib.R.string.target_price_hint, sub, add)
        }
    }

    /**
     * The sound depends on the user's setting. The success callback to tradeListener runs only
     * after the top toast is shown, and only on success.
     */
    private fun showOrderToast(isSuccess: Boolean, firstString: CharSequence, secondString: CharSequence) {
        if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
            MaxcoActivityTools.playSound(
                context,
                if (isSuccess) com.solvator.basiclib.R.raw.do_success else com.solvator.basiclib.R.raw.do_failed
            )
        }
        topPopToast?.setFirstViewTitle(firstString)?.setShowPopIsSuccess(isSuccess)
            ?.setSecondViewTitle(secondString)
            ?.showTopPop {
                if (isSuccess) {
                    tradeListener?.orderSuccess()
                }
            }
    }

    var tradeListener: TradeListener? = null

    @SuppressLint("SetTextI18n")
    private fun updateButtonState() {
        binding?.run {
            submitButton?.background = buttonBackground
            val volumeText = volumeInput?.editTextValue.toString()
            val priceText = priceInput?.text.toString()
            val isStopLossSwitchOn =
                stopLossInput.switchButtonIsCheck == true && stopLossInput.editTextValueIsAvaliable == false
            val isTakeProfitSwitchOn = takeProfitInput.switchButtonIsCheck == true && takeProfitInput.editTextValueIsAvaliable == false
            val isButtonEnable = volumeText.isNotEmpty() && priceText.isNotEmpty() &&
                    parseDouble(volumeText) > 0 && parseDouble(priceText) > 0 && !checkProfitInvalid()
            if (isButtonEnable && !isStopLossSwitchOn && !isTakeProfitSwitchOn) {
                submitButton.alpha = 1f
                submitButton.isEnabled = true
            } else {
                submitButton.alpha = 0.2f
                submitButton.isEnabled = false
            }
            // With no price entered, the label falls back to plain buy or sell with the raw volume
            // text.
            if (priceText.isEmpty()) {
                buttonText =
                    if (orderType == 1) ResUtils.getString(com.solvator.basiclib.R.string.sell_upper_case)
                    else ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
                submitButton.text = buttonText + " " + volumeText
            } else if (!priceDisplay.text?.toString().isNullOrBlank()) {
                val inputPrice = parseDouble(priceInput.text?.toString())
                val marketPrice = parseDouble(priceDisplay.text?.toString())
                confirmType = ProfitAndLossHelper.getConfirmType(
                    symbolName, orderType, inputPrice, marketPrice, submitButton
                )
                buttonText = ProfitAndLossHelper.getCMDString(confirmType)
                submitButton.text = buttonText + " " + parseDouble(volumeText)
            }
        }
    }

    /**
     * checkVolume gives an error message for a bad volume, so any non-empty result marks the
     * volume as not valid.
     */
    private fun checkProfitInvalid() =
        !TextUtils.isEmpty(checkVolume(getSymbolModel(), parseDouble(binding?.volumeInput?.editTextValue)))

    /**
     * An empty string gives 0.0. Any other value is rounded to the given number of digits and then
     * parsed back to a number.
     */
    private fun parseToDigits(values: String, digits: Int): Double {
        return if (values.isEmpty()) 0.0
        else parseToDouble(StringUtils.getStringByDigits(parseDouble(values), digits))
    }

    /**
     * Returns the volume saved for this symbol, but never less than the symbol's minimum. For
     * example, a saved 0.05 against a minimum of 0.1 gives 0.1. Unknown symbol types fall back to
     * 0.1.
     */
    private fun getMinVolume(symbolModel: MaxcoBaseSymbolModel?): Double {
        val minVolume = when (symbolModel) {
            is MaxcoSymbol -> maxOf(symbolModel.minNum, symbolModel.stepNum)
            is MaxcoMT4Symbol -> maxOf(symbolModel.minNum, symbolModel.stepNum)
            else -> 0.1
        }
        // The key is per symbol and matches the one written in confirmOrder after a confirmed
        // submit.
        val localVolume = parseDouble(
            SPUtils.getInstance().getString("FM_SYMBOL_VOLUME_" + symbolName, minVolume.toString())
        )
        return if (localVolume < minVolume) minVolume else localVolume
    }


    /**
     * Returns null and shows a toast when the symbol is not in the current map, so each caller
     * that gets null also makes the user see a toast.
     */
    private fun getSymbolModel(): MaxcoBaseSymbolModel? {
        dataManager.getBaseSymbolMap()[symbolName]?.let {
            return it
        } ?: ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol_incurrentbroker))
        return null
    }

    private fun updatePriceDisplay() {
        val symbolModel = OnlineOrderDataManager.getInstance().getBaseSymbolModelFromName(symbolName)
        // A sell order is priced against the bid and a buy order against the ask.
        binding?.priceDisplay?.text = if (orderType == 1) symbolModel.bid else symbolModel.ask
        val changeString = if (orderType == 1) symbolModel.getASK_CHANGE() else symbolModel.getBID_CHANGE()
        binding?.priceDisplay?.setExchangeTextColor(changeString)
        updateStopLossTakeProfit()

        // 更新气泡显示
        updateTargetPriceHint(parseDouble(if (orderType == 1) symbolModel.bid else symbolModel.ask))
    }

    /**
     * First the helper gives the allowed stop-loss and take-profit bounds for the entered price.
     * The profit or loss result is then refreshed only for inputs whose switch is on.
     */
    private fun updateStopLossTakeProfit() {
        val targetPrice = parseDouble(binding?.priceInput?.text.toString())
        val stopResult = ProfitAndLossHelper.upDataPendingOrderStopLoseWin(
            symbolName, targetPrice, orderType, binding?.stopLossInput, binding?.takeProfitInput
        )
        // The stored bounds are kept when the helper returns fewer than two values.
        if (stopResult.isNotEmpty() && stopResult.size > 1) {
            stopLossPrice = stopResult[0].toDouble()
            takeProfitPrice = stopResult[1].toDouble()
        }

        entryPrice = parseDouble(binding?.priceInput?.text.toString())
        if (binding?.stopLossInput?.switchButtonIsCheck == true) {
            ProfitAndLossHelper.upDateStopLossResult(
                symbolName, entryPrice,
                parseDouble(binding?.stopLossInput?.editTextValue.toString()),
                parseDouble(binding?.volumeInput?.editTextValue.toString()),
                stopLossPrice, takeProfitPrice, orderType,
                "STOP LOSS",
                binding?.stopLossInput
            )
        }
        if (binding?.takeProfitInput?.switchButtonIsCheck == true) {
            ProfitAndLossHelper.upDateStopLossResult(
                symbolName, entryPrice,
                parseDouble(binding?.takeProfitInput?.editTextValue.toString()),
                parseDouble(binding?.volumeInput?.editTextValue.toString()),
                stopLossPrice, takeProfitPrice, orderType,
                "TAKE PROFIT",
                binding?.takeProfitInput
            )
        }
    }

    private fun confirmOrder() {
        val symbol = getSymbolModel() ?: return
        // Volume is always rounded to 2 places here, whatever the symbol's volume step.
        val pendingVolume = parseToDigits(
            binding?.volumeInput?.editTextValue.toString(), 2
        )
        if (checkProfitInvalid()) return
        val stopLoseNum = parseToDigits(
            binding?.stopLossInput?.editTextValue.toString(), symbol.digits
        )
        val takeProfitNum = parseToDigits(
            binding?.takeProfitInput?.editTextValue.toString(), symbol.digits
        )
        val pendingPrice = parseToDigits(
            binding?.priceInput?.text.toString(), symbol.digits
        )
        if (checkProfitInvalid()) return
        // The volume is saved before the dialog opens, so it is kept even when the user cancels.
        SPUtils.getInstance().put("FM_SYMBOL_VOLUME_" + symbolName, pendingVolume.toString())
        val models = arrayListOf<TradeBuyOrSellPopViewModel>()
        TradePopHelper.addPopModel(
            models, ResUtils.getString(R.string.trade_symbol), symbol.title
        )
        TradePopHelper.addPopModel(
            models, ResUtils.getString(R.string.trade_specification_type),
            ProfitAndLossHelper.getCMDString(confirmType)
        )
        TradePopHelper.addPopModel(
            models, ResUtils.getString(com.solvator.basiclib.R.string.trade_target_price),
            formatDecimal(parseDouble(binding?.priceInput?.text.toString()), symbol.digits)
        )
        TradePopHelper.addPopModel(
            models, ResUtils.getString(R.string.trade_volume), binding?.volumeInput?.editTextValue.toString()
        )
        // Zero or an empty input shows "--", meaning no stop-loss is set.
        TradePopHelper.addPopModel(
            models, ResUtils.getString(com.solvator.basiclib.R.string.stop_lose),
            if (stopLoseNum > 0) formatDecimal(stopLoseNum, symbol.digits) else "--"
        )
        TradePopHelper.addPopModel(
            models, ResUtils.getString(com.solvator.basiclib.R.string.stop_win),
            if (takeProfitNum > 0) formatDecimal(takeProfitNum, symbol.digits) else "--"
        )
        XPopup.Builder(context).moveUpToKeyboard(false).asCustom(
            TradeBuyOrSellConfirmPop(context).setPopType(orderType)
                .setTitle(ResUtils.getString(R.string.trade_limit_order)).setViewModels(models).setLimit(true)
                .setConfirmListener(object : TradeBuyOrSellConfirmPop.OnConfirmClickListener {
                    // The values are captured when the dialog opens, so edits made while it is
                    // shown are not sent. orderType 0 means buy.
                    override fun onConfirmClick() {
                        presenter.placePendingOrder(
                            symbol, orderType == 0, pendingPrice, pendingVolume,
                            stopLoseNum, takeProfitNum
                        )
                    }
                })
        ).show()

    }

    private fun submitOrder() {
        confirmOrder()
    }

    override fun initPresenter() {
    }

    /**
     * Price events for other symbols are ignored. Each matching event refreshes the price, the
     * hint and the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: PriceEventResponse) {
        if (symbolName != response.offersymb) {
            return
        }

        updatePriceDisplay()

        updateButtonState()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A null response gives no toast and no callback.
     */
    override fun orderSuccess(response: MaxcoOrderPositionResponse.TradePositionOrder?) {
        response ?: return
        val firstString = ResUtils.getString(R.string.trade_pending_order)
        val secondString =
            SpanUtils().append(ProfitAndLossHelper.getCMDString(response.cmd))
                .append("  ").append(DoubleUtil.setCommaDouble(response.volume)).append("  ")
                .append(response.symbolTitle ?: response.symbol)
                .append("  ")
                .append("at ${StringUtils.getStringByDigits(response.openPrice, response.digits)}").create()
        showOrderToast(true, firstString, secondString)
    }

    override fun orderError(title: String, content: String) {
        showOrderToast(false, title, content)
    }


    companion object {
        /**
         * The keys "symbolName" and "type" must match the ones the injector reads, or the defaults
         * are kept.
         */
        fun newInstance(symbolName: String, type: Int): LimitTransactionFragment {
            val fragment = LimitTransactionFragment()
            val bundle = Bundle()
            bundle.putString("symbolName", symbolName)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
