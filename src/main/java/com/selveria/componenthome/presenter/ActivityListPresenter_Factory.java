/*
 * Supplies ActivityListPresenter objects to Dagger: create always returns one shared factory,
 * while each get call builds a fresh presenter, so nothing is cached.
 */
package com.selveria.componenthome.presenter;

import dagger.internal.Factory;

public final class ActivityListPresenter_Factory implements Factory<ActivityListPresenter> {
  private static final ActivityListPresenter_Factory INSTANCE = new ActivityListPresenter_Factory();

  @Override
  public ActivityListPresenter get() {
    return new ActivityListPresenter();
  }

  public static ActivityListPresenter_Factory create() {
    return INSTANCE;
  }
}
