/*
 * Dagger factory with no dependencies: create() returns one shared factory, and each get() builds
 * a fresh LoginPresenter.
 */
package com.selveria.componentuser.presenter;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  @Override
  public LoginPresenter get() {
    return new LoginPresenter();
  }

  public static LoginPresenter_Factory create() {
    return INSTANCE;
  }
}
