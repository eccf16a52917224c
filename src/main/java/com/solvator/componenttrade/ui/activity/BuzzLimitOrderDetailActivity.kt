/*
 * Shows one order's detail page, either an open position (TYPE_POSITION) or a pending order
 * (anything else), and lets the user edit stop loss and take profit, close the position or delete
 * the pending order. The order model arrives in orderDetail from routing extras. initData fills
 * every view from it and then attaches listeners. Price events from the event bus rewrite prices
 * and profit in the model and on screen. Every edit or tick goes through refreshSlTpState.
 * Presenter callbacks end in showResultToast, whose success path finishes with RESULT_OK.
 * cutChildBean carries the pending order from the delete request to its success callback.
 */
package com.solvator.componenttrade.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.data.viewmodel.MaxcoBuzzCutChildBean
import com.solvator.basiclib.data.viewmodel.MaxcoCommonOrderDetailModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.getExchangeIcon
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeSingleOrderIdRequest
import com.solvator.basiclib.net.model.newmodel.response.MaxcoNewSocketSignalResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.SignalEventResponse
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoActivityTools
import com.solvator.basiclib.utils.OnlineTradeUtil
import com.solvator.basiclib.utils.OnlineTradeUtils
import com.solvator.basiclib.utils.ProfitAndLossHelper
import com.solvator.basiclib.utils.SoftKeyBoardListener
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.utils.VibratorUtil
import com.solvator.basiclib.utils.parseToInt
import com.solvator.basiclib.widget.MaxcoConfirmPopupView
import com.solvator.basiclib.widget.MaxcoResizeScrollView
import com.solvator.basiclib.widget.popupwindow.MaxcoQuickClosePositionPop
import com.solvator.basiclib.widget.popupwindow.xpop.OnCancelListener
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.ActivityBuzzDetailBinding
import com.solvator.componenttrade.di.component.ActivityComponent
import com.solvator.componenttrade.di.other.MActivity
import com.solvator.componenttrade.ui.presenter.BuzzLimitOrderDetailPresenter
import com.solvator.componenttrade.widget.OnlineOrderPopupWindow
import com.solvator.componenttrade.widget.helper.OrderModelCoverHelp
import com.gyf.immersionbar.ImmersionBar

import kotlin.jvm.JvmField
import kotlin.math.pow

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 寸头品种详情页面
 */
