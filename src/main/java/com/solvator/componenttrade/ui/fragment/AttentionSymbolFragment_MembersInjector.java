/*
 * Dagger members injector for AttentionSymbolFragment. It wraps a Provider of
 * AttentionSymbolFragmentPresenter, and on each injectMembers call it obtains one presenter and
 * lets MFragment_MembersInjector.injectPresenter store it.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.AttentionSymbolFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionSymbolFragment_MembersInjector implements MembersInjector<AttentionSymbolFragment> {
    private final Provider<AttentionSymbolFragmentPresenter> provider;

    public AttentionSymbolFragment_MembersInjector(Provider<AttentionSymbolFragmentPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AttentionSymbolFragment> create(Provider<AttentionSymbolFragmentPresenter> provider) {
        return new AttentionSymbolFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AttentionSymbolFragment instance) {
        // The fragment must be an MFragment whose presenter type accepts
        // AttentionSymbolFragmentPresenter for this call to compile.
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
