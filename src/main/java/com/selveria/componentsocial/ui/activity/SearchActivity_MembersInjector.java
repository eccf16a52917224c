/*
 * Fills a SearchActivity's presenter with a SearchActivityPresenter from the stored provider. The
 * assignment goes through MActivity_MembersInjector.injectPresenter, the same path every activity
 * injector shown here uses.
 */
package com.selveria.componentsocial.ui.activity;

import com.selveria.componentsocial.di.other.MActivity_MembersInjector;
import com.selveria.componentsocial.mvp.presenter.activity.SearchActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchActivityPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchActivityPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each injection asks the provider once; SearchActivityPresenter, not SearchPresenter, is the
    // type that reaches this activity.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
