/*
 * Dagger members injector for LimitOrderFragment. It keeps a Provider of
 * LimitOrderFragmentPresenter, and injectMembers takes one presenter from it and delegates the
 * assignment to MFragment_MembersInjector.injectPresenter.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.LimitOrderFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitOrderFragment_MembersInjector implements MembersInjector<LimitOrderFragment> {
    private final Provider<LimitOrderFragmentPresenter> provider;

    public LimitOrderFragment_MembersInjector(Provider<LimitOrderFragmentPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<LimitOrderFragment> create(Provider<LimitOrderFragmentPresenter> provider) {
        return new LimitOrderFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(LimitOrderFragment instance) {
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
