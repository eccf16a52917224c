/*
 * Dagger factory for SymbolAnalystPresenter. It has no fields besides INSTANCE, so create returns
 * that single object.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class SymbolAnalystPresenter_Factory implements Factory<SymbolAnalystPresenter> {
  private static final SymbolAnalystPresenter_Factory INSTANCE = new SymbolAnalystPresenter_Factory();

  public static SymbolAnalystPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SymbolAnalystPresenter get() {
    // Builds a separate presenter each call.
    return new SymbolAnalystPresenter();
  }
}
