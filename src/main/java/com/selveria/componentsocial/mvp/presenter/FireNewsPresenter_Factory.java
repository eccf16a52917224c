/*
 * Dagger Factory that builds a fresh FireNewsPresenter on every get() call; create() returns one
 * stateless shared factory rather than making a new one.
 */
package com.selveria.componentsocial.mvp.presenter;

import dagger.internal.Factory;

public final class FireNewsPresenter_Factory implements Factory<FireNewsPresenter> {
  private static final FireNewsPresenter_Factory INSTANCE = new FireNewsPresenter_Factory();

  public static FireNewsPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public FireNewsPresenter get() {
    return new FireNewsPresenter();
  }

}
