/*
 * Wraps AppModule's provideTradeBusiness in a Dagger Factory. Each get() call asks the module
 * again, with no caching at this level.
 */
package com.solvator.basiclib.di;

import com.solvator.basiclib.net.api.inter.TradeBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTradeBusinessFactory implements Factory<TradeBusiness> {
  private final AppModule module;

  public AppModule_ProvideTradeBusinessFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TradeBusiness get() {
    return provideTradeBusiness(module);
  }

  public static AppModule_ProvideTradeBusinessFactory create(AppModule module) {
    return new AppModule_ProvideTradeBusinessFactory(module);
  }

  public static TradeBusiness provideTradeBusiness(AppModule instance) {
    // Fails with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTradeBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
