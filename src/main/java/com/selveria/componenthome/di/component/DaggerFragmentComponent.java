/*
 * Implements FragmentComponent for HomeMainFragment: inject forwards to a helper that passes the
 * fragment and a new HomMainPresenter to MFragment_MembersInjector.injectPresenter. The Builder
 * requires an ActivityComponent, matching the dependency FragmentComponent declares, and build
 * fails without one.
 */
package com.selveria.componenthome.di.component;

import com.selveria.componenthome.di.other.MFragment_MembersInjector;
import com.selveria.componenthome.presenter.HomMainPresenter;
import com.selveria.componenthome.ui.fragment.HomeMainFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

/**
 * Each inject call gives the fragment a newly constructed presenter; nothing is shared.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeMainFragment homeMainFragment) {
    injectHomeMainFragment(homeMainFragment);
  }

  @CanIgnoreReturnValue
  private HomeMainFragment injectHomeMainFragment(HomeMainFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new HomMainPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // checkNotNull rejects a null ActivityComponent immediately.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if activityComponent was never set, with that type's
      // canonical name in the message.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
