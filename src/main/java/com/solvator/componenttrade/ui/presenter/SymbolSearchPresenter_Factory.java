/*
 * Dagger factory for SymbolSearchPresenter. It holds no state, so create returns one shared
 * INSTANCE.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class SymbolSearchPresenter_Factory implements Factory<SymbolSearchPresenter> {
  private static final SymbolSearchPresenter_Factory INSTANCE = new SymbolSearchPresenter_Factory();

  public static SymbolSearchPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SymbolSearchPresenter get() {
    // Each get builds a distinct presenter.
    return new SymbolSearchPresenter();
  }
}
