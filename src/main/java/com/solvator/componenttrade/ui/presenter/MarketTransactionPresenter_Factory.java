/*
 * Dagger factory that builds a MarketTransactionPresenter with its no-argument constructor.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class MarketTransactionPresenter_Factory implements Factory<MarketTransactionPresenter> {
  /**
   * The factory holds nothing else, so every create call returns this one instance.
   */
  private static final MarketTransactionPresenter_Factory INSTANCE = new MarketTransactionPresenter_Factory();

  public static MarketTransactionPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public MarketTransactionPresenter get() {
    return new MarketTransactionPresenter();
  }
}
