/*
 * Dagger members injector for WalletManageActivity. It wraps a Provider of WalletManagePresenter,
 * and injectMembers obtains one presenter and lets MActivity_MembersInjector.injectPresenter store
 * it in the activity.
 */
package com.solvator.componenttrade.ui.activity;

import com.solvator.componenttrade.di.other.MActivity_MembersInjector;
import com.solvator.componenttrade.ui.presenter.WalletManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletManageActivity_MembersInjector implements MembersInjector<WalletManageActivity> {
    private final Provider<WalletManagePresenter> provider;

    public WalletManageActivity_MembersInjector(Provider<WalletManagePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<WalletManageActivity> create(Provider<WalletManagePresenter> provider) {
        return new WalletManageActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(WalletManageActivity instance) {
        // Compiles only because WalletManageActivity is an MActivity whose presenter type accepts
        // WalletManagePresenter.
        MActivity_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
