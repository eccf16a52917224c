/*
 * Lets Dagger fill in a SearchResultFragment with a SearchPresenter: injectMembers takes one from
 * the stored provider and hands it, with the fragment, to
 * MFragment_MembersInjector.injectPresenter.
 */
package com.selveria.componentsocial.ui.fragment.search;

import com.selveria.componentsocial.mvp.presenter.activity.SearchPresenter;
import com.solvator.componentsocial.di.other.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchResultFragment_MembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // The provider is asked on each injection, so presenter sharing follows its scope.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
