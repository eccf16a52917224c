/*
 * Dagger factory that builds a LimitOrderFragmentPresenter, passing it a Gson from the stored
 * Provider.
 */
package com.solvator.componenttrade.ui.presenter;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitOrderFragmentPresenter_Factory implements Factory<LimitOrderFragmentPresenter> {
  private final Provider<Gson> gsonProvider;

  public LimitOrderFragmentPresenter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static LimitOrderFragmentPresenter_Factory create(Provider<Gson> gsonProvider) {
    // Each create call wraps its own Provider, so no instance is shared here.
    return new LimitOrderFragmentPresenter_Factory(gsonProvider);
  }

  @Override
  public LimitOrderFragmentPresenter get() {
    // The Provider is asked for Gson on every get, so whether presenters share one Gson depends on
    // its binding.
    return new LimitOrderFragmentPresenter(gsonProvider.get());
  }
}
