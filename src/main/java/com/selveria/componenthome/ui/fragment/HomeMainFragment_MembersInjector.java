/*
 * Injects a HomeMainFragment by taking one HomMainPresenter from the stored Provider per
 * injectMembers call. The field write is delegated.
 */
package com.selveria.componenthome.ui.fragment;

import com.selveria.componenthome.di.other.MFragment_MembersInjector;
import com.selveria.componenthome.presenter.HomMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainFragment_MembersInjector implements MembersInjector<HomeMainFragment> {
  private final Provider<HomMainPresenter> presenterProvider;

  public HomeMainFragment_MembersInjector(Provider<HomMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeMainFragment> create(
      Provider<HomMainPresenter> presenterProvider) {
    return new HomeMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeMainFragment instance) {
    // Works because HomeMainFragment is an MFragment, so the presenter ends up in the mPresenter
    // field inherited from it.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
