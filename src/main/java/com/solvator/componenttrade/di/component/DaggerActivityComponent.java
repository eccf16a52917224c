/*
 * Wires each trading-module activity listed below to a presenter. Callers get a component through
 * builder(), must call setAppComponent with a non-null AppComponent, then call build(). After
 * that, each inject overload hands the activity to a private helper. The helper builds a new
 * presenter and sets it through MActivity_MembersInjector. The component holds no state of its
 * own, so every inject call is independent of the others.
 */
package com.solvator.componenttrade.di.component;

import com.solvator.basiclib.di.AppComponent;
import com.solvator.basiclib.mvp.base.EPresenter;
import com.solvator.componenttrade.di.other.MActivity_MembersInjector;
import com.solvator.componenttrade.ui.activity.AccountPerformanceActivity;
import com.solvator.componenttrade.ui.activity.BuzzLimitOrderDetailActivity;
import com.solvator.componenttrade.ui.activity.HistoryOrderActivity;
import com.solvator.componenttrade.ui.activity.SymbolInstrumentDetailActivity;
import com.solvator.componenttrade.ui.activity.SymbolOrderActivity;
import com.solvator.componenttrade.ui.activity.SymbolTradeActivity;
import com.solvator.componenttrade.ui.activity.TradingAccountDetailActivity;
import com.solvator.componenttrade.ui.activity.WalletManageActivity;
import com.solvator.componenttrade.ui.presenter.BuzzLimitOrderDetailPresenter;
import com.solvator.componenttrade.ui.presenter.HistoryOrderNewPresenter;
import com.solvator.componenttrade.ui.presenter.SymbolInstrumentDetailPresenter;
import com.solvator.componenttrade.ui.presenter.WalletManagePresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Nothing is copied from the builder because every presenter built below uses a no-argument
   * constructor and needs nothing from AppComponent.
   */
  private DaggerActivityComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each public inject overload is picked at compile time by the activity's declared type and
   * delegates to the matching private helper below.
   */
  @Override
  public void inject(SymbolOrderActivity activity) {
    injectSymbolOrderActivity(activity);
  }

  @Override
  public void inject(HistoryOrderActivity activity) {
    injectHistoryOrderActivity(activity);
  }

  @Override
  public void inject(BuzzLimitOrderDetailActivity activity) {
    injectBuzzLimitOrderDetailActivity(activity);
  }

  @Override
  public void inject(SymbolTradeActivity activity) {
    injectSymbolTradeActivity(activity);
  }

  @Override
  public void inject(TradingAccountDetailActivity activity) {
    injectTradingAccountDetailActivity(activity);
  }

  @Override
  public void inject(SymbolInstrumentDetailActivity activity) {
    injectSymbolInstrumentDetailActivity(activity);
  }

  @Override
  public void inject(AccountPerformanceActivity activity) {
    injectAccountPerformanceActivity(activity);
  }

  @Override
  public void inject(WalletManageActivity activity) {
    injectWalletManageActivity(activity);
  }

  /**
   * Each helper passes a new presenter on every call, so injecting the same activity twice
   * replaces its presenter with a second, separate instance. The return value only allows
   * chaining, and the public inject methods discard it.
   */
  @CanIgnoreReturnValue
  private AccountPerformanceActivity injectAccountPerformanceActivity(
      AccountPerformanceActivity instance) {
    // Activities with no dedicated presenter here, such as this one, SymbolOrderActivity,
    // SymbolTradeActivity and TradingAccountDetailActivity, each receive their own plain
    // EPresenter.
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BuzzLimitOrderDetailActivity injectBuzzLimitOrderDetailActivity(
      BuzzLimitOrderDetailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new BuzzLimitOrderDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private HistoryOrderActivity injectHistoryOrderActivity(HistoryOrderActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new HistoryOrderNewPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolInstrumentDetailActivity injectSymbolInstrumentDetailActivity(
      SymbolInstrumentDetailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new SymbolInstrumentDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolOrderActivity injectSymbolOrderActivity(SymbolOrderActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolTradeActivity injectSymbolTradeActivity(SymbolTradeActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TradingAccountDetailActivity injectTradingAccountDetailActivity(
      TradingAccountDetailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WalletManageActivity injectWalletManageActivity(WalletManageActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new WalletManagePresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with a NullPointerException, so a builder can never hold an
     * explicitly set null.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Reached only when setAppComponent was never called. The IllegalStateException message
      // names the AppComponent class, so a missing setup step shows up when build() runs rather
      // than later at an inject call.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
