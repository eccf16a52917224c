/*
 * Lets Dagger fill in a SignalFragment: the provider kept from create or the constructor yields a
 * SignalPresenter, which injectMembers passes with the fragment to
 * MFragment_MembersInjector.injectPresenter.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.mvp.presenter.SignalPresenter;
import com.solvator.componentsocial.di.other.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignalFragment_MembersInjector implements MembersInjector<SignalFragment> {
  private final Provider<SignalPresenter> presenterProvider;

  public SignalFragment_MembersInjector(Provider<SignalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignalFragment> create(Provider<SignalPresenter> presenterProvider) {
    return new SignalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignalFragment instance) {
    // Called once per injection, so the provider's scope decides whether presenters repeat.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
