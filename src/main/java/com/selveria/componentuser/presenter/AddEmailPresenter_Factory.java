/*
 * Dagger factory that builds a new AddEmailPresenter on each get() call.
 */
package com.selveria.componentuser.presenter;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEmailPresenter_Factory implements Factory<AddEmailPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public AddEmailPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public AddEmailPresenter get() {
    // Pulls a UserNetService from the provider on every call, so each presenter gets whatever that
    // provider supplies at that moment.
    return new AddEmailPresenter(userNetServiceProvider.get());
  }

  public static AddEmailPresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new AddEmailPresenter_Factory(userNetServiceProvider);
  }
}
