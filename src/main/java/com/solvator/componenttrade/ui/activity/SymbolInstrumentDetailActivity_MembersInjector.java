/*
 * Dagger members injector for SymbolInstrumentDetailActivity. It wraps a Provider of
 * SymbolInstrumentDetailPresenter, and on each injectMembers call it obtains one presenter and
 * lets MActivity_MembersInjector.injectPresenter store it in the activity.
 */
package com.solvator.componenttrade.ui.activity;

import com.solvator.componenttrade.di.other.MActivity_MembersInjector;
import com.solvator.componenttrade.ui.presenter.SymbolInstrumentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymbolInstrumentDetailActivity_MembersInjector implements MembersInjector<SymbolInstrumentDetailActivity> {
    private final Provider<SymbolInstrumentDetailPresenter> provider;

    public SymbolInstrumentDetailActivity_MembersInjector(Provider<SymbolInstrumentDetailPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same Provider.
     */
    public static MembersInjector<SymbolInstrumentDetailActivity> create(Provider<SymbolInstrumentDetailPresenter> provider) {
        return new SymbolInstrumentDetailActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SymbolInstrumentDetailActivity instance) {
        MActivity_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
