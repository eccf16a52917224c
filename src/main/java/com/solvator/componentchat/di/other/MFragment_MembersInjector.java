/*
 * Writes a presenter into an MFragment, either one taken from a Provider through injectMembers or
 * one passed straight to the static injectPresenter. The fragment component uses the static path,
 * with presenters it constructs itself.
 */
package com.solvator.componentchat.di.other;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mPresenter field of an MFragment; the fragment injectors of this module reuse the
 * static injectPresenter rather than writing the field themselves.
 */
public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding>
        implements MembersInjector<MFragment<P, B>> {
    /**
     * Asked once per injectMembers call.
     */
    private final Provider<P> presenterProvider;

    public MFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
            Provider<P> presenterProvider) {
        // Each call wraps the provider in a new injector; P and B are fixed by the caller's types.
        return new MFragment_MembersInjector<P, B>(presenterProvider);
    }

    @Override
    public void injectMembers(MFragment<P, B> instance) {
        // One get() per injection; whether fragments share a presenter depends on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so subclass injectors can fill the inherited lateinit field, whose backing field is
     * public.
     */
    public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
            MFragment<P, B> instance, P presenter) {
        // Overwrites any presenter already there.
        instance.mPresenter = presenter;
    }
}
