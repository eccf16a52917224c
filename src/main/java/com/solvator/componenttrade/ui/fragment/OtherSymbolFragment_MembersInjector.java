/*
 * Dagger members injector for OtherSymbolFragment. injectMembers takes an
 * OtherSymbolFragmentPresenter from the stored Provider and routes it through
 * MFragment_MembersInjector.injectPresenter, which performs the actual field assignment.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.OtherSymbolFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherSymbolFragment_MembersInjector implements MembersInjector<OtherSymbolFragment> {
    private final Provider<OtherSymbolFragmentPresenter> provider;

    public OtherSymbolFragment_MembersInjector(Provider<OtherSymbolFragmentPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory equivalent to the constructor; no presenter is requested until injection.
     */
    public static MembersInjector<OtherSymbolFragment> create(Provider<OtherSymbolFragmentPresenter> provider) {
        return new OtherSymbolFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(OtherSymbolFragment instance) {
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
