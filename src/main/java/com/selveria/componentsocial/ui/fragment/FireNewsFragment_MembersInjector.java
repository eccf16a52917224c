/*
 * Lets Dagger fill in a FireNewsFragment by handing it a FireNewsPresenter through
 * MFragment_MembersInjector.injectPresenter, taking the presenter from the provider given to
 * create or the constructor.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.mvp.presenter.FireNewsPresenter;
import com.solvator.componentsocial.di.other.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireNewsFragment_MembersInjector implements MembersInjector<FireNewsFragment> {
  private final Provider<FireNewsPresenter> presenterProvider;

  public FireNewsFragment_MembersInjector(Provider<FireNewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FireNewsFragment> create(
      Provider<FireNewsPresenter> presenterProvider) {
    return new FireNewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FireNewsFragment instance) {
    // The provider is queried on every injectMembers call, so any sharing of presenters comes from
    // its scope.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
