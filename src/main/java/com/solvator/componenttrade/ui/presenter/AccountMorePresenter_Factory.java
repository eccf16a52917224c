/*
 * Dagger factory that builds an AccountMorePresenter with its no-argument constructor.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class AccountMorePresenter_Factory implements Factory<AccountMorePresenter> {
  /**
   * The factory has no fields, so one shared instance serves every create call.
   */
  private static final AccountMorePresenter_Factory INSTANCE = new AccountMorePresenter_Factory();

  public static AccountMorePresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public AccountMorePresenter get() {
    return new AccountMorePresenter();
  }
}
