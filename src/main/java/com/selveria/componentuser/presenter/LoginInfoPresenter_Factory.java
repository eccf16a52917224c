/*
 * Dagger factory for a presenter with no dependencies: create() returns one shared factory, and
 * each get() builds a fresh LoginInfoPresenter.
 */
package com.selveria.componentuser.presenter;

import dagger.internal.Factory;

public final class LoginInfoPresenter_Factory implements Factory<LoginInfoPresenter> {
  private static final LoginInfoPresenter_Factory INSTANCE = new LoginInfoPresenter_Factory();

  @Override
  public LoginInfoPresenter get() {
    return new LoginInfoPresenter();
  }

  public static LoginInfoPresenter_Factory create() {
    return INSTANCE;
  }
}
