/*
 * Dagger factory for WalletManagePresenter. With no state to keep, create returns one shared
 * INSTANCE.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class WalletManagePresenter_Factory implements Factory<WalletManagePresenter> {
  private static final WalletManagePresenter_Factory INSTANCE = new WalletManagePresenter_Factory();

  public static WalletManagePresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public WalletManagePresenter get() {
    // Builds a new presenter each time it is called.
    return new WalletManagePresenter();
  }
}
