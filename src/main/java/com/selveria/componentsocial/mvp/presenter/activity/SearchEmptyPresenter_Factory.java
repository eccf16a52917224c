/*
 * Dagger Factory that returns a fresh SearchEmptyPresenter for each get(); since it needs no
 * inputs, create() reuses a single static factory.
 */
package com.selveria.componentsocial.mvp.presenter.activity;

import dagger.internal.Factory;

public final class SearchEmptyPresenter_Factory implements Factory<SearchEmptyPresenter> {
  private static final SearchEmptyPresenter_Factory INSTANCE = new SearchEmptyPresenter_Factory();

  public static SearchEmptyPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SearchEmptyPresenter get() {
    return new SearchEmptyPresenter();
  }

}
