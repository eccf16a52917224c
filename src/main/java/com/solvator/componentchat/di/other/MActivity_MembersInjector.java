/*
 * Writes a presenter into an MActivity, either one taken from a Provider through injectMembers or
 * one passed straight to the static injectPresenter. The static path is the one the activity
 * component uses, with presenters it constructs itself.
 */
package com.solvator.componentchat.di.other;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mPresenter field of an MActivity; the activity injectors of this module reuse the
 * static injectPresenter rather than writing the field themselves.
 */
public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding>
        implements MembersInjector<MActivity<P, B>> {
    /**
     * Asked once per injectMembers call.
     */
    private final Provider<P> presenterProvider;

    public MActivity_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
            Provider<P> presenterProvider) {
        // Each call wraps the provider in a new injector; P and B are fixed by the caller's types.
        return new MActivity_MembersInjector<P, B>(presenterProvider);
    }

    @Override
    public void injectMembers(MActivity<P, B> instance) {
        // One get() per injection; whether activities share a presenter depends on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so subclass injectors can fill the inherited lateinit field, whose backing field is
     * public.
     */
    public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
            MActivity<P, B> instance, P presenter) {
        // Overwrites any presenter already there.
        instance.mPresenter = presenter;
    }
}
