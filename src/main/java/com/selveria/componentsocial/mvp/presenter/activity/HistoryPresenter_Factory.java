/*
 * Builds a new HistoryPresenter on each get() call, passing it a UserNetService taken from a
 * provider that the factory holds from construction on. The static create() wraps a provider in
 * the same way the constructor does.
 */
package com.selveria.componentsocial.mvp.presenter.activity;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public HistoryPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public HistoryPresenter get() {
    // The service is fetched at call time, not at construction, so the provider's scope decides
    // whether presenters share one service.
    return new HistoryPresenter(userNetServiceProvider.get());
  }

  public static HistoryPresenter_Factory create(
      Provider<UserNetService> userNetServiceProvider) {
    return new HistoryPresenter_Factory(userNetServiceProvider);
  }
}
