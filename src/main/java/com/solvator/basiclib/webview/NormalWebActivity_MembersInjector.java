/*
 * Dagger members injector for NormalWebActivity: each injectMembers call gets a NormalWebPresenter
 * from the provider and passes it to injectPresenter, which assigns it to the activity's presenter
 * field.
 */
package com.solvator.basiclib.webview;

import com.solvator.basiclib.mvp.base.NormalWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NormalWebActivity_MembersInjector
    implements MembersInjector<NormalWebActivity> {
  private final Provider<NormalWebPresenter> presenterProvider;

  public NormalWebActivity_MembersInjector(Provider<NormalWebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NormalWebActivity> create(
      Provider<NormalWebPresenter> presenterProvider) {
    return new NormalWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NormalWebActivity instance) {
    // The provider is asked on every call, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NormalWebActivity instance, NormalWebPresenter presenter) {
    instance.presenter = presenter;
  }
}
