/*
 * Dagger factory for a WebFragmentPresenter built with no arguments: getInstance returns one
 * shared factory object, and each get call builds a new presenter.
 */
package com.solvator.basiclib.webview;

import dagger.internal.Factory;

public final class WebFragmentPresenter_Factory implements Factory<WebFragmentPresenter> {

  private static final WebFragmentPresenter_Factory instance = new WebFragmentPresenter_Factory();

  public static WebFragmentPresenter_Factory getInstance() {
    return instance;
  }

  @Override
  public WebFragmentPresenter get() {
    return new WebFragmentPresenter();
  }
}
