/*
 * Dagger factory that builds a BuzzCutFragmentPresenter, giving it the Gson taken from the stored
 * Provider.
 */
package com.solvator.componenttrade.ui.presenter;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzCutFragmentPresenter_Factory implements Factory<BuzzCutFragmentPresenter> {
  private final Provider<Gson> gsonProvider;

  public BuzzCutFragmentPresenter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static BuzzCutFragmentPresenter_Factory create(Provider<Gson> gsonProvider) {
    // Unlike the no-argument factories, this one holds a Provider, so create makes a new factory
    // each time.
    return new BuzzCutFragmentPresenter_Factory(gsonProvider);
  }

  @Override
  public BuzzCutFragmentPresenter get() {
    // The Provider is asked for Gson on every get, once for each presenter built.
    return new BuzzCutFragmentPresenter(gsonProvider.get());
  }
}
