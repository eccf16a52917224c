/*
 * Supplies a HistoryActivity with a HistoryPresenter from the stored provider, then hands both to
 * MActivity_MembersInjector.injectPresenter, which sets the inherited presenter field. Calling
 * create() has the same effect as calling the constructor.
 */
package com.selveria.componentsocial.ui.activity;

import com.selveria.componentsocial.di.other.MActivity_MembersInjector;
import com.selveria.componentsocial.mvp.presenter.activity.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<HistoryPresenter> presenterProvider;

  public HistoryActivity_MembersInjector(Provider<HistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<HistoryPresenter> presenterProvider) {
    return new HistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // A new get() is made per injection, so whether activities share a presenter depends on the
    // provider's scope.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
