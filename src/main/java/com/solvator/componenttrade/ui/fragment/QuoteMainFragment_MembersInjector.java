/*
 * Dagger members injector for QuoteMainFragment. It holds a Provider of the generic EPresenter,
 * and injectMembers obtains one presenter and delegates storing it to the shared MFragment
 * injector.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.basiclib.mvp.base.EPresenter;
import com.solvator.componenttrade.di.other.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteMainFragment_MembersInjector implements MembersInjector<QuoteMainFragment> {
    private final Provider<EPresenter> provider;

    public QuoteMainFragment_MembersInjector(Provider<EPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<QuoteMainFragment> create(Provider<EPresenter> provider) {
        return new QuoteMainFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(QuoteMainFragment instance) {
        // The fragment's MFragment presenter type must accept EPresenter for this call to compile.
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
