/*
 * Does the same job as the activity injector, but for MFragment. create wraps a Provider, and each
 * injectMembers call passes one presenter from it to the static injectPresenter, which writes
 * mPresenter.
 */
package com.selveria.componentuser.base.other;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> presenterProvider;

  public MFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> presenterProvider) {
    return new MFragment_MembersInjector<P, B>(presenterProvider);
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MFragment<P, B> instance, P presenter7) {
    // The field is assigned directly, so it must be visible to this package.
    instance.mPresenter = presenter7;
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // The provider is asked again for every fragment injected, and its scope decides whether one
    // instance is shared.
    injectPresenter(instance, presenterProvider.get());
  }
}
