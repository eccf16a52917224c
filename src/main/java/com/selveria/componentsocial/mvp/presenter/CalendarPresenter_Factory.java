/*
 * Dagger Factory that returns a new CalendarPresenter on each get() call; because it holds no
 * state, create() always returns the same singleton.
 */
package com.selveria.componentsocial.mvp.presenter;

import dagger.internal.Factory;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private static final CalendarPresenter_Factory INSTANCE = new CalendarPresenter_Factory();

  public static CalendarPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public CalendarPresenter get() {
    return new CalendarPresenter();
  }

}
