/*
 * Builds the dependency graph from an AppModule supplied through Builder. The constructor runs
 * initialize, which wraps the Gson and application factories in DoubleCheck providers, so each
 * object is made once per component. The inject methods then set a presenter on each web screen;
 * the KWeb and NormalWeb presenters receive that shared Gson. Every accessor and inject path reads
 * the providers, which is why they are assigned before the constructor returns.
 */
package com.solvator.basiclib.di;

import com.solvator.basiclib.application.FollowMeApp;
import com.solvator.basiclib.mvp.base.KWebPresenter;
import com.solvator.basiclib.mvp.base.NormalWebPresenter;
import com.solvator.basiclib.webview.FullWebFragment;
import com.solvator.basiclib.webview.FullWebFragment_MembersInjector;
import com.solvator.basiclib.webview.KWebActivity;
import com.solvator.basiclib.webview.KWebActivity_MembersInjector;
import com.solvator.basiclib.webview.NormalWebActivity;
import com.solvator.basiclib.webview.NormalWebActivity_MembersInjector;
import com.solvator.basiclib.webview.WebFragmentPresenter;
import com.solvator.basiclib.webview.WebViewDetailActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<FollowMeApp> followMeApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new presenter, but the Gson inside it is the same cached instance on every
   * call.
   */
  private KWebPresenter createKWebPresenter() {
    return new KWebPresenter(provideGsonProvider.get());
  }

  private NormalWebPresenter createNormalWebPresenter() {
    return new NormalWebPresenter(provideGsonProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first result, so the module's provideGson runs at most once per
    // component, even under concurrent calls.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.module));
    this.followMeApplicationProvider = DoubleCheck.provider(AppModule_ProvideFollowMeApplicationFactory.create(builder.module));
  }

  @Override
  public void inject(KWebActivity webActivity) {
    injectKWebActivity(webActivity);
  }

  @Override
  public void inject(FullWebFragment fullWebFragment) {
    injectFullWebFragment(fullWebFragment);
  }

  @Override
  public void inject(NormalWebActivity normalWebActivity) {
    injectNormalWebActivity(normalWebActivity);
  }

  @Override
  public void inject(WebViewDetailActivity webActivity) {
    // nothing to inject here
  }

  @Override
  public FollowMeApp followMeApplication() {
    // Returns the same application object on every call, because the provider caches it.
    return followMeApplicationProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @CanIgnoreReturnValue
  private KWebActivity injectKWebActivity(KWebActivity instance) {
    // Every injection hands the activity a fresh presenter.
    KWebActivity_MembersInjector.injectPresenter(instance, createKWebPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FullWebFragment injectFullWebFragment(FullWebFragment instance) {
    // WebFragmentPresenter takes no dependencies, so a new one is built directly for each
    // injection.
    FullWebFragment_MembersInjector.injectPresenter(instance, new WebFragmentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NormalWebActivity injectNormalWebActivity(NormalWebActivity instance) {
    NormalWebActivity_MembersInjector.injectPresenter(instance, createNormalWebPresenter());
    return instance;
  }

  public static final class Builder {
    private AppModule module;

    private Builder() {
    }

    public Builder setModule(AppModule module) {
      // A null module fails here with a NullPointerException, before build is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponent build() {
      // build refuses to continue without a module, because initialize reads builder.module for
      // both providers.
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
