/*
 * Dagger Factory that makes a new AnalystPresenter on every get(); it keeps no state, so create()
 * hands out one shared instance.
 */
package com.selveria.componentsocial.mvp.presenter;

import dagger.internal.Factory;

public final class AnalystPresenter_Factory implements Factory<AnalystPresenter> {
  private static final AnalystPresenter_Factory INSTANCE = new AnalystPresenter_Factory();

  public static AnalystPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public AnalystPresenter get() {
    return new AnalystPresenter();
  }

}
