/*
 * Gives Dagger HomMainPresenter objects: create returns one shared factory, and each get call
 * builds a fresh presenter with no caching.
 */
package com.selveria.componenthome.presenter;

import dagger.internal.Factory;

public final class HomMainPresenter_Factory implements Factory<HomMainPresenter> {
  private static final HomMainPresenter_Factory INSTANCE = new HomMainPresenter_Factory();

  @Override
  public HomMainPresenter get() {
    return new HomMainPresenter();
  }

  public static HomMainPresenter_Factory create() {
    return INSTANCE;
  }
}
