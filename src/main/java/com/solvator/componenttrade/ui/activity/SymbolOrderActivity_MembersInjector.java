/*
 * Dagger members injector for SymbolOrderActivity. injectMembers takes a generic EPresenter from
 * the stored Provider and passes it to the shared MActivity injector, which writes it into the
 * activity's presenter field.
 */
package com.solvator.componenttrade.ui.activity;

import com.solvator.basiclib.mvp.base.EPresenter;
import com.solvator.componenttrade.di.other.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymbolOrderActivity_MembersInjector implements MembersInjector<SymbolOrderActivity> {
    private final Provider<EPresenter> provider;

    public SymbolOrderActivity_MembersInjector(Provider<EPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SymbolOrderActivity> create(Provider<EPresenter> provider) {
        return new SymbolOrderActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SymbolOrderActivity instance) {
        // The activity's MActivity presenter type must accept EPresenter for this to compile.
        MActivity_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
