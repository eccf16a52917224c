/*
 * Dagger component at fragment scope that depends on AppComponent for its bindings. Each inject
 * method takes one trading fragment and fills its @Inject fields. Dagger generates
 * DaggerFragmentComponent from this interface, and ComponentHelper builds it once.
 */
package com.solvator.componenttrade.di.component

import com.solvator.basiclib.di.AppComponent
import com.solvator.basiclib.di.scope.FragmentScope
import com.solvator.componenttrade.ui.fragment.AccountChartFragment
import com.solvator.componenttrade.ui.fragment.AccountMoreFragment
import com.solvator.componenttrade.ui.fragment.AttentionSymbolFragment
import com.solvator.componenttrade.ui.fragment.BuzzCutFragment
import com.solvator.componenttrade.ui.fragment.LimitOrderFragment
import com.solvator.componenttrade.ui.fragment.LimitTransactionFragment
import com.solvator.componenttrade.ui.fragment.MarketTransactionFragment
import com.solvator.componenttrade.ui.fragment.OrderMainFragment
import com.solvator.componenttrade.ui.fragment.OtherSymbolFragment
import com.solvator.componenttrade.ui.fragment.QuoteMainFragment
import com.solvator.componenttrade.ui.fragment.SymbolAnalystFragment
import com.solvator.componenttrade.ui.fragment.SymbolDetailFragment
import com.solvator.componenttrade.ui.fragment.SymbolTradeFragment
import dagger.Component

/**
 * FragmentScope bindings live as long as this component instance, and ComponentHelper keeps a
 * single lazily built instance, so every fragment listed below shares them.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class])
interface FragmentComponent {

    /**
     * Dagger picks the overload by the argument's static type and injects the members of that
     * declared type, so a new fragment needs its own method here.
     */
    fun inject(symbolDetailFragment: SymbolDetailFragment)

    fun inject(symbolTradeFragment: SymbolTradeFragment)

    fun inject(orderFragment: BuzzCutFragment)

    fun inject(quoteMainFragment: QuoteMainFragment)

    fun inject(orderMainFragment: OrderMainFragment)

    fun inject(accountMoreFragment: AccountMoreFragment)

    fun inject(accountChartFragment: AccountChartFragment)

    fun inject(symbolSearchFragment: OtherSymbolFragment)

    fun inject(limitOrderFragment: LimitOrderFragment)

    fun inject(marketTransactionFragment: MarketTransactionFragment)

    fun inject(optionalSymbolFragment: AttentionSymbolFragment)

    fun inject(limitTransactionFragment: LimitTransactionFragment)

    fun inject(symbolAnalystFragment: SymbolAnalystFragment)
}
