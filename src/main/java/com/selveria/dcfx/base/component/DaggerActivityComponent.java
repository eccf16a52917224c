/*
 * Implements ActivityComponent by constructing presenters with new. SplashActivity and
 * SystemAnnounceActivity get an EPresenter, and MainActivity gets a MainPresenter, each passed to
 * MActivity_MembersInjector.injectMPresenter. The Builder's build checks only that an AppComponent
 * was given.
 */
package com.selveria.dcfx.base.component;

import com.selveria.dcfx.base.MActivity_MembersInjector;
import com.selveria.dcfx.ui.MainActivity;
import com.selveria.dcfx.ui.MainPresenter;
import com.selveria.dcfx.ui.SplashActivity;
import com.selveria.dcfx.ui.SystemAnnounceActivity;
import com.solvator.basiclib.di.AppComponent;
import com.solvator.basiclib.mvp.base.EPresenter;
import com.solvator.basiclib.net.api.impl.UserNetService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

/**
 * Nothing is cached: every inject call builds a new presenter, and MainPresenter gets its own new
 * UserNetService.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  private MainPresenter createMainPresenter() {
    return new MainPresenter(new UserNetService());
  }

  /**
   * Each inject overload forwards to a private method that sets the presenter and returns the
   * instance, which the caller drops.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SystemAnnounceActivity activity) {
    injectSystemAnnounceActivity(activity);
  }

  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // A new EPresenter is made on every call, so injecting the same activity twice replaces its
    // presenter with a fresh one.
    MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    MActivity_MembersInjector.injectMPresenter(instance, createMainPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SystemAnnounceActivity injectSystemAnnounceActivity(SystemAnnounceActivity instance) {
    MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, so the check in build fires only
      // when this method was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // getCanonicalName puts the full class name into the message.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
