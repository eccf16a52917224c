/*
 * Dagger members injector for FullWebFragment: injectMembers asks the provider for a presenter on
 * each call and hands it to injectPresenter, which writes it into the fragment's presenter9 field.
 */
package com.solvator.basiclib.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullWebFragment_MembersInjector implements MembersInjector<FullWebFragment> {
  private final Provider<WebFragmentPresenter> presenterProvider;

  public FullWebFragment_MembersInjector(Provider<WebFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FullWebFragment> create(
      Provider<WebFragmentPresenter> presenterProvider) {
    return new FullWebFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FullWebFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FullWebFragment instance, WebFragmentPresenter presenter) {
    // The field must be reachable from this package, since it is assigned directly rather than
    // through a setter.
    instance.presenter9 = presenter;
  }
}
