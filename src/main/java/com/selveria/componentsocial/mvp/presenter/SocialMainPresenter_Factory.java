/*
 * Dagger Factory that makes a fresh SocialMainPresenter on every get() call; it is stateless, so
 * create() returns the one static instance each time.
 */
package com.selveria.componentsocial.mvp.presenter;

import dagger.internal.Factory;

public final class SocialMainPresenter_Factory implements Factory<SocialMainPresenter> {
  private static final SocialMainPresenter_Factory INSTANCE = new SocialMainPresenter_Factory();

  public static SocialMainPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SocialMainPresenter get() {
    return new SocialMainPresenter();
  }

}
