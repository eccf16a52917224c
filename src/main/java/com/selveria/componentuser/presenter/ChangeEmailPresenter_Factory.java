/*
 * Dagger factory that builds a new ChangeEmailPresenter on each get() call.
 */
package com.selveria.componentuser.presenter;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public ChangeEmailPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public ChangeEmailPresenter get() {
    // Asks the provider for a UserNetService on every call, so each new presenter receives
    // whatever the provider supplies at that time.
    return new ChangeEmailPresenter(userNetServiceProvider.get());
  }

  public static ChangeEmailPresenter_Factory create(
      Provider<UserNetService> userNetServiceProvider) {
    return new ChangeEmailPresenter_Factory(userNetServiceProvider);
  }
}
