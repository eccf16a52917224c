/*
 * Dagger members injector for OrderMainFragment. It wraps a Provider of OrderNewPresenter, and on
 * injectMembers it fetches one presenter and lets the shared MFragment injector assign it.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.OrderNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMainFragment_MembersInjector implements MembersInjector<OrderMainFragment> {
    private final Provider<OrderNewPresenter> provider;

    public OrderMainFragment_MembersInjector(Provider<OrderNewPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<OrderMainFragment> create(Provider<OrderNewPresenter> provider) {
        return new OrderMainFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(OrderMainFragment instance) {
        // A repeated injection overwrites the earlier presenter with a new get() result.
        MFragment_MembersInjector.injectPresenter(instance, this.provider.get());
    }
}
