/*
 * Dagger factory that builds a new VerifyUserPresenter on each get() call.
 */
package com.selveria.componentuser.presenter;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyUserPresenter_Factory implements Factory<VerifyUserPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public VerifyUserPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public VerifyUserPresenter get() {
    // Asks the provider for a UserNetService on every call, so each new presenter receives
    // whatever the provider supplies at that time.
    return new VerifyUserPresenter(userNetServiceProvider.get());
  }

  public static VerifyUserPresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new VerifyUserPresenter_Factory(userNetServiceProvider);
  }
}
