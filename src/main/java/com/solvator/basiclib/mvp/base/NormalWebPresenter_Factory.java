/*
 * Builds a NormalWebPresenter from the Gson provider's instance each time get() is called.
 */
package com.solvator.basiclib.mvp.base;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalWebPresenter_Factory implements Factory<NormalWebPresenter> {
    private final Provider<Gson> gsonProvider;


    public NormalWebPresenter_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    /**
     * Static shorthand for the constructor, returning a new factory on each call; no instance is
     * shared.
     */
    public static NormalWebPresenter_Factory create(Provider<Gson> provider) {
        return new NormalWebPresenter_Factory(provider);
    }

    @Override
    public NormalWebPresenter get() {
        return new NormalWebPresenter(this.gsonProvider.get());
    }
}
