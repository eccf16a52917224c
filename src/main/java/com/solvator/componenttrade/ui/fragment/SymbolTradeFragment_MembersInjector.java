/*
 * Lets Dagger give a SymbolTradeFragment a TradePresenter. The Provider passed to the constructor
 * or create is kept, and each injectMembers call takes a presenter from it and passes it to
 * MFragment_MembersInjector.injectPresenter.
 */
package com.solvator.componenttrade.ui.fragment;

import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.presenter.TradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymbolTradeFragment_MembersInjector implements MembersInjector<SymbolTradeFragment> {
  private final Provider<TradePresenter> presenterProvider;

  public SymbolTradeFragment_MembersInjector(Provider<TradePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SymbolTradeFragment> create(
      Provider<TradePresenter> presenterProvider) {
    return new SymbolTradeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SymbolTradeFragment instance) {
    // A fresh get() on each injection, so the Provider's binding decides whether the presenter is
    // shared.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
