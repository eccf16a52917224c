/*
 * Dagger factory for UserShowChartPresenter. It has no state, so create returns the single
 * INSTANCE.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class UserShowChartPresenter_Factory implements Factory<UserShowChartPresenter> {
  private static final UserShowChartPresenter_Factory INSTANCE = new UserShowChartPresenter_Factory();

  public static UserShowChartPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public UserShowChartPresenter get() {
    // A separate presenter for each get call.
    return new UserShowChartPresenter();
  }
}
