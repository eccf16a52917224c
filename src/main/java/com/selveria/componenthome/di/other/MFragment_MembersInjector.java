/*
 * Writes a presenter into the mPresenter field of an MFragment under Dagger's MembersInjector
 * contract. The Provider given to create or to the constructor is stored. Every injectMembers call
 * asks it for one presenter and passes that presenter on to injectPresenter.
 */
package com.selveria.componenthome.di.other;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
    private final Provider<P> presenterProvider;

    public MFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
            Provider<P> presenterProvider) {
        return new MFragment_MembersInjector<P, B>(presenterProvider);
    }

    @Override
    public void injectMembers(MFragment<P, B> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so that injectors for fragment subtypes reuse this one assignment; mPresenter has to
     * stay reachable from this package for it to compile.
     */
    public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
            MFragment<P, B> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
