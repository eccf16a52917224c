/*
 * Creates a DrawerMinePresenter backed by a new UserNetService and hands it to DrawerMineFragment
 * through MFragment_MembersInjector. The Builder requires a non-null ActivityComponent before
 * build. The constructor reads nothing from the builder, so injection does not depend on the
 * parent component's state.
 */
package com.selveria.componentuser.base.component;

import com.selveria.componentuser.base.other.MFragment_MembersInjector;
import com.selveria.componentuser.presenter.DrawerMinePresenter;
import com.selveria.componentuser.ui.DrawerMineFragment;
import com.solvator.basiclib.net.api.impl.UserNetService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builderParam) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every inject call builds a new presenter and service, so nothing is shared between fragment
   * instances.
   */
  private DrawerMinePresenter provideDrawerMinePresenter() {
    return new DrawerMinePresenter(new UserNetService());
  }

  @Override
  public void inject(DrawerMineFragment fragment) {
    injectDrawerMineFragment(fragment);
  }

  @CanIgnoreReturnValue
  private DrawerMineFragment injectDrawerMineFragment(DrawerMineFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, provideDrawerMinePresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Reached only when setActivityComponent was never called, because the setter already
      // rejects null.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
