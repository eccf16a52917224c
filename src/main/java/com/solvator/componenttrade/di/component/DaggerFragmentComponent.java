/*
 * Wires each trading-module fragment listed below to a presenter, following the same builder,
 * inject and helper path as the activity component. This component also keeps the AppComponent
 * from the builder, because two presenters take a Gson instance from it through
 * appComponent.gson(). Most helpers construct a presenter with no arguments and set it through
 * MFragment_MembersInjector. BuzzCutFragment and LimitOrderFragment instead go through create
 * methods that read Gson at injection time. Callers must set the AppComponent before build(), and
 * inject calls may follow in any order.
 */
package com.solvator.componenttrade.di.component;

import com.solvator.basiclib.di.AppComponent;
import com.solvator.basiclib.mvp.base.EPresenter;
import com.solvator.componenttrade.di.other.MFragment_MembersInjector;
import com.solvator.componenttrade.ui.fragment.AccountChartFragment;
import com.solvator.componenttrade.ui.fragment.AccountMoreFragment;
import com.solvator.componenttrade.ui.fragment.AttentionSymbolFragment;
import com.solvator.componenttrade.ui.fragment.BuzzCutFragment;
import com.solvator.componenttrade.ui.fragment.LimitOrderFragment;
import com.solvator.componenttrade.ui.fragment.LimitTransactionFragment;
import com.solvator.componenttrade.ui.fragment.MarketTransactionFragment;
import com.solvator.componenttrade.ui.fragment.OrderMainFragment;
import com.solvator.componenttrade.ui.fragment.OtherSymbolFragment;
import com.solvator.componenttrade.ui.fragment.QuoteMainFragment;
import com.solvator.componenttrade.ui.fragment.SymbolAnalystFragment;
import com.solvator.componenttrade.ui.fragment.SymbolDetailFragment;
import com.solvator.componenttrade.ui.fragment.SymbolTradeFragment;
import com.solvator.componenttrade.ui.presenter.AccountMorePresenter;
import com.solvator.componenttrade.ui.presenter.AttentionSymbolFragmentPresenter;
import com.solvator.componenttrade.ui.presenter.BuzzCutFragmentPresenter;
import com.solvator.componenttrade.ui.presenter.LimitOrderFragmentPresenter;
import com.solvator.componenttrade.ui.presenter.MarketTransactionPresenter;
import com.solvator.componenttrade.ui.presenter.OrderNewPresenter;
import com.solvator.componenttrade.ui.presenter.OtherSymbolFragmentPresenter;
import com.solvator.componenttrade.ui.presenter.SymbolAnalystPresenter;
import com.solvator.componenttrade.ui.presenter.SymbolDetailPresenter;
import com.solvator.componenttrade.ui.presenter.TradePresenter;
import com.solvator.componenttrade.ui.presenter.UserShowChartPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Set once in initialize() and never null after build(). It is read only by the two create
   * methods, on every injection of their fragments.
   */
  private AppComponent appComponent;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs from the constructor, so appComponent is assigned before any inject call can reach the
   * create methods that dereference it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * The parameter's static type selects the overload, and each overload only forwards to its
   * private helper.
   */
  @Override
  public void inject(OrderMainFragment t) {
    injectOrderMainFragment(t);
  }

  @Override
  public void inject(QuoteMainFragment t) {
    injectQuoteMainFragment(t);
  }

  @Override
  public void inject(AttentionSymbolFragment t) {
    injectAttentionSymbolFragment(t);
  }

  @Override
  public void inject(SymbolTradeFragment t) {
    injectSymbolTradeFragment(t);
  }

  @Override
  public void inject(OtherSymbolFragment t) {
    injectOtherSymbolFragment(t);
  }

  @Override
  public void inject(AccountChartFragment t) {
    injectAccountChartFragment(t);
  }

  @Override
  public void inject(AccountMoreFragment t) {
    injectAccountMoreFragment(t);
  }

  @Override
  public void inject(SymbolAnalystFragment t) {
    injectSymbolAnalystFragment(t);
  }

  @Override
  public void inject(SymbolDetailFragment t) {
    injectSymbolDetailFragment(t);
  }

  @Override
  public void inject(LimitOrderFragment t) {
    injectLimitOrderFragment(t);
  }

  @Override
  public void inject(LimitTransactionFragment t) {
    injectLimitTransactionFragment(t);
  }

  @Override
  public void inject(MarketTransactionFragment t) {
    injectMarketTransactionFragment(t);
  }

  @Override
  public void inject(BuzzCutFragment t) {
    injectBuzzCutFragment(t);
  }

  /**
   * As in every helper here, a new presenter is created per call, so repeated injection of one
   * fragment replaces its presenter with another instance.
   */
  @CanIgnoreReturnValue
  private AccountChartFragment injectAccountChartFragment(AccountChartFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new UserShowChartPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountMoreFragment injectAccountMoreFragment(AccountMoreFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new AccountMorePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AttentionSymbolFragment injectAttentionSymbolFragment(AttentionSymbolFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new AttentionSymbolFragmentPresenter());
    return instance;
  }

  /**
   * Unlike the no-argument helpers, this one depends on appComponent. If appComponent.gson()
   * returns null, the NullPointerException is raised during this injection, not when the component
   * is built.
   */
  @CanIgnoreReturnValue
  private BuzzCutFragment injectBuzzCutFragment(BuzzCutFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, createBuzzCutFragmentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LimitOrderFragment injectLimitOrderFragment(LimitOrderFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, createLimitOrderFragmentPresenter());
    return instance;
  }

  /**
   * LimitTransactionFragment receives the same presenter type as MarketTransactionFragment below,
   * though each injection still gets its own instance.
   */
  @CanIgnoreReturnValue
  private LimitTransactionFragment injectLimitTransactionFragment(
      LimitTransactionFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new MarketTransactionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MarketTransactionFragment injectMarketTransactionFragment(
      MarketTransactionFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new MarketTransactionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OrderMainFragment injectOrderMainFragment(OrderMainFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new OrderNewPresenter());
    return instance;
  }

  /**
   * QuoteMainFragment is the one fragment here given a plain EPresenter.
   */
  @CanIgnoreReturnValue
  private QuoteMainFragment injectQuoteMainFragment(QuoteMainFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OtherSymbolFragment injectOtherSymbolFragment(OtherSymbolFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new OtherSymbolFragmentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolAnalystFragment injectSymbolAnalystFragment(SymbolAnalystFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new SymbolAnalystPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolDetailFragment injectSymbolDetailFragment(SymbolDetailFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new SymbolDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolTradeFragment injectSymbolTradeFragment(SymbolTradeFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new TradePresenter());
    return instance;
  }

  /**
   * gson() is called again for every presenter, so this component caches no Gson of its own.
   * Whether successive presenters share one Gson depends on what AppComponent returns. A null
   * result fails with the given message instead of reaching the presenter's constructor.
   */
  private BuzzCutFragmentPresenter createBuzzCutFragmentPresenter() {
    return new BuzzCutFragmentPresenter(Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private LimitOrderFragmentPresenter createLimitOrderFragmentPresenter() {
    return new LimitOrderFragmentPresenter(Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same contract as the activity builder: setAppComponent rejects null immediately, and build()
   * refuses to run until it has been called.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * When appComponent is set, build() yields a new component whose initialize() copies that
     * reference. Two builds from the same builder therefore share one AppComponent.
     */
    public FragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
