/*
 * Implements Dagger's MembersInjector for MFragment by taking a presenter from a Provider and
 * writing it straight into the fragment's mPresenter field.
 */
package com.solvator.componentsocial.di.other;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of the social module's MFragment; the fragment injectors and
 * DaggerFragmentComponent call the static injectPresenter below.
 */
public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding>
        implements MembersInjector<MFragment<P, B>> {
    /**
     * Asked once per injectMembers call, so each injection gets whatever instance the provider
     * hands out at that moment.
     */
    private final Provider<P> presenterProvider;

    public MFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
            Provider<P> presenterProvider) {
        return new MFragment_MembersInjector<>(presenterProvider);
    }

    /**
     * Writes the field directly with no null check, so a null presenter passed here is stored as
     * is.
     */
    public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
            MFragment<P, B> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    @Override
    public void injectMembers(MFragment<P, B> instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
