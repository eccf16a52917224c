/*
 * Puts a presenter into an MActivity's mPresenter field, taking it from a Provider after the
 * activity already exists. The static injectPresenter does only the assignment, and the injectors
 * for concrete activities call it directly.
 */
package com.selveria.componentsocial.di.other;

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
    // Each call asks the provider again, so its scope decides whether activities share one
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MActivity<P, B> instance, P presenter) {
    instance.mPresenter = presenter;
  }
}
