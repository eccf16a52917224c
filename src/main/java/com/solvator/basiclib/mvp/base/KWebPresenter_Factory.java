/*
 * Builds a KWebPresenter from the Gson provider's instance each time get() is called.
 */
package com.solvator.basiclib.mvp.base;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KWebPresenter_Factory implements Factory<KWebPresenter> {
    private final Provider<Gson> gsonProvider;


    public KWebPresenter_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    /**
     * Static shorthand for the constructor, returning a new factory on each call.
     */
    public static KWebPresenter_Factory create(Provider<Gson> provider) {
        return new KWebPresenter_Factory(provider);
    }

    @Override
    public KWebPresenter get() {
        return new KWebPresenter(this.gsonProvider.get());
    }
}
