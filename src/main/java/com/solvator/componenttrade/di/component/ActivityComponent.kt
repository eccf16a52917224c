/*
 * Dagger component at activity scope that takes its bindings from the AppComponent dependency.
 * Each inject method takes one trading activity and fills that activity's @Inject fields. Dagger
 * generates DaggerActivityComponent from this interface, and ComponentHelper builds one instance
 * of it.
 */
package com.solvator.componenttrade.di.component

import com.solvator.basiclib.di.AppComponent
import com.solvator.basiclib.di.scope.ActivityScope
import com.solvator.componenttrade.ui.activity.AccountPerformanceActivity
import com.solvator.componenttrade.ui.activity.BuzzLimitOrderDetailActivity
import com.solvator.componenttrade.ui.activity.HistoryOrderActivity
import com.solvator.componenttrade.ui.activity.SymbolInstrumentDetailActivity
import com.solvator.componenttrade.ui.activity.SymbolOrderActivity
import com.solvator.componenttrade.ui.activity.SymbolTradeActivity
import com.solvator.componenttrade.ui.activity.TradingAccountDetailActivity
import com.solvator.componenttrade.ui.activity.WalletManageActivity
import dagger.Component

/**
 * ActivityScope bindings live as long as this component instance, and ComponentHelper keeps one
 * lazily built instance, so all these activities share them.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {

    /**
     * Dagger picks the overload by the argument's static type and injects that type's members, so
     * each new activity needs its own method here.
     */
    fun inject(walletManageActivity: WalletManageActivity)

    fun inject(buzzOrderDetailActivity: BuzzLimitOrderDetailActivity)

    fun inject(symbolInstrumentDetailActivity: SymbolInstrumentDetailActivity)

    fun inject(accountPerformanceActivity: AccountPerformanceActivity)

    fun inject(historyOrderActivity: HistoryOrderActivity)

    fun inject(tradingAccountDetailActivity: TradingAccountDetailActivity)

    fun inject(newtraderActivity: SymbolOrderActivity)

    fun inject(symbolTradeActivity: SymbolTradeActivity)
}
