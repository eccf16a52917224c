/*
 * Dagger factory that builds a SymbolInstrumentDetailPresenter with its no-argument constructor.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class SymbolInstrumentDetailPresenter_Factory implements Factory<SymbolInstrumentDetailPresenter> {
  /**
   * The factory has no state, so this one instance is all that create ever returns.
   */
  private static final SymbolInstrumentDetailPresenter_Factory INSTANCE = new SymbolInstrumentDetailPresenter_Factory();

  @Override
  public SymbolInstrumentDetailPresenter get() {
    return new SymbolInstrumentDetailPresenter();
  }

  public static SymbolInstrumentDetailPresenter_Factory create() {
    return INSTANCE;
  }
}
