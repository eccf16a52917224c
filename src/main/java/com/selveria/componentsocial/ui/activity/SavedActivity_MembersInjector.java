/*
 * Gives a SavedActivity its SavedPresenter by pulling one from the stored provider and passing it
 * to the shared MActivity_MembersInjector.injectPresenter. The static create() wraps the
 * constructor.
 */
package com.selveria.componentsocial.ui.activity;

import com.selveria.componentsocial.di.other.MActivity_MembersInjector;
import com.selveria.componentsocial.mvp.presenter.activity.SavedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedActivity_MembersInjector implements MembersInjector<SavedActivity> {
  private final Provider<SavedPresenter> presenterProvider;

  public SavedActivity_MembersInjector(Provider<SavedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SavedActivity> create(
      Provider<SavedPresenter> presenterProvider) {
    return new SavedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SavedActivity instance) {
    // The presenter field is inherited from MActivity, so the shared static helper performs the
    // actual assignment.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
