/*
 * Dagger factory that builds a new SettingPresenter on each get() call.
 */
package com.selveria.componentuser.presenter;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public SettingPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public SettingPresenter get() {
    // Asks the provider for a UserNetService on every call, so each presenter receives whatever
    // the provider supplies at that time.
    return new SettingPresenter(userNetServiceProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new SettingPresenter_Factory(userNetServiceProvider);
  }
}
