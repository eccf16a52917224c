/*
 * Implements ActivityComponent for AnnouncementListActivity and ActivityListActivity. Each public
 * inject call forwards to a private helper, which passes the activity and a newly created
 * presenter to MActivity_MembersInjector.injectPresenter. build refuses to run until appComponent
 * has been supplied to the Builder.
 */
package com.selveria.componenthome.di.component;

import com.selveria.componenthome.di.other.MActivity_MembersInjector;
import com.selveria.componenthome.presenter.ActivityListPresenter;
import com.selveria.componenthome.presenter.AnnouncementListPresenter;
import com.selveria.componenthome.ui.activity.ActivityListActivity;
import com.selveria.componenthome.ui.activity.AnnouncementListActivity;
import com.solvator.basiclib.di.AppComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

/**
 * Nothing is cached: every inject call builds a new presenter with its no-argument constructor.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {

  }

  /**
   * This is the only way to get a Builder, since the Builder's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AnnouncementListActivity announcementListActivity) {
    injectAnnouncementListActivity(announcementListActivity);
  }

  @Override
  public void inject(ActivityListActivity activityListActivity) {
    injectActivityListActivity(activityListActivity);
  }

  /**
   * Returns the argument itself, and inject ignores the result.
   */
  @CanIgnoreReturnValue
  private AnnouncementListActivity injectAnnouncementListActivity(
      AnnouncementListActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new AnnouncementListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ActivityListActivity injectActivityListActivity(ActivityListActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new ActivityListPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once through checkNotNull, rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Calling build without appComponent throws IllegalStateException naming the missing
      // AppComponent type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
