/*
 * Lets Dagger fill in a HeadlineFragment: injectMembers pulls a HeadlinePresenter from the stored
 * provider and passes it, with the fragment, to MFragment_MembersInjector.injectPresenter.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.mvp.presenter.HeadlinePresenter;
import com.solvator.componentsocial.di.other.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadlineFragment_MembersInjector implements MembersInjector<HeadlineFragment> {
  private final Provider<HeadlinePresenter> presenterProvider;

  public HeadlineFragment_MembersInjector(Provider<HeadlinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeadlineFragment> create(
      Provider<HeadlinePresenter> presenterProvider) {
    return new HeadlineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HeadlineFragment instance) {
    // Each injection calls get() again, and the provider's scope decides whether the same
    // presenter comes back.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
