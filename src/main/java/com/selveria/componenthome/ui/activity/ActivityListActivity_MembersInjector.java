/*
 * Injects an ActivityListActivity by taking one ActivityListPresenter from the stored Provider on
 * each injectMembers call. The actual field write is delegated.
 */
package com.selveria.componenthome.ui.activity;

import com.selveria.componenthome.di.other.MActivity_MembersInjector;
import com.selveria.componenthome.presenter.ActivityListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityListActivity_MembersInjector implements MembersInjector<ActivityListActivity> {
  private final Provider<ActivityListPresenter> presenterProvider;

  public ActivityListActivity_MembersInjector(Provider<ActivityListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityListActivity> create(
      Provider<ActivityListPresenter> presenterProvider) {
    return new ActivityListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityListActivity instance) {
    // Compiles only because ActivityListActivity is an MActivity, so the presenter goes into that
    // inherited mPresenter field rather than a field of its own.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
