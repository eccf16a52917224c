/*
 * Dagger Factory that makes a new SearchPresenter on every get() call; it is stateless, so
 * create() hands back one shared instance.
 */
package com.selveria.componentsocial.mvp.presenter.activity;

import dagger.internal.Factory;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private static final SearchPresenter_Factory INSTANCE = new SearchPresenter_Factory();

  public static SearchPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SearchPresenter get() {
    return new SearchPresenter();
  }

}
