/*
 * Wraps AppModule's provideUserBusiness in a Dagger Factory. Each get() delegates to the module
 * without caching anything.
 */
package com.solvator.basiclib.di;

import com.solvator.basiclib.net.api.inter.UserBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserBusinessFactory implements Factory<UserBusiness> {
  private final AppModule module;

  public AppModule_ProvideUserBusinessFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserBusiness get() {
    return provideUserBusiness(module);
  }

  public static AppModule_ProvideUserBusinessFactory create(AppModule module) {
    return new AppModule_ProvideUserBusinessFactory(module);
  }

  public static UserBusiness provideUserBusiness(AppModule instance) {
    // A null result from the module stops here instead of propagating.
    return Preconditions.checkNotNull(instance.provideUserBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
