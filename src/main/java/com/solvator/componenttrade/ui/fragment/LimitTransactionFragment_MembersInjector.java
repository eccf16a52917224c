/*
 * Dagger members injector for LimitTransactionFragment. Its Provider yields a
 * MarketTransactionPresenter, the same presenter type MarketTransactionFragment uses, and
 * injectMembers passes one instance to the shared MFragment injector for assignment.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.MarketTransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitTransactionFragment_MembersInjector implements MembersInjector<LimitTransactionFragment> {
    private final Provider<MarketTransactionPresenter> provider;

    public LimitTransactionFragment_MembersInjector(Provider<MarketTransactionPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<LimitTransactionFragment> create(Provider<MarketTransactionPresenter> provider) {
        return new LimitTransactionFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(LimitTransactionFragment instance) {
        // Each fragment is injected through its own get() call, so whether both fragments share a
        // presenter depends on the Provider.
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
