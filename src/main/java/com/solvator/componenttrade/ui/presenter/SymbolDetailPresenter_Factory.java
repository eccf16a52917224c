/*
 * Dagger factory for SymbolDetailPresenter. It keeps no state, so create returns one shared
 * INSTANCE.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class SymbolDetailPresenter_Factory implements Factory<SymbolDetailPresenter> {
  private static final SymbolDetailPresenter_Factory INSTANCE = new SymbolDetailPresenter_Factory();

  @Override
  public SymbolDetailPresenter get() {
    // New presenter on every get; caching, if any, happens elsewhere.
    return new SymbolDetailPresenter();
  }

  public static SymbolDetailPresenter_Factory create() {
    return INSTANCE;
  }
}
