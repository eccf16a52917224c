/*
 * Writes a presenter into the mPresenter field of an MActivity under Dagger's MembersInjector
 * contract. The Provider passed to create or to the constructor is kept. Each injectMembers call
 * takes one presenter from it and hands that presenter to injectPresenter.
 */
package com.selveria.componenthome.di.other;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> presenterProvider;

  public MActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> presenterProvider) {
    return new MActivity_MembersInjector<P, B>(presenterProvider);
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that injectors for subtypes can set the same field without a Provider of their own;
   * mPresenter must stay visible to this package.
   */
  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MActivity<P, B> instance, P presenter) {
    instance.mPresenter = presenter;
  }
}
