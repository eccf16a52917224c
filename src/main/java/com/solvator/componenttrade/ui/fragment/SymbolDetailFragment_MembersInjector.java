/*
 * Lets Dagger give a SymbolDetailFragment its SymbolDetailPresenter. The constructor or create
 * stores a presenter Provider, and each injectMembers call takes one presenter from it and hands
 * it, with the fragment, to MFragment_MembersInjector.injectPresenter.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.SymbolDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymbolDetailFragment_MembersInjector implements MembersInjector<SymbolDetailFragment> {
  private final Provider<SymbolDetailPresenter> presenterProvider;

  public SymbolDetailFragment_MembersInjector(Provider<SymbolDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SymbolDetailFragment> create(
      Provider<SymbolDetailPresenter> presenterProvider) {
    return new SymbolDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SymbolDetailFragment instance) {
    // The Provider is asked on every call, so whether fragments share a presenter depends on the
    // Provider's binding, not on this class.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
