/*
 * Dagger Factory that creates a new SearchActivityPresenter on every get() call; it keeps no
 * state, so create() always returns the one static instance.
 */
package com.selveria.componentsocial.mvp.presenter.activity;

import dagger.internal.Factory;

public final class SearchActivityPresenter_Factory implements Factory<SearchActivityPresenter> {
  private static final SearchActivityPresenter_Factory INSTANCE = new SearchActivityPresenter_Factory();

  public static SearchActivityPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SearchActivityPresenter get() {
    return new SearchActivityPresenter();
  }

}
