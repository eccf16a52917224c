/*
 * Dagger factory that builds a BuzzLimitOrderDetailPresenter with its no-argument constructor.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class BuzzLimitOrderDetailPresenter_Factory implements Factory<BuzzLimitOrderDetailPresenter> {
  /**
   * Being stateless, the factory is shared through this single instance.
   */
  private static final BuzzLimitOrderDetailPresenter_Factory INSTANCE = new BuzzLimitOrderDetailPresenter_Factory();

  public static BuzzLimitOrderDetailPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public BuzzLimitOrderDetailPresenter get() {
    return new BuzzLimitOrderDetailPresenter();
  }
}
