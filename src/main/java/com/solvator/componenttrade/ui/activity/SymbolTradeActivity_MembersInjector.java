/*
 * Dagger members injector for SymbolTradeActivity. It keeps a Provider of EPresenter, and
 * injectMembers fetches one presenter and delegates the assignment to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.solvator.componenttrade.ui.activity;

import com.solvator.basiclib.mvp.base.EPresenter;
import com.solvator.componenttrade.di.other.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymbolTradeActivity_MembersInjector implements MembersInjector<SymbolTradeActivity> {
    private final Provider<EPresenter> provider;

    public SymbolTradeActivity_MembersInjector(Provider<EPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that only wraps the Provider; no presenter is created until injectMembers
     * runs.
     */
    public static MembersInjector<SymbolTradeActivity> create(Provider<EPresenter> provider) {
        return new SymbolTradeActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SymbolTradeActivity instance) {
        MActivity_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
