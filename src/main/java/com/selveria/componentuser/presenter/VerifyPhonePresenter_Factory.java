/*
 * Dagger factory that builds a new VerifyPhonePresenter on each get() call.
 */
package com.selveria.componentuser.presenter;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public VerifyPhonePresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public VerifyPhonePresenter get() {
    // Asks the provider for a UserNetService on every call, so each new presenter receives
    // whatever the provider supplies at that time.
    return new VerifyPhonePresenter(userNetServiceProvider.get());
  }

  public static VerifyPhonePresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new VerifyPhonePresenter_Factory(userNetServiceProvider);
  }
}
