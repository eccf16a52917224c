/*
 * Dagger members injector for MarketTransactionFragment. injectMembers draws a
 * MarketTransactionPresenter from the stored Provider and hands it to
 * MFragment_MembersInjector.injectPresenter, which writes the fragment's presenter field.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.MarketTransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketTransactionFragment_MembersInjector implements MembersInjector<MarketTransactionFragment> {
    private final Provider<MarketTransactionPresenter> provider;

    public MarketTransactionFragment_MembersInjector(Provider<MarketTransactionPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MarketTransactionFragment> create(Provider<MarketTransactionPresenter> provider) {
        return new MarketTransactionFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MarketTransactionFragment instance) {
        // This call only compiles because the fragment is an MFragment whose presenter type
        // accepts MarketTransactionPresenter.
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
