/*
 * Dagger factory that builds a new DrawerMinePresenter on each get() call.
 */
package com.selveria.componentuser.presenter;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerMinePresenter_Factory implements Factory<DrawerMinePresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public DrawerMinePresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public DrawerMinePresenter get() {
    // Asks the provider for a UserNetService on every call, so each new presenter receives
    // whatever the provider supplies at that time.
    return new DrawerMinePresenter(userNetServiceProvider.get());
  }

  public static DrawerMinePresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new DrawerMinePresenter_Factory(userNetServiceProvider);
  }
}
