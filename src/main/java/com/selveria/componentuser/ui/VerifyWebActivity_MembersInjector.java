/*
 * Sets a VerifyWebActivity's presenter: create wraps a Provider, and injectMembers asks it for a
 * NormalWebPresenter. injectPresenter hands that presenter to MActivity_MembersInjector, which
 * writes the field declared in MActivity.
 */
package com.selveria.componentuser.ui;

import com.selveria.componentuser.base.other.MActivity_MembersInjector;
import com.solvator.basiclib.mvp.base.NormalWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a NormalWebPresenter into the presenter field that VerifyWebActivity inherits from
 * MActivity.
 */
public final class VerifyWebActivity_MembersInjector implements MembersInjector<VerifyWebActivity> {
  private final Provider<NormalWebPresenter> presenterProvider;

  public VerifyWebActivity_MembersInjector(Provider<NormalWebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyWebActivity> create(
      Provider<NormalWebPresenter> presenterProvider) {
    return new VerifyWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyWebActivity instance) {
    // get() is called on every injection, so each call receives whatever the provider returns at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyWebActivity instance, NormalWebPresenter presenter) {
    MActivity_MembersInjector.injectPresenter(instance, presenter);
  }
}
