/*
 * Dagger factory with no dependencies: create() returns one shared factory, and each get() builds
 * a fresh SetPasswordPresenter.
 */
package com.selveria.componentuser.presenter;

import dagger.internal.Factory;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  private static final SetPasswordPresenter_Factory INSTANCE = new SetPasswordPresenter_Factory();

  @Override
  public SetPasswordPresenter get() {
    return new SetPasswordPresenter();
  }

  public static SetPasswordPresenter_Factory create() {
    return INSTANCE;
  }
}
