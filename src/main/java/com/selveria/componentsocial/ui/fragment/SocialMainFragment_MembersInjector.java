/*
 * Lets Dagger fill in a SocialMainFragment: injectMembers takes a SocialMainPresenter from the
 * stored provider and passes it, with the fragment, to MFragment_MembersInjector.injectPresenter.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.mvp.presenter.SocialMainPresenter;
import com.solvator.componentsocial.di.other.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMainFragment_MembersInjector implements MembersInjector<SocialMainFragment> {
  private final Provider<SocialMainPresenter> presenterProvider;

  public SocialMainFragment_MembersInjector(Provider<SocialMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialMainFragment> create(
      Provider<SocialMainPresenter> presenterProvider) {
    return new SocialMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SocialMainFragment instance) {
    // The provider is asked on every injection, so whether fragments share a presenter depends on
    // its scope.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
