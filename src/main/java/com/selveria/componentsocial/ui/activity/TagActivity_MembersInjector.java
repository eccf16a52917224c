/*
 * Injects a TagActivity with a SavedPresenter taken from the stored provider. The field is set
 * through the shared MActivity_MembersInjector.injectPresenter, and SavedActivity's injector uses
 * the same presenter type.
 */
package com.selveria.componentsocial.ui.activity;

import com.selveria.componentsocial.di.other.MActivity_MembersInjector;
import com.selveria.componentsocial.mvp.presenter.activity.SavedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagActivity_MembersInjector implements MembersInjector<TagActivity> {
  private final Provider<SavedPresenter> presenterProvider;

  public TagActivity_MembersInjector(Provider<SavedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagActivity> create(
      Provider<SavedPresenter> presenterProvider) {
    return new TagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagActivity instance) {
    // The presenter is fetched anew for each injection, then assigned by the shared MActivity
    // helper.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
