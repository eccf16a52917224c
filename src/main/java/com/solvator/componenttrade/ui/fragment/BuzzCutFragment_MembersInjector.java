/*
 * Dagger members injector for BuzzCutFragment. injectMembers fetches a BuzzCutFragmentPresenter
 * from the stored Provider and hands it to the shared MFragment injector, which writes the
 * fragment's presenter field.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.BuzzCutFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzCutFragment_MembersInjector implements MembersInjector<BuzzCutFragment> {
    private final Provider<BuzzCutFragmentPresenter> provider;

    public BuzzCutFragment_MembersInjector(Provider<BuzzCutFragmentPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<BuzzCutFragment> create(Provider<BuzzCutFragmentPresenter> provider) {
        return new BuzzCutFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(BuzzCutFragment instance) {
        // The Provider is consulted at injection time, once per call.
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
