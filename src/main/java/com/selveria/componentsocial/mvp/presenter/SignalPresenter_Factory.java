/*
 * Dagger Factory that builds a new SignalPresenter on each get(); since it needs no inputs,
 * create() always returns the same shared factory.
 */
package com.selveria.componentsocial.mvp.presenter;

import dagger.internal.Factory;

public final class SignalPresenter_Factory implements Factory<SignalPresenter> {
  private static final SignalPresenter_Factory INSTANCE = new SignalPresenter_Factory();

  public static SignalPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SignalPresenter get() {
    return new SignalPresenter();
  }

}
