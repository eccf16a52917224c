/*
 * Lets Dagger fill in an AnalystViewsFragment: injectMembers takes an AnalystPresenter from the
 * provider held since construction and hands it, with the fragment, to
 * MFragment_MembersInjector.injectPresenter.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.mvp.presenter.AnalystPresenter;
import com.solvator.componentsocial.di.other.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalystViewsFragment_MembersInjector implements MembersInjector<AnalystViewsFragment> {
  private final Provider<AnalystPresenter> presenterProvider;

  public AnalystViewsFragment_MembersInjector(Provider<AnalystPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnalystViewsFragment> create(
      Provider<AnalystPresenter> presenterProvider) {
    return new AnalystViewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnalystViewsFragment instance) {
    // get() runs on each injection, so whether fragments share one presenter depends on the
    // provider's scope.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
