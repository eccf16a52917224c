/*
 * Writes an MActivity's mPresenter field. The instance form takes the presenter from its Provider
 * on each injectMembers call. The static injectMPresenter sets a given presenter directly, as
 * DaggerActivityComponent does.
 */
package com.selveria.dcfx.base;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of an MActivity from a Provider.
 */
public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> mPresenterProvider;

  public MActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> mPresenterProvider) {
    return new MActivity_MembersInjector<P, B>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MActivity<P, B> instance, P mPresenter) {
    // A plain field write that replaces any presenter set earlier.
    instance.mPresenter = mPresenter;
  }
}
