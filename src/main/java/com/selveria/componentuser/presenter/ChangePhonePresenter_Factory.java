/*
 * Dagger factory that builds a new ChangePhonePresenter on each get() call.
 */
package com.selveria.componentuser.presenter;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public ChangePhonePresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // Asks the provider for a UserNetService on every call, so each new presenter receives
    // whatever the provider supplies at that time.
    return new ChangePhonePresenter(userNetServiceProvider.get());
  }

  public static ChangePhonePresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new ChangePhonePresenter_Factory(userNetServiceProvider);
  }
}
