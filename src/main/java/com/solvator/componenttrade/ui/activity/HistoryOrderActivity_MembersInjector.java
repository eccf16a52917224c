/*
 * Dagger members injector for HistoryOrderActivity. injectMembers draws a HistoryOrderNewPresenter
 * from the stored Provider and hands it to the shared MActivity injector, which assigns it to the
 * activity's presenter field.
 */
package com.solvator.componenttrade.ui.activity;

import com.solvator.componenttrade.di.other.MActivity_MembersInjector;
import com.solvator.componenttrade.ui.presenter.HistoryOrderNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryOrderActivity_MembersInjector implements MembersInjector<HistoryOrderActivity> {
    private final Provider<HistoryOrderNewPresenter> provider;

    public HistoryOrderActivity_MembersInjector(Provider<HistoryOrderNewPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<HistoryOrderActivity> create(Provider<HistoryOrderNewPresenter> provider) {
        return new HistoryOrderActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(HistoryOrderActivity instance) {
        // A fresh get() runs on every injection, so repeated calls may swap the presenter.
        MActivity_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
