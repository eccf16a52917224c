/*
 * Dagger members injector for AccountPerformanceActivity. It keeps a Provider of EPresenter, and
 * on injectMembers it takes one presenter and passes it to the shared MActivity injector, which
 * writes the activity's presenter field.
 */
package com.solvator.componenttrade.ui.activity;

import com.solvator.basiclib.mvp.base.EPresenter;
import com.solvator.componenttrade.di.other.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPerformanceActivity_MembersInjector implements MembersInjector<AccountPerformanceActivity> {
    private final Provider<EPresenter> provider;

    public AccountPerformanceActivity_MembersInjector(Provider<EPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AccountPerformanceActivity> create(Provider<EPresenter> provider) {
        return new AccountPerformanceActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AccountPerformanceActivity instance) {
        // This call only compiles because the activity is an MActivity whose presenter type
        // accepts EPresenter.
        MActivity_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
