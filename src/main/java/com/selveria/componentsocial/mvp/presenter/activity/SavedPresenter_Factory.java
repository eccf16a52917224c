/*
 * Builds a new SavedPresenter on each get() call from a UserNetService that a stored provider
 * supplies. The provider is fixed at construction, and create() is a static shortcut for the
 * constructor.
 */
package com.selveria.componentsocial.mvp.presenter.activity;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPresenter_Factory implements Factory<SavedPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public SavedPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public SavedPresenter get() {
    // The service is read from the provider on each call, so two presenters get the same service
    // only if the provider returns the same one.
    return new SavedPresenter(userNetServiceProvider.get());
  }

  public static SavedPresenter_Factory create(
      Provider<UserNetService> userNetServiceProvider) {
    return new SavedPresenter_Factory(userNetServiceProvider);
  }
}
