/*
 * Dagger members injector for BuzzLimitOrderDetailActivity. It holds a Provider of
 * BuzzLimitOrderDetailPresenter, and injectMembers fetches one presenter from it, then delegates
 * the field write to MActivity_MembersInjector.injectPresenter rather than touching the activity
 * itself.
 */
package com.solvator.componenttrade.ui.activity;

import com.solvator.componenttrade.di.other.MActivity_MembersInjector;
import com.solvator.componenttrade.ui.presenter.BuzzLimitOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzLimitOrderDetailActivity_MembersInjector implements MembersInjector<BuzzLimitOrderDetailActivity> {
    private final Provider<BuzzLimitOrderDetailPresenter> provider;

    public BuzzLimitOrderDetailActivity_MembersInjector(Provider<BuzzLimitOrderDetailPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory with the same effect as the constructor, wrapping the given Provider.
     */
    public static MembersInjector<BuzzLimitOrderDetailActivity> create(Provider<BuzzLimitOrderDetailPresenter> provider) {
        return new BuzzLimitOrderDetailActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(BuzzLimitOrderDetailActivity instance) {
        MActivity_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
