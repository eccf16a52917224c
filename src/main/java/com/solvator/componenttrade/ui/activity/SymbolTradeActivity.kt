/*
 * Opens the trade screen for one symbol. The router fills selectSymbol and key, then
 * initEventAndData looks the symbol up in the online order data, publishes it through an
 * activity-scoped view model and adds SymbolTradeFragment at most once. An unknown symbol ends the
 * activity with a toast before anything is added.
 */
package com.solvator.componenttrade.ui.activity

import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.net.model.viewmodel.SymbolTradeDataModel
import com.solvator.basiclib.net.model.viewmodel.SymbolTradeViewModel
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.ActivitySymbolTradeBinding
import com.solvator.componenttrade.di.component.ActivityComponent
import com.solvator.componenttrade.di.other.MActivity
import com.solvator.componenttrade.ui.fragment.SymbolTradeFragment

/**
 * 品种交易页面：放入所选品种后承载 SymbolTradeFragment
 */
@Route(path = "/trade/symbol_trade", name = "品种交易页面")
class SymbolTradeActivity : MActivity<EPresenter, ActivitySymbolTradeBinding>() {

    /**
     * Set from the "selectSymbol" route extra and used as the key into the symbol map.
     */
    @Autowired(name = "selectSymbol")
    @JvmField
    var selectSymbol: String = ""

    /**
     * Handed to SymbolTradeFragment as its "key" argument; empty means the fragment's default.
     */
    @Autowired(name = "key")
    @JvmField
    var key: String = ""

    companion object {
        const val fragmentTag = "TRADE_SYMBOL_TRADE"
    }

    override fun getLayoutId(): Int = R.layout.activity_symbol_trade

    override fun initEventAndData() {
        // The fragment reads the symbol from this activity-scoped model when it starts, so the
        // model is filled synchronously before the fragment is added.
        val symbolInfo = OnlineOrderDataManager.getInstance().getSymbolMap()[selectSymbol]
        // finish only schedules closing, so without the return that follows, the rest of the
        // method would still run.
        if (symbolInfo == null) {
            ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol_incurrentbroker))
            finish()
            return
        }
        // The fixed key selects one SymbolTradeViewModel instance in this activity's store, and
        // the fragment must ask for the same key to see this value.
        val viewModel = ViewModelProviders.of(this).get("/trade/symbol_trade", SymbolTradeViewModel::class.java)
        viewModel.symbolTradeDataModel.value = SymbolTradeDataModel(symbol = selectSymbol, model = symbolInfo)

        // A fragment restored by the system is kept instead of adding a second one.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val fragment = if (key.isEmpty()) SymbolTradeFragment() else SymbolTradeFragment.newInstance(key)
            // commit runs asynchronously, so the fragment attaches after this method returns, by
            // which time the view model value is already in place.
            supportFragmentManager.beginTransaction().add(R.id.frameLayout, fragment, fragmentTag).commit()
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
}
