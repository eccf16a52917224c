/*
 * Dagger members injector for MFragment, mirroring the activity injector. injectMembers asks the
 * Provider for a presenter on each call and routes it through the static injectPresenter, which
 * the per-fragment injectors reuse instead of writing the field themselves.
 */
package com.solvator.componenttrade.di.other;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding>
        implements MembersInjector<MFragment<P, B>> {
    private final Provider<P> provider;

    public MFragment_MembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
            Provider<P> provider) {
        return new MFragment_MembersInjector<>(provider);
    }

    /**
     * Writes mPresenter directly, so that field must stay visible to this package; a second call
     * overwrites the first presenter.
     */
    public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
            MFragment<P, B> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    @Override
    public void injectMembers(MFragment<P, B> instance) {
        injectPresenter(instance, this.provider.get());
    }
}
