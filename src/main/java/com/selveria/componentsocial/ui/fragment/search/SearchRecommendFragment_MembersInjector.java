/*
 * Lets Dagger fill in a SearchRecommendFragment. Its presenter type is SearchEmptyPresenter, not a
 * type named after the fragment, and injectMembers passes one from the stored provider to
 * MFragment_MembersInjector.injectPresenter.
 */
package com.selveria.componentsocial.ui.fragment.search;

import com.selveria.componentsocial.mvp.presenter.activity.SearchEmptyPresenter;
import com.solvator.componentsocial.di.other.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRecommendFragment_MembersInjector implements MembersInjector<SearchRecommendFragment> {
  private final Provider<SearchEmptyPresenter> presenterProvider;

  public SearchRecommendFragment_MembersInjector(Provider<SearchEmptyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchRecommendFragment> create(
      Provider<SearchEmptyPresenter> presenterProvider) {
    return new SearchRecommendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchRecommendFragment instance) {
    // get() is called again on each injection, so the provider's scope decides whether presenters
    // are shared.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
