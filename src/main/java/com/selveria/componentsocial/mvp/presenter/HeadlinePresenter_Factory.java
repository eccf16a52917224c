/*
 * Dagger Factory with no state that creates a new HeadlinePresenter for each get(); create() hands
 * back the single static instance every time.
 */
package com.selveria.componentsocial.mvp.presenter;

import dagger.internal.Factory;

public final class HeadlinePresenter_Factory implements Factory<HeadlinePresenter> {
  private static final HeadlinePresenter_Factory INSTANCE = new HeadlinePresenter_Factory();

  public static HeadlinePresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public HeadlinePresenter get() {
    return new HeadlinePresenter();
  }

}
