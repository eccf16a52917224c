/*
 * Dagger factory for OrderNewPresenter, shared through a single stateless INSTANCE.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class OrderNewPresenter_Factory implements Factory<OrderNewPresenter> {
  private static final OrderNewPresenter_Factory INSTANCE = new OrderNewPresenter_Factory();

  public static OrderNewPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public OrderNewPresenter get() {
    // A new presenter is built on every call.
    return new OrderNewPresenter();
  }
}
