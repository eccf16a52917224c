package com.solvator.componenttrade.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.solvator.basiclib.base.oldBase.SimpleFragmentPagerAdapter
import com.solvator.basiclib.expand.kotlin.bindShiftyOrderTabIndicator
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupView
import com.solvator.basiclib.widget.viewpager.MaxcoAutoHeightViewPager
import com.solvator.componenttrade.R
import com.solvator.componenttrade.ui.fragment.LimitTransactionFragment
import com.solvator.componenttrade.ui.fragment.MarketTransactionFragment
import com.solvator.componenttrade.ui.listener.TradeListener
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

@SuppressLint("ViewConstructor")
class OrderTradePopup(context: Context, manager: FragmentManager) : BottomPopupView(context),
    View.OnClickListener, TradeListener {

    private var dismissView: ImageView? = null
    private var viewPager: MaxcoAutoHeightViewPager? = null
    private var indicator: MagicIndicator? = null
    private val fragmentManager: FragmentManager

    private var symbolName = ""

    /**
     * Passed unchanged to both order fragments; defaults to 1 when setTradeType is never called.
     */
    private var tradeType = 1
    fun setTradeType(tradeType: Int): OrderTradePopup {
        this.tradeType = tradeType
        return this
    }

    fun setSymbolName(symbolName: String): OrderTradePopup {
        this.symbolName = symbolName
        return this
    }

    init {
        this.fragmentManager = manager
    }

    private fun initViewPager() {

        //tab
        val tabs = mutableListOf(
            ResUtils.getString2(com.solvator.basiclib.R.string.market), ResUtils.getString2(
                com.solvator.basiclib.R.string.limit_transaction_new
            )
        )

        //fragment
        val fragments = mutableListOf<Fragment>()

        // symbolName and tradeType are read here, once, when the popup is created, so
        // setSymbolName and setTradeType only take effect if called before the popup is shown.
        val marketTransactionFragment = MarketTransactionFragment.newInstance(symbolName, tradeType)
        marketTransactionFragment.setTradeListener(this)
        fragments.add(marketTransactionFragment)

        val limitTransactionFragment = LimitTransactionFragment.newInstance(symbolName, tradeType)
        limitTransactionFragment.setTradeListener(this)
        fragments.add(limitTransactionFragment)


        // Keeps both pages alive while the user switches tabs, so neither fragment is destroyed
        // and rebuilt with its entered values lost.
        viewPager?.offscreenPageLimit = fragments.size
        viewPager?.adapter = SimpleFragmentPagerAdapter(fragmentManager, fragments, tabs)

        // Switching tabs re-measures the pager and moves it to the selected page
        (context as Activity).bindShiftyOrderTabIndicator(indicator, tabs) { index ->
            viewPager?.requestLayout()
            // Called with this popup on every tab switch, before the page change.
            KeyboardUtils.hideSoftInput(this)
            viewPager?.currentItem = index
        }

        // Links the pager back to the indicator so swiping pages also moves the selected tab.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    override fun getImplLayoutId(): Int {
        return com.solvator.basiclib.R.layout.layout_new_trade_pop
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        when (id) {
            R.id.ivDismiss -> {
                dismiss()
            }
        }
    }

    /**
     * Views must be looked up before initViewPager, which reads viewPager and indicator.
     */
    override fun onCreate() {
        super.onCreate()

        dismissView = findViewById(R.id.ivDismiss)
        viewPager = findViewById(R.id.viewpager)
        indicator = findViewById(R.id.indicator)

        initViewPager()
        dismissView?.setOnClickListener(this)
    }


    /**
     * Either fragment reports a placed order through this listener, and the popup then closes.
     */
    override fun orderSuccess() {
        dismiss()
    }

}
