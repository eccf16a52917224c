/*
 * Fills an MActivity's mPresenter field for Dagger. create wraps a Provider in an injector, and
 * each injectMembers call takes one presenter from the provider and hands it to the static
 * injectPresenter, which only assigns the field.
 */
package com.selveria.componentuser.base.other;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  /**
   * Source of the presenter, kept for the life of the injector.
   */
  private final Provider<P> presenterProvider;

  public MActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> presenterProvider) {
    return new MActivity_MembersInjector<P, B>(presenterProvider);
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MActivity<P, B> instance, P presenter6) {
    instance.mPresenter = presenter6;
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // get() runs on every injection, so the provider's scope decides whether several activities
    // share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }
}
