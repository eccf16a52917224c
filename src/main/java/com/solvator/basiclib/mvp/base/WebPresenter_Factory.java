/*
 * Builds a WebPresenter from the Gson provider's instance each time get() is called.
 */
package com.solvator.basiclib.mvp.base;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory<V extends WebPresenter.View> implements Factory<WebPresenter<V>> {
    private final Provider<Gson> gsonProvider;


    public WebPresenter_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    /**
     * Whoever calls create fixes the view type V; the factory itself only passes Gson through.
     */
    public static <V extends WebPresenter.View> WebPresenter_Factory<V> create(Provider<Gson> provider) {
        return new WebPresenter_Factory(provider);
    }

    @Override
    public WebPresenter<V> get() {
        return new WebPresenter(this.gsonProvider.get());
    }
}
