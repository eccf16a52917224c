/*
 * Dagger factory that builds an OtherSymbolFragmentPresenter with its no-argument constructor.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class OtherSymbolFragmentPresenter_Factory implements Factory<OtherSymbolFragmentPresenter> {
  /**
   * The factory has no per-use state, so create always returns this shared instance.
   */
  private static final OtherSymbolFragmentPresenter_Factory INSTANCE = new OtherSymbolFragmentPresenter_Factory();

  public static OtherSymbolFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public OtherSymbolFragmentPresenter get() {
    return new OtherSymbolFragmentPresenter();
  }
}
