/*
 * Dagger members injector for AccountChartFragment. It holds a Provider of UserShowChartPresenter,
 * and injectMembers fetches one presenter and delegates the field write to
 * MFragment_MembersInjector.injectPresenter.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.UserShowChartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountChartFragment_MembersInjector implements MembersInjector<AccountChartFragment> {
    private final Provider<UserShowChartPresenter> provider;

    public AccountChartFragment_MembersInjector(Provider<UserShowChartPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AccountChartFragment> create(Provider<UserShowChartPresenter> provider) {
        return new AccountChartFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AccountChartFragment instance) {
        // Each call draws a new value from the Provider and overwrites the fragment's current
        // presenter.
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
