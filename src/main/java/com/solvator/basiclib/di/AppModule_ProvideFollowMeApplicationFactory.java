/*
 * Adapts AppModule's application method to Dagger's Factory interface, so a component can request
 * the application object through get().
 */
package com.solvator.basiclib.di;

import com.solvator.basiclib.application.FollowMeApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFollowMeApplicationFactory implements Factory<FollowMeApp> {
  private final AppModule module;

  public AppModule_ProvideFollowMeApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FollowMeApp get() {
    return provideFollowMeApplication(module);
  }

  public static AppModule_ProvideFollowMeApplicationFactory create(AppModule module) {
    return new AppModule_ProvideFollowMeApplicationFactory(module);
  }

  public static FollowMeApp provideFollowMeApplication(AppModule instance) {
    // A null result from the module fails here with that message instead of reaching the injected
    // code.
    return Preconditions.checkNotNull(instance.provideFollowMeApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
