/*
 * Dagger members injector for SymbolAnalystFragment. injectMembers fetches a
 * SymbolAnalystPresenter from the stored Provider and passes it to
 * MFragment_MembersInjector.injectPresenter, which writes it into the fragment's presenter field.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.SymbolAnalystPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymbolAnalystFragment_MembersInjector implements MembersInjector<SymbolAnalystFragment> {
    private final Provider<SymbolAnalystPresenter> provider;

    public SymbolAnalystFragment_MembersInjector(Provider<SymbolAnalystPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SymbolAnalystFragment> create(Provider<SymbolAnalystPresenter> provider) {
        return new SymbolAnalystFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SymbolAnalystFragment instance) {
        // get() runs on every injection, so each call may hand the fragment a different presenter.
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
