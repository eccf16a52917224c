/*
 * Dagger factory for HistoryOrderNewPresenter. It has no state, so create returns one shared
 * INSTANCE.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class HistoryOrderNewPresenter_Factory implements Factory<HistoryOrderNewPresenter> {
  private static final HistoryOrderNewPresenter_Factory INSTANCE = new HistoryOrderNewPresenter_Factory();

  public static HistoryOrderNewPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public HistoryOrderNewPresenter get() {
    // Each get builds a separate presenter.
    return new HistoryOrderNewPresenter();
  }
}
