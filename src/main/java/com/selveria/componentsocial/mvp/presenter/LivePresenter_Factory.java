/*
 * Dagger Factory that returns a new LivePresenter per get() call; it holds no state, so create()
 * reuses one static instance.
 */
package com.selveria.componentsocial.mvp.presenter;

import dagger.internal.Factory;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private static final LivePresenter_Factory INSTANCE = new LivePresenter_Factory();

  public static LivePresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivePresenter get() {
    return new LivePresenter();
  }

}