@Route(path = "/trade/buzz_order_detail", name = "寸头品种详情页面")
class BuzzLimitOrderDetailActivity : MActivity<BuzzLimitOrderDetailPresenter, ActivityBuzzDetailBinding>(),
    BuzzLimitOrderDetailPresenter.View, View.OnClickListener, MaxcoTradingEditText.OnClickListener,
    MaxcoTradingEditText.OnTextChangeListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener,
    MaxcoResizeScrollView.OnResizeListener {

    /**
     * Filled from the "typeOfPage" extra and defaults to TYPE_POSITION. bindOrderDetail treats
     * every value other than TYPE_POSITION as pending. The price handler only reacts to
     * TYPE_POSITION and TYPE_PENDING.
     */
    @Autowired(name = "typeOfPage")
    @JvmField
    var pageType=TYPE_POSITION//101:持仓 102:挂单

    /**
     * Null when the extra is missing or cannot be parsed; every method reads it through ?.let, so
     * the page then stays unfilled and its actions do nothing.
     */
    @Autowired(name = "bean")
    @JvmField
    var orderDetail: MaxcoCommonOrderDetailModel?=null

    /**
     * Set by bindOrderDetail to 1 for positions and 2 for pending orders, then passed to the
     * OnlineTradeUtils price helpers to choose which quote they use.
     */
    private var orderMode = 1
    /**
     * Rebuilt on each close tap when quick close is off. Price ticks push the latest rate and
     * profit into it while it exists.
     */
    var quickClosePop: MaxcoQuickClosePositionPop? = null
    /**
     * Stays null until initData runs; before that, showResultToast's ?. chain shows nothing and so
     * never finishes the page.
     */
    private var toastUtils: CustomTopPopToastUtils?=null
    /**
     * Index 0 of the last ProfitAndLossHelper SL/TP calculation, fed back into
     * upDateStopLossResult. It keeps its old value when a calculation returns fewer than two
     * items.
     */
    private var stopLoss: Double = 0.toDouble()
    /**
     * Index 1 of the same calculation result, with the same rule for short results.
     */
    private var takeProfit: Double = 0.toDouble()
    /**
     * Derived from whether buyText contains the localized "buy" string (ignoring case), so buy limit
     * and buy stop orders count as buy (0) and any other text as sell (1).
     */
    private var buyDirection: Int = 0// 1卖 0买
    /**
     * Set just before the cancel request and cleared by cancelPendingSuccess. A success callback
     * that arrives while it is null shows no toast.
     */
    private var cutChildBean: MaxcoBuzzCutChildBean?=null
    private var keyBoardListener: SoftKeyBoardListener?=null


    /**
     * Fills the page once from orderDetail. It sets buyDirection before either branch because the
     * SL/TP calculations at the end of each branch read it.
     */
    @SuppressLint("SetTextI18n")
    private fun bindOrderDetail(){
        orderDetail?.let {
            binding.tvOrderNo.text = it.orderNo
            binding.tvSymbolTitle.text =
                SpanUtils().append(it.symbolTitle).setBold().create()
            binding.tvBuyType.text = it.buyText
            binding.tvBuyType.setTextColor(it.buyColor)
            binding.tvBuyType.setBackgroundResource(it.buyBgRes)
            binding.tvVolume.text = formatVolume(DoubleUtil.parseDouble(it.tradeVolume))
            binding.tvOpenTime.text = it.openTime
            binding.tvTradeVolume.text = StringUtils.getStringByDigits(it.tradeVolume,2)
            // The named lambda parameter keeps it pointing at the order model. With digits = 5 the
            // field accepts five decimals and steps by 10^-5 = 0.00001.
            binding.etStopLoss.let {   edit->
                edit.setIsLimitDecimalPoint(true)
                edit.setLimitPointNumber(it.digits)
                edit.setMinStep(10.0.pow(-it.digits))
            }
            binding.etTakeProfit.let { edit->
                edit.setIsLimitDecimalPoint(true)
                edit.setLimitPointNumber(it.digits)
                edit.setMinStep(10.0.pow(-it.digits))
            }
            // A positive sl means the order already has a stop loss. The field is then locked
            // against focus, switched on and filled, rounded by
            // ProfitAndLossHelper.getSymbolDigits rather than the model's digits. Zero or negative
            // leaves the field untouched.
            if(it.sl > 0){
                binding.etStopLoss.canFocus = false
                binding.etStopLoss.setSwitchButtonChecked(it.sl > 0)
                binding.etStopLoss.setEditTextValue(DoubleUtil.formatDecimal(it.sl, ProfitAndLossHelper.getSymbolDigits(it.symbol)))
            }
            // Same handling for an existing take profit.
            if(it.tp > 0){
                binding.etTakeProfit.canFocus = false
                binding.etTakeProfit.setSwitchButtonChecked(it.tp > 0)
                binding.etTakeProfit.setEditTextValue(DoubleUtil.formatDecimal(it.tp, ProfitAndLossHelper.getSymbolDigits(it.symbol)))
            }
            // The check ignores case here, while the price handler and computeExChange compare
            // case-sensitively.
            buyDirection = if (it.buyText.contains(ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case), ignoreCase = true)) 0 else 1
            // Position layout: open price, swap, commission, profit and points are shown, and the
            // pending price line is hidden.
            if(pageType== TYPE_POSITION){
                binding.tvOpenPriceTitle.text = ResUtils.getString(R.string.trade_order_open)
                binding.tvOpenTimeTitle.text = ResUtils.getString(com.solvator.basiclib.R.string.kcsj)
                orderMode=1
                binding.tvCloseOrder.text = ResUtils.getString(com.solvator.basiclib.R.string.close_upper_case)
                binding.llPositionDetail.visibility = View.VISIBLE
                binding.llPositionProfit.visibility = View.VISIBLE
                binding.tvLimitProfit.visibility = View.GONE

                //开仓价
                binding.tvOpenPrice.text = StringUtils.getStringByDigits(it.originOpenPrice, it.digits)

                //交换费
                binding.tvSwap.text = DoubleUtil.setCommaDouble(StringUtils.getStringByDigits(it.swap,2))
                //手续费
                binding.tvCommission.text = DoubleUtil.setCommaDouble(StringUtils.getStringByDigits(it.commission,2))


                //浮动盈亏
                binding.tvProfit.text = StringUtils.getChangeAccountNetValueTextStyle(StringUtils.getStringByDigits(it.originProfit,2),15,12,this,false,false)
                binding.tvProfit.setTextColor(it.profitColor)

                //点值
                binding.tvPoint.text = StringUtils.getStringByDigits(it.originPoint,2)+ " " + ResUtils.getString(com.solvator.basiclib.R.string.point)
                
                binding.tvPoint.setTextColor(it.pointColor)

                //当前价
                binding.tvPriceRange.text =  SpanUtils().append(StringUtils.getStringByDigits(it.originOpenPrice, it.digits)).append("-")
                    .append(StringUtils.getStringByDigits(it.originCurrentPrice, it.digits)).appendSpace(ResUtils.getDimen(com.solvator.widget.R.dimen.x10))
                    .appendImage(OrderModelCoverHelp.getPriceTrendDrawable(it.exChange),2)
                    .create()
                binding.tvCurrentPrice.text = StringUtils.getStringByDigits(it.originCurrentPrice, it.digits)
                // SL/TP bounds are computed up front only when the order already has one of them;
                // otherwise the first edit or price tick computes them.
                if(it.tp>0 || it.sl>0){
                    calculateMarketSlTp()
                }
            }else{
                // Pending layout: tvOpenPrice holds the pending price. calculatePendingSlTp and
                // updateStopLossResult later parse it back from this text, so it must be set
                // first.
                binding.tvOpenPriceTitle.text = ResUtils.getString(com.solvator.basiclib.R.string.trade_target_price)
                binding.tvOpenTimeTitle.text = ResUtils.getString(com.solvator.basiclib.R.string.time)
                orderMode=2
                binding.tvCloseOrder.text = ResUtils.getString(com.solvator.basiclib.R.string.delete_upper_case)
                binding.llPositionDetail.visibility = View.GONE
                binding.llPositionProfit.visibility = View.GONE
                binding.tvLimitProfit.visibility = View.VISIBLE

                //价格最新
                binding.tvLimitProfit.text = SpanUtils()
                    .append(StringUtils.getStringByDigits(it.originCurrentPrice, it.digits))
                    .appendSpace(ResUtils.getDimen(com.solvator.widget.R.dimen.x10))
                    .appendImage(OrderModelCoverHelp.getPriceTrendDrawable(it.exChange),2).create()

                //当前价
                binding.tvCurrentPrice.text = StringUtils.getStringByDigits(it.originCurrentPrice, it.digits)

                //挂单价
                val openPrice=StringUtils.getStringByDigits(it.originOpenPrice, it.digits)
                binding.tvOpenPrice.text=openPrice
                // Renders e.g. "at 1.10500" for a pending price of 1.105 with 5 digits.
                binding.tvPriceRange.text="at $openPrice"
                if(it.tp>0 || it.sl>0){
                    calculatePendingSlTp()
                }
            }
        }
    }

    /**
     * 计算挂单时候的止损止盈
     */
    private fun calculatePendingSlTp(){
        orderDetail?.let {
            // The pending price comes from the displayed text, not the model, so it reflects
            // whatever bindOrderDetail last wrote there.
            val pendingPrice = DoubleUtil.parseDouble(binding.tvOpenPrice.text.toString())
            val result: MutableList<Double> = ProfitAndLossHelper.upDataPendingOrderStopLoseWin(it.symbol, pendingPrice, buyDirection, binding.etStopLoss, binding.etTakeProfit)
            // Both bounds are replaced only when the helper returns at least two values; otherwise
            // the previous pair stays in use.
            if (result.isNotEmpty() && result.size > 1) {
                stopLoss = result[0]
                takeProfit = result[1]
            }
            // Runs after the bounds change so the result text is computed against the new
            // stopLoss/takeProfit.
            updateStopLossResult()
        }
    }

    /**
     * 下单成功
     */
    private fun showOrderSuccessToast(orderType: CharSequence?, orderLot: CharSequence?, symbol: String?) {
        // Title is the bold "successfully ordered" string. The subtitle joins type, lot and symbol
        // with two spaces, using an empty string for any null.
        val successBuilder = SpanUtils().append(ResUtils.getString(com.solvator.basiclib.R.string.successfully_ordered)).setBold().create()
        val subTitleText = SpanUtils().append(orderType ?: "").append("  ").append(orderLot ?: "").append("  ").append(symbol ?: "").create().toString()
        showResultToast(true, successBuilder, subTitleText)
    }




    /**
     * The sound plays only when the sound setting is on. The toast's completion callback goes to
     * finishWithResult, so only a successful result closes the page.
     */
    private fun showResultToast(isSuccess: Boolean, title: CharSequence, subTitle: CharSequence) {
        if (MaxcoSettingSharePrefernce.isOpenSound(this)) {
            MaxcoActivityTools.playSound(this, if (isSuccess) com.solvator.basiclib.R.raw.do_success else com.solvator.basiclib.R.raw.do_failed)
        }
        toastUtils
            ?.setFirstViewTitle(title)
            ?.setShowPopIsSuccess(isSuccess)
            ?.setSecondViewTitle(subTitle)
            ?.showTopPop { finishWithResult(isSuccess) }
    }

    /**
     * Failure leaves the page open so the user can retry. Success hands RESULT_OK back to the
     * caller and closes.
     */
    private fun finishWithResult(isSuccess: Boolean) {
        if (isSuccess) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Most popup values are read back from the displayed texts, so they match what the user sees.
     * The profit is parsed from tvProfit's formatted text.
     */
    private fun showQuickClosePop(bean: MaxcoCommonOrderDetailModel) {
        val popupBuilder = XPopup.Builder(this).moveUpToKeyboard(false).dismissOnTouchOutside(true)
        val pop = quickClosePop?.setTradeID(bean.tradeID.toString())
            ?.setProfitValue(DoubleUtil.parseDouble(binding.tvProfit.text.toString()))?.setSymbol(bean.symbol)
            ?.setSymbolTitle(binding.tvSymbolTitle.text.toString())?.setSymbolDigits(orderDetail?.digits)?.setTypeValue(binding.tvBuyType.text.toString())
            ?.setTradeVolume(binding.tvTradeVolume.text.toString())?.setOpenValue(binding.tvOpenPrice.text.toString())
            ?.setMarketRate(binding.tvCurrentPrice.text.toString())?.setStopLoss(bean.sl)?.setTakeProfit(bean.tp)
            ?.setType(0)?.setOnItemChildClickListener_2(object : MaxcoQuickClosePositionPop.OnItemChildClickListener {
                // A switch toggle in the popup gives a short vibration of 20.
                override fun onCheckedChanged() {
                    VibratorUtil.Vibrate(this@BuzzLimitOrderDetailActivity, 20)
                }

                // An empty orderNo becomes trade id 0, which closeTrade then ignores without any
                // message.
                override fun onConfirmClickListener() {
                    quickClosePop?.dismiss()
                    closeTrade(if (bean.orderNo.isNotEmpty()) bean.orderNo.parseToInt() else 0, DoubleUtil.parseDouble(bean.tradeVolume))
                }
            })
        popupBuilder.asCustom(pop).show()
    }

    /**
     * Recomputes points and current price from the latest ask/bid. It writes originPoint and
     * originCurrentPrice back into the model so later reads see the live values, and it updates
     * the quick close popup's rate.
     */
    @SuppressLint("SetTextI18n")
    private fun updateMarketPrice(bean: MaxcoCommonOrderDetailModel, isBuy: Boolean, orderMode: Int) {
        // Points are measured between the live quote chosen by isBuy and the order's open price.
        val point = OnlineTradeUtils.getPoint(bean.ask, bean.bid, isBuy, bean.digits, DoubleUtil.parseDouble(bean.openPrice))
        binding.tvPoint.text = DoubleUtil.format2Decimal(point) + " " + ResUtils.getString(com.solvator.basiclib.R.string.point)
        binding.tvPoint.setTextColor(OrderModelCoverHelp.getPriceColor(point))
        val trendContent = OnlineTradeUtils.getCurrentPriceWithIcon(this, bean.ask, bean.bid, bean.exChange, isBuy, bean.digits, orderMode)
        bean.originPoint = point
        val currentPrice = OnlineTradeUtils.getCurrentPrice(bean.ask, bean.bid, isBuy, bean.digits, orderMode)
        bean.originCurrentPrice = DoubleUtil.parseDouble(currentPrice)
        binding.tvPriceRange.text = SpanUtils().append(StringUtils.getStringByDigits(bean.originOpenPrice, bean.digits)).append("-")
            .append(trendContent ?: "").create()
        binding.tvCurrentPrice.text = currentPrice
        quickClosePop?.notifyMarketRate(currentPrice.toString())
        // The SL/TP result text depends on the current price, so it is refreshed after each tick.
        updateStopLossResult()
    }


    /**
     * Values of the "typeOfPage" extra.
     */
    companion object {
        const val TYPE_POSITION =101
        const val TYPE_PENDING =102
    }

    /**
     * Runs the helper once per field with the same reference price, volume, bounds and direction.
     * The "STOP LOSS" or "TAKE PROFIT" label and the matching edit view tell the two runs apart.
     * The reference price is the open price for positions and the pending price for pending
     * orders.
     */
    private fun updateStopLossResult() {
        orderDetail?.let {
            val pendingPrice = DoubleUtil.parseDouble(binding.tvOpenPrice.text.toString())
            ProfitAndLossHelper.upDateStopLossResult(it.symbol, pendingPrice, DoubleUtil.parseDouble(binding.etStopLoss.editTextValue), DoubleUtil.parseDouble(it.tradeVolume), stopLoss, takeProfit, buyDirection, "STOP LOSS", binding.etStopLoss)
            ProfitAndLossHelper.upDateStopLossResult(it.symbol, pendingPrice, DoubleUtil.parseDouble(binding.etTakeProfit.editTextValue), DoubleUtil.parseDouble(it.tradeVolume), stopLoss, takeProfit, buyDirection, "TAKE PROFIT", binding.etTakeProfit)
        }
    }

    /**
     * Save is enabled only when a field differs from the order's current value and that field
     * reports an available value. Example: sl 1.1000 unchanged and tp moved from 0 to 1.2000
     * enables it at full alpha; no change dims it to 0.3 and disables it. The comparison is exact
     * double equality.
     */
    private fun updateSaveButtonState() {
        orderDetail?.let {
            val stopLossValue = DoubleUtil.parseDouble(binding.etStopLoss.editTextValue)
            val takeProfitValue = DoubleUtil.parseDouble(binding.etTakeProfit.editTextValue)
            val hasChanges = ((it.tp != takeProfitValue && binding.etTakeProfit.editTextValueIsAvaliable) || (it.sl != stopLossValue && binding.etStopLoss.editTextValueIsAvaliable))
            binding.tvSave.alpha = if (hasChanges) 1.0f else 0.3f
            binding.tvSave.isEnabled = hasChanges
        }
    }

    /**
     * The dialog text is "buyText  number" over "title  range"; the title is left out when the
     * bean has no symbol. Confirm stores the bean before sending the cancel so
     * cancelPendingSuccess can build its subtitle.
     */
    private fun showDeletePendingConfirm(tradeId: Int, bean: MaxcoBuzzCutChildBean) {
        val contentText: CharSequence = TextUtils.concat(bean.buyText ?: "", "  ", bean.number?.toString() ?: "", "\n", if (bean.symbol == null) "" else bean.title, "  ", bean.range ?: "")
        XPopup.Builder(this)
            .asCustom(MaxcoConfirmPopupView(this)
                .setTitleContent(ResUtils.getString(com.solvator.basiclib.R.string.sure_delete), contentText)
                .setCancelTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_0084ff))
                .setConfirmTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_d43542))
                .setConfirmTextTypeface(Typeface.DEFAULT_BOLD)
                .setOnClickListener(OnCancelListener { popupView ->
                    val request = MaxcoTradeSingleOrderIdRequest()
                    request.tradeID = tradeId
                    cutChildBean = bean
                    presenter.cancelPendingOrder(request)
                    popupView.dismiss()
                }))
            .show()
    }

    /**
     * Same as calculatePendingSlTp but without a pending price; the helper works from the symbol
     * and direction alone.
     */
    private fun calculateMarketSlTp() {
        orderDetail?.let {
            val result: MutableList<Double> = ProfitAndLossHelper.upDataTakingOrderStopLoseWin(it.symbol, buyDirection, binding.etStopLoss, binding.etTakeProfit)
            if (result.isNotEmpty() && result.size > 1) {
                stopLoss = result[0]
                takeProfit = result[1]
            }
            updateStopLossResult()
        }
    }

    /**
     * Shared handler for switch toggles, plus/minus taps, text edits and price ticks. It picks the
     * calculation by page type, then refreshes the result text and the save button.
     */
    private fun refreshSlTpState() {
        if (pageType== TYPE_POSITION) {
            calculateMarketSlTp()
        } else {
            calculatePendingSlTp()
        }
        updateStopLossResult()
        updateSaveButtonState()
    }

    /**
     * Example: 0.5 becomes a bold "0.50" followed by a space and the localized hand unit.
     */
    private fun formatVolume(volume: Double): CharSequence = SpanUtils()
            .append(StringUtils.getStringByDigits(volume,2)).setBold()
            .append("${' '}${ResUtils.getString(com.solvator.basiclib.R.string.hand)}")
            .create()

    /**
     * The activity itself handles button clicks plus the fields' plus/minus and text callbacks.
     * Toggling either field's switch also recalculates.
     */
    private fun bindListeners() {
        binding.tvTitleBack.setOnClickListener(this)
        binding.tvCloseOrder.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)

        binding.etStopLoss.setOnAddAndMinusClickListener(this)
        binding.etStopLoss.setOnTextChangeListener(this)
        binding.etTakeProfit.setOnAddAndMinusClickListener(this)
        binding.etTakeProfit.setOnTextChangeListener(this)

        binding.etStopLoss.setOnCheckedChangeListener(object : MaxcoTradingEditText.OnCheckedChangeListener {
            override fun onCheckedChangeListener(isCheckedChanged: Boolean) {
                refreshSlTpState()
            }
        })

        binding.etTakeProfit.setOnCheckedChangeListener(object : MaxcoTradingEditText.OnCheckedChangeListener {
            override fun onCheckedChangeListener(isCheckedChanged: Boolean) {
                refreshSlTpState()
            }
        })
    }

    /**
     * Sends nothing when the trade id or volume is not positive, e.g. an empty order number mapped
     * to 0.
     */
    private fun closeTrade(tradeID: Int, volume: Double) {
        if (tradeID > 0 && volume > 0) {
            presenter.closeChildOrder(tradeID, volume)
        }
    }

    /**
     * Stores and returns the change between a new quote and the model's stored quote. Buy orders
     * use ask when orderType is 2 and bid otherwise; sell orders use the reverse. Example: a buy
     * with orderType 1, new bid 1.2345 and stored bid "1.2340" gives about 0.0005.
     */
    private fun computeExChange(orderSymbol: MaxcoCommonOrderDetailModel,
        assetsBean: MaxcoNewSocketSignalResponse.AssetBean.PositionAssetsBean,
        orderType: Int): Double {
        orderSymbol.exChange = if (orderSymbol.buyText.contains(ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case))) {
            if (orderType == 2) assetsBean.quote.ask - DoubleUtil.parseDouble(orderSymbol.ask)
            else assetsBean.quote.bid - DoubleUtil.parseDouble(orderSymbol.bid)
        } else {
            if (orderType == 2) assetsBean.quote.bid - DoubleUtil.parseDouble(orderSymbol.bid)
            else assetsBean.quote.ask - DoubleUtil.parseDouble(orderSymbol.ask)
        }
        return orderSymbol.exChange
    }


    /**
     * Dark status and navigation bars with light status icons, and content padded to fit the
     * system windows.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .navigationBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .fitsSystemWindows(true).statusBarDarkFont(false).init()
    }

    override fun getLayoutId(): Int = R.layout.activity_buzz_detail

    /**
     * Order matters: fields are filled before any listener is attached, and toastUtils exists
     * before any presenter callback can show a result.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        //键盘监听
        keyBoardListener=SoftKeyBoardListener(window.decorView).also {
            // Keyboard show and hide events go to keyBoardShow and keyBoardHide on this activity.
            it.setListener(window.decorView,this)
        }
        bindOrderDetail()
        toastUtils=CustomTopPopToastUtils.getInstance().init(this)
        bindListeners()
        // Sets the initial disabled or enabled state before the user touches anything.
        updateSaveButtonState()

    }

    /**
     * The presenter's title is ignored. A fixed delete-failed title is used and the message passes
     * through OnlineOrderPopupWindow.getError.
     */
    override fun cancelPendingFailed(title: String, msg: String) {
        val failTitle=ResUtils.getString(com.solvator.basiclib.R.string.delete_fail)
        val content=OnlineOrderPopupWindow.getError(msg)
        showResultToast(false, failTitle, content)
    }

    /**
     * The subtitle is rebuilt from the bean stored at confirmation. RESULT_OK is set here, and the
     * toast's success callback then finishes the page.
     */
    override fun cancelPendingSuccess(code: Int, rcmd: Int) {
        cutChildBean?.let{
            val subTitle= SpanUtils()
                .append(it.buyText?:"").append("  ")
                .append(it.number?:"").append("  ")
                .append(it.title?:"").append("  ")
                .append(it.range?:"")
                .create().toString()
            val content=ResUtils.getString(com.solvator.basiclib.R.string.already_delete)
            showResultToast(true, content, subTitle)
            setResult(Activity.RESULT_OK)
            cutChildBean=null
        }
    }

    /**
     * Shows the presenter's own title and message and keeps the page open.
     */
    override fun closeChildOrderFailed(title: String, msg: String) {
        showResultToast(false, title, msg)
    }

    /**
     * Reuses formatVolume so the toast shows the same lot text as the page.
     */
    override fun closeChildOrderSuccess(code: Int, rcmd: Int) {
        orderDetail?.let {
            showOrderSuccessToast(it.buyText, formatVolume(DoubleUtil.parseDouble(it.tradeVolume)).toString(), it.symbolTitle)
        }
    }


    /**
     * Brings back the close/delete button hidden while the keyboard was up.
     */
    override fun keyBoardHide(height: Int) {
        binding.tvCloseOrder.visibility = View.VISIBLE
    }

    /**
     * Hides the close/delete button while typing. The resize listener is registered again on every
     * keyboard show.
     */
    override fun keyBoardShow(height: Int) {
        binding.scrollView.setOnResizeListener(this)
        binding.tvCloseOrder.visibility = View.GONE
    }



    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * The close/delete button closes a position directly when the quick-position setting is on,
     * with no confirmation. With the setting off it opens the confirmation popup. For pending
     * orders it asks before deleting.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_title_back -> finish()
            R.id.tv_close_order -> {
                orderDetail?.let {
                    if (pageType== TYPE_POSITION) {
                        if (MaxcoSettingSharePrefernce.isQuickPosition(this)) {
                            closeTrade(if (it.orderNo.isNotEmpty()) it.orderNo.parseToInt() else 0, DoubleUtil.parseDouble(it.tradeVolume))
                        } else {
                            quickClosePop = MaxcoQuickClosePositionPop(this)
                            showQuickClosePop(it)
                        }
                    } else {
                        showDeletePendingConfirm(it.tradeID, OrderModelCoverHelp.toBuzzCutChildBean(it))
                    }
                }
            }
            // Both save paths parse the raw field texts. Positions are updated by the order's
            // tradeID. Pending orders use the tradeID of tradePositionOrder and the close price
            // rounded to the symbol's digits.
            R.id.tv_save -> {
                val stopLossValue = binding.etStopLoss.editTextValue
                val takeProfitValue = binding.etTakeProfit.editTextValue
                if(pageType== TYPE_POSITION){
                    orderDetail?.let{
                        presenter.updateOrder3(it.tradeID,DoubleUtil.parseDouble(stopLossValue),DoubleUtil.parseDouble(takeProfitValue))
                    }
                }else{
                    orderDetail?.let{
                        presenter.modifyPendingOrder2(DoubleUtil.parseDouble(StringUtils.getStringByDigits(it.closePrice, it.digits)),it.tradePositionOrder.tradeID,
                            DoubleUtil.parseDouble(stopLossValue),DoubleUtil.parseDouble(takeProfitValue)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only ticks for this order's symbol are applied. Pending orders show ASK for buy and BID
     * otherwise, with a trend icon from BID_CHANGE. Positions store the new exChange and ask/bid
     * rounded to digits, then refresh price, points, profit and the quick close popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PriceEventResponse) {
        orderDetail?.let {
            val symbolModel: MaxcoBaseSymbolModel = OnlineOrderDataManager.getInstance().getSymbolModel(it.symbol)
            if(pageType== TYPE_PENDING){
                if (it.symbol != event.offersymb) return
                val currentPrice = if (it.buyText.contains(ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case))) symbolModel.getASK() else symbolModel.getBID()
                binding.tvLimitProfit.text = currentPrice
                binding.tvCurrentPrice.text = currentPrice
                binding.tvLimitProfit.setCompoundDrawablesWithIntrinsicBounds(null, null, binding.tvLimitProfit.getExchangeIcon(symbolModel.getBID_CHANGE()), null)
                refreshSlTpState()
            }else if( pageType==TYPE_POSITION){
                if (it.symbol != event.offersymb) return
                it.exChange = OnlineTradeUtil.getCurrentPriceExchange(it.tradePositionOrder, orderMode)
                it.ask = StringUtils.getStringByDigits(event.ask, it.digits)
                it.bid = StringUtils.getStringByDigits(event.bid, it.digits)
                updateMarketPrice(it, it.buyText.contains(ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)), orderMode)
                // Profit is recalculated from the open price and volume for every tick and written
                // back into the model's originProfit.
                val originProfit = ProfitAndLossHelper.calculationProfitForOrder(it.symbol, it.buyText.contains(ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)), it.originOpenPrice, it.tradeVolume.toDouble())
                binding.tvProfit.text = StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.setCommaHalf_upDouble(originProfit), 15, 12, this, false, false)
                quickClosePop?.notifyProfit(it.tradeID.toString(), originProfit)
                it.originProfit = originProfit
                binding.tvProfit.setTextColor(OrderModelCoverHelp.getPriceColor(originProfit))
                refreshSlTpState()
            }

        }

    }

    /**
     * Minus taps on either field recalculate like a text edit.
     */
    override fun onMiusClick() {
        refreshSlTpState()

    }

    /**
     * Resizes need no handling here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Plus taps on either field recalculate like a text edit.
     */
    override fun onPlusClick() {
        refreshSlTpState()

    }

    /**
     * Runs the socket-connect step on every resume, the same as a reconnect event.
     */
    override fun onResume() {
        super.onResume()
        onSocketConnect()
    }

    /**
     * Every text change recalculates the bounds and re-evaluates whether save is allowed.
     */
    override fun onTextChange(s: CharSequence) {
        refreshSlTpState()
    }

    /**
     * Shows the presenter's title and message; the page stays open.
     */
    override fun setBuzzCutOrderSlTpFailed(title: String, msg: String) {
        showResultToast(false, title, msg)
    }

    /**
     * The subtitle is "symbolTitle  SL x  TP y"; each part is dropped when its value is not
     * positive. The success flag alone decides whether the page closes.
     */
    override fun setBuzzCutOrderSlTpSuccess(success: Boolean, title: String, sl: Double, tp: Double) {
        orderDetail?.let {
            val subTitle=SpanUtils().append(it.symbolTitle)
                .append(if (sl>0) """${"  "}${ResUtils.getString(com.solvator.basiclib.R.string.sl_upper_case)} ${StringUtils.getStringByDigits(sl, it.digits)}""" else "")
                .append(if (tp>0) """${"  "}${ResUtils.getString(com.solvator.basiclib.R.string.tp_upper_case)} ${StringUtils.getStringByDigits(tp, it.digits)}""" else "")
                .create().toString()
            showResultToast(success, title, subTitle)
        }

    }

    /**
     * A socket reconnect runs the same step as onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnConnectEvent) {
        onSocketConnect()
    }


    private fun onSocketConnect() {

    }

    override fun useEventBus() = true

    /**
     * Signal events are received but have no effect on this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SignalEventResponse) {

    }

    /**
     * Day price details are not shown on this page.
     */
    override fun upDataSymbolDayPriceDetail(open: Double?, high: Double?, low: Double?, close: Double?) {
    }

    override fun modifyPendingOrderSlTpFailed(title: String, msg: String) {
        showResultToast(false, title, msg)
    }

    /**
     * Always titled with the set-success string, whatever the outcome; the success flag still
     * decides the sound and whether the page closes.
     */
    override fun modifyPendingOrderSlTpSuccess(success: Boolean, sl: Double, tp: Double) {
        orderDetail?.let {
            val subTitle = SpanUtils().append(it.symbolTitle)
                .append(if (sl>0) """${"  "}${ResUtils.getString(com.solvator.basiclib.R.string.sl_upper_case)} ${StringUtils.getStringByDigits(sl, it.digits)}""" else "")
                .append(if (tp>0) """${"  "}${ResUtils.getString(com.solvator.basiclib.R.string.tp_upper_case)} ${StringUtils.getStringByDigits(tp, it.digits)}""" else "")
                .create().toString()
                showResultToast(success, ResUtils.getString(com.solvator.basiclib.R.string.set_success), subTitle)
        }
    }

}
