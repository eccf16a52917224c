/*
 * Dagger Factory that returns a new VideoPresenter per get() call; since it needs no inputs,
 * create() hands out a single shared instance.
 */
package com.selveria.componentsocial.mvp.presenter;

import dagger.internal.Factory;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private static final VideoPresenter_Factory INSTANCE = new VideoPresenter_Factory();

  public static VideoPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public VideoPresenter get() {
    return new VideoPresenter();
  }

}
