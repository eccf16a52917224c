/*
 * Dagger factory for TradePresenter, shared through one stateless INSTANCE.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class TradePresenter_Factory implements Factory<TradePresenter> {
  private static final TradePresenter_Factory INSTANCE = new TradePresenter_Factory();

  public static TradePresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public TradePresenter get() {
    // Builds a new presenter on every call.
    return new TradePresenter();
  }
}
