/*
 * Lets Dagger inject the presenter into any UserShowBaseFragment, whatever its presenter type P
 * and binding type B. The stored Provider of P is asked once per injectMembers call, and the
 * result goes to MFragment_MembersInjector.injectPresenter.
 */
package com.solvator.componenttrade.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.mvp.base.IPresenter;
import com.solvator.componenttrade.di.other.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * B only fixes which fragment type this injector accepts; nothing in the injection reads or uses
 * the binding.
 */
public final class UserShowBaseFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<UserShowBaseFragment<P, B>> {
  private final Provider<P> presenterProvider;

  public UserShowBaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<UserShowBaseFragment<P, B>> create(
      Provider<P> presenterProvider) {
    // Type arguments are given explicitly so the injector matches the caller's P and B.
    return new UserShowBaseFragment_MembersInjector<P, B>(presenterProvider);
  }

  @Override
  public void injectMembers(UserShowBaseFragment<P, B> instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
