/*
 * Dagger factory with no dependencies: create() returns one shared factory, and each get() builds
 * a fresh RegisterPresenter.
 */
package com.selveria.componentuser.presenter;

import dagger.internal.Factory;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private static final RegisterPresenter_Factory INSTANCE = new RegisterPresenter_Factory();

  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter();
  }

  public static RegisterPresenter_Factory create() {
    return INSTANCE;
  }
}
