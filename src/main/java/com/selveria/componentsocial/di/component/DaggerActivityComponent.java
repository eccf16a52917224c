/*
 * Supplies presenters to the social module's activities. A caller gets a Builder, must pass it an
 * AppComponent, and then builds the component. Each inject overload forwards to a private helper
 * that creates a presenter and sets it through MActivity_MembersInjector. Nothing is cached, so
 * every injection creates a fresh presenter, and each saved or history presenter gets a new
 * UserNetService of its own.
 */
package com.selveria.componentsocial.di.component;

import com.selveria.componentsocial.di.other.MActivity_MembersInjector;
import com.selveria.componentsocial.mvp.presenter.AnalystPresenter;
import com.selveria.componentsocial.mvp.presenter.activity.HistoryPresenter;
import com.selveria.componentsocial.mvp.presenter.activity.SavedPresenter;
import com.selveria.componentsocial.mvp.presenter.activity.SearchActivityPresenter;
import com.selveria.componentsocial.ui.activity.AnalystViewsActivity;
import com.selveria.componentsocial.ui.activity.HistoryActivity;
import com.selveria.componentsocial.ui.activity.SavedActivity;
import com.selveria.componentsocial.ui.activity.SearchActivity;
import com.selveria.componentsocial.ui.activity.TagActivity;
import com.solvator.basiclib.di.AppComponent;
import com.solvator.basiclib.net.api.impl.UserNetService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * No state is read from the builder, so the component has no fields and each injection below is
   * independent of the others.
   */
  private DaggerActivityComponent(Builder builder) {
    
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SavedActivity activity) {
    injectSavedActivity(activity);
  }

  @Override
  public void inject(HistoryActivity activity) {
    injectHistoryActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(TagActivity activity) {
    injectTagActivity(activity);
  }

  @Override
  public void inject(AnalystViewsActivity activity) {
    injectAnalystViewsActivity(activity);
  }

  /**
   * Each call builds a new UserNetService, so SavedActivity and TagActivity never share one.
   */
  private SavedPresenter createSavedPresenter() {
    return new SavedPresenter(new UserNetService());
  }

  private HistoryPresenter createHistoryPresenter() {
    return new HistoryPresenter(new UserNetService());
  }

  @CanIgnoreReturnValue
  private SavedActivity injectSavedActivity(SavedActivity instance) {
    // The presenter is set on an activity that already exists, so the activity has no presenter
    // until inject has been called on it.
    MActivity_MembersInjector.injectPresenter(instance, createSavedPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, createHistoryPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new SearchActivityPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TagActivity injectTagActivity(TagActivity instance) {
    // Tag screens use the saved-screen presenter factory, so they receive a SavedPresenter with
    // its own UserNetService.
    MActivity_MembersInjector.injectPresenter(instance, createSavedPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AnalystViewsActivity injectAnalystViewsActivity(AnalystViewsActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new AnalystPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so a null AppComponent fails at this call with a null-pointer error
      // rather than in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // The message carries the canonical name, for example "com.solvator.basiclib.di.AppComponent
      // must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The AppComponent check above is the only condition build enforces, since the new component
      // takes nothing from the builder.
      return new DaggerActivityComponent(this);
    }
  }
}
