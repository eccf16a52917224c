/*
 * Dagger factory that builds a new VerifyEmailPresenter on each get() call.
 */
package com.selveria.componentuser.presenter;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailPresenter_Factory implements Factory<VerifyEmailPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public VerifyEmailPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public VerifyEmailPresenter get() {
    // Asks the provider for a UserNetService on every call, so each new presenter receives
    // whatever the provider supplies at that time.
    return new VerifyEmailPresenter(userNetServiceProvider.get());
  }

  public static VerifyEmailPresenter_Factory create(
      Provider<UserNetService> userNetServiceProvider) {
    return new VerifyEmailPresenter_Factory(userNetServiceProvider);
  }
}
