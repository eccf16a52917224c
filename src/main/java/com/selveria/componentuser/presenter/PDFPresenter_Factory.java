/*
 * Dagger factory that builds a new PDFPresenter on each get() call.
 */
package com.selveria.componentuser.presenter;

import com.solvator.basiclib.net.api.impl.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFPresenter_Factory implements Factory<PDFPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public PDFPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public PDFPresenter get() {
    // Asks the provider for a UserNetService on every call, so each presenter receives whatever
    // the provider supplies at that time.
    return new PDFPresenter(userNetServiceProvider.get());
  }

  public static PDFPresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new PDFPresenter_Factory(userNetServiceProvider);
  }
}
