/*
 * Dagger members injector for TradingAccountDetailActivity. On injectMembers it pulls an
 * EPresenter from the stored Provider and hands it to the shared MActivity injector, which assigns
 * the activity's presenter field.
 */
package com.solvator.componenttrade.ui.activity;

import com.solvator.basiclib.mvp.base.EPresenter;
import com.solvator.componenttrade.di.other.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingAccountDetailActivity_MembersInjector implements MembersInjector<TradingAccountDetailActivity> {
    private final Provider<EPresenter> provider;

    public TradingAccountDetailActivity_MembersInjector(Provider<EPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<TradingAccountDetailActivity> create(Provider<EPresenter> provider) {
        return new TradingAccountDetailActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(TradingAccountDetailActivity instance) {
        // get() is called at injection time, not at construction, so the Provider is consulted
        // once per call.
        MActivity_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
