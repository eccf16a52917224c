/*
 * Shows one symbol's sell and buy buttons with live bid and ask prices and a pips figure, and
 * routes button taps to the order screen. bind must run first, because it sets currentSymbol,
 * which the click handlers and updatePrices read. bind then installs the listeners, fills prices
 * and applies the button state. Callers push later quotes through updatePrices. They reapply the
 * button state through refresh, refreshConnectState or refreshLoginState, each of which reads the
 * account's read-only flag and the socket connection again.
 */
package com.solvator.componenttrade.widget.trade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solvator.basiclib.R
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.expand.calculation.calculatePips
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.widget.popupwindow.MaxcoChartSymbolXpop
import com.solvator.componenttrade.databinding.TradeSymbolTopWrapperBinding

class SymbolTopWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A lazily fetched singleton, shared by updatePrices and updateProfitText for looking up the
     * latest symbol model by name.
     */
    private val dataManager: OnlineOrderDataManager by lazy {
        OnlineOrderDataManager.getInstance()
    }

    /**
     * Reading this before bind throws UninitializedPropertyAccessException, so updatePrices and
     * taps on the buttons must come after bind.
     */
    lateinit var currentSymbol: MaxcoBaseSymbolModel

    /**
     * Binds to child 0, which exists only because init inflates the layout with attachToRoot true.
     * Being lazy, it binds on first use, after inflation. The !! throws if binding returns null.
     */
    private val mBinding: TradeSymbolTopWrapperBinding by lazy {
        DataBindingUtil.bind<TradeSymbolTopWrapperBinding>(getChildAt(0))!!
    }

    init {
        LayoutInflater.from(context)
            .inflate(com.solvator.componenttrade.R.layout.trade_symbol_top_wrapper, this, true)
    }

    /**
     * The click lambdas read currentSymbol when tapped, so a later bind sends taps to the new
     * symbol. Sell passes 1 and buy passes 0 as the second argument.
     */
    private fun initListeners(selectItemListener: MaxcoChartSymbolXpop.SelectItemListener) {
        mBinding.clSellParent.setThrottledClick {
            ActivityRouterHelper.openSymbolOrder(currentSymbol.symbolName, 1)
        }

        mBinding.clBuyParent.setThrottledClick {
            ActivityRouterHelper.openSymbolOrder(currentSymbol.symbolName, 0)
        }
    }

    /**
     * 按钮样式
     */
    private fun updateButtonStyle(
        @DrawableRes sellBackground: Int, @DrawableRes buyBackground: Int, @ColorRes textColor: Int
    ) {
        //设置 卖出按钮样式
        mBinding.clSellParent.background = ResUtils.getDrawable2(sellBackground)

        // Both buttons use one text colour for their label and price.
        mBinding.tvSellLabel.setTextColor(ResUtils.getColor(textColor))
        mBinding.tvBidPrice.setTextColor(ResUtils.getColor(textColor))

        //设置 买入按钮样式
        mBinding.clBuyParent.background = ResUtils.getDrawable2(buyBackground)
        mBinding.tvBuyLabel.setTextColor(ResUtils.getColor(textColor))
        mBinding.tvAskPrice.setTextColor(ResUtils.getColor(textColor))
    }

    /**
     * Looks the model up again by name and writes whatever calculatePips returns straight into
     * tvProfit.
     */
    private fun updateProfitText(selectSymbol: String) {
        val symbolModel = dataManager.getSymbolModel(selectSymbol)

        //计算pips
        val pipsValue = calculatePips(symbolModel)
        mBinding.tvProfit.text = pipsValue
    }

    fun refresh() {
        updateLoginState()
    }

    /**
     * Order matters: currentSymbol is assigned first, because the following calls all read it.
     */
    fun bind(symbolModel: MaxcoBaseSymbolModel, selectItemListener: MaxcoChartSymbolXpop.SelectItemListener) {
        currentSymbol = symbolModel
        initListeners(selectItemListener)
        updatePrices()
        updateLoginState()
    }

    /**
     * 更新ask bid 及 Pips 等等
     */
    fun updatePrices() {
        // If the manager has no model for this name, it returns early and the bid, ask and pips
        // keep their previous text.
        val symbol = dataManager.getSymbolModel(currentSymbol.symbolName) ?: return

        // 更新 pips
        updateProfitText(currentSymbol.symbolName)

        // An empty bid shows "--" before styling. For example, bid "" becomes "--" and bid
        // "1.2345" passes through unchanged.
        mBinding.tvBidPrice.text = StringUtils.getNewTradeOnlineTextStyle(
            if (symbol.bid.isEmpty()) {
                "--"
            } else {
                symbol.bid
            }
        )
        mBinding.tvAskPrice.text = StringUtils.getNewTradeOnlineTextStyle(
            if (symbol.ask.isEmpty()) {
                "--"
            } else {
                symbol.ask
            }
        )
    }

    fun refreshConnectState() {
        updateLoginState()
    }

    fun refreshLoginState() {
        updateLoginState()
    }

    /**
     * 只读账户时买卖按钮置灰不可点击，否则按连接状态更新按钮样式与可点击状态
     *
     * @param isConnectFailViewGone 是否已连接，默认取当前 socket 连接状态
     */
    fun updateLoginState(isConnectFailViewGone: Boolean = NewAppSocket.Manager.instance.isConnected()) {
        // Read-only wins over connection state: the normal sell and buy backgrounds are applied,
        // but both buttons are dimmed to 0.2 alpha and disabled whatever the socket reports.
        if (UserManager.isReadonly) {
            updateButtonStyle(
                R.drawable.seletor_f13645_12,
                R.drawable.seletor_00b397_12,
                R.color.white
            )

            mBinding.clSellParent.alpha = 0.2F
            mBinding.clBuyParent.alpha = 0.2F
            mBinding.clSellParent.isEnabled = false
            mBinding.clBuyParent.isEnabled = false
        } else {
            // Otherwise the buttons can be tapped only while connected, which is the default
            // argument when none is passed.
            mBinding.clSellParent.isEnabled = isConnectFailViewGone
            mBinding.clBuyParent.isEnabled = isConnectFailViewGone

            // Alpha is reset to 1 only in this branch. The disconnected branch below leaves alpha
            // at whatever an earlier call set.
            if (isConnectFailViewGone) {
                mBinding.clSellParent.alpha = 1F
                mBinding.clBuyParent.alpha = 1F
                updateButtonStyle(
                    R.drawable.seletor_f13645_12,
                    R.drawable.seletor_00b397_12,
                    R.color.white
                )
            } else {
                // While disconnected, both buttons share one grey background with white_90 text.
                updateButtonStyle(
                    R.drawable.seletor_f5f5f5_6,
                    R.drawable.seletor_f5f5f5_6,
                    R.color.white_90
                )
            }
        }
    }

}
