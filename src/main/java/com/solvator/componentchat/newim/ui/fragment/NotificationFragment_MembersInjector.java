/*
 * Injects a NotificationFragment. A NotificationPresenter taken from the provider kept since
 * construction is passed to the shared fragment injectPresenter helper, and create() just wraps
 * the constructor.
 */
package com.solvator.componentchat.newim.ui.fragment;

import com.solvator.componentchat.di.other.MFragment_MembersInjector;
import com.solvator.componentchat.newim.presenter.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new NotificationFragment_MembersInjector(notificationPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The presenter is fetched fresh from the provider on each injectMembers call rather than
    // stored in this injector.
    MFragment_MembersInjector.injectPresenter(instance, notificationPresenterProvider.get());
  }
}
