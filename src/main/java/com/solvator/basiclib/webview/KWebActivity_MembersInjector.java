/*
 * Dagger members injector for KWebActivity: each injectMembers call takes a KWebPresenter from the
 * provider and passes it to injectPresenter, which stores it in the activity's mPresenter field.
 */
package com.solvator.basiclib.webview;

import com.solvator.basiclib.mvp.base.KWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KWebActivity_MembersInjector implements MembersInjector<KWebActivity> {
  private final Provider<KWebPresenter> presenterProvider;

  public KWebActivity_MembersInjector(Provider<KWebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * create only wraps the provider; no presenter is fetched until injectMembers runs.
   */
  public static MembersInjector<KWebActivity> create(
      Provider<KWebPresenter> presenterProvider) {
    return new KWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KWebActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      KWebActivity instance, KWebPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
