/*
 * Dagger members injector that fills the presenter field of an MActivity. injectMembers pulls one
 * presenter from the stored Provider and hands it to the static injectPresenter, which the
 * per-screen activity injectors in other packages also call directly.
 */
package com.solvator.componenttrade.di.other;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding>
        implements MembersInjector<MActivity<P, B>> {
    private final Provider<P> provider;

    public MActivity_MembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(Provider<P> provider) {
        return new MActivity_MembersInjector<>(provider);
    }

    /**
     * Stores the given presenter as is, replacing any earlier value, so mPresenter must stay
     * visible to this package.
     */
    public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
            MActivity<P, B> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    @Override
    public void injectMembers(MActivity<P, B> instance) {
        injectPresenter(instance, this.provider.get());
    }
}
