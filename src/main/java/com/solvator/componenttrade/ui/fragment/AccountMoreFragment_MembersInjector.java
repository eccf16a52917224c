/*
 * Dagger members injector for AccountMoreFragment. injectMembers takes an AccountMorePresenter
 * from the stored Provider and passes it to the shared MFragment injector, which assigns the
 * fragment's presenter field.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.AccountMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMoreFragment_MembersInjector implements MembersInjector<AccountMoreFragment> {
    private final Provider<AccountMorePresenter> provider;

    public AccountMoreFragment_MembersInjector(Provider<AccountMorePresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory equivalent to the constructor; it only wraps the Provider.
     */
    public static MembersInjector<AccountMoreFragment> create(Provider<AccountMorePresenter> provider) {
        return new AccountMoreFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AccountMoreFragment instance) {
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
