/*
 * Dagger factory that builds a new LanguagePresenter on each get() call.
 */
package com.selveria.componentuser.presenter;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public LanguagePresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public LanguagePresenter get() {
    // Asks the provider for a UserNetService on every call, so each presenter receives whatever
    // the provider supplies at that time.
    return new LanguagePresenter(userNetServiceProvider.get());
  }

  public static LanguagePresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new LanguagePresenter_Factory(userNetServiceProvider);
  }
}
