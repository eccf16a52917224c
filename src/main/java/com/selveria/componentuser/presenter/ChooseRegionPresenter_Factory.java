/*
 * Dagger factory for a presenter with no dependencies: create() hands out one shared factory,
 * while get() still builds a fresh ChooseRegionPresenter each time.
 */
package com.selveria.componentuser.presenter;

import dagger.internal.Factory;

public final class ChooseRegionPresenter_Factory implements Factory<ChooseRegionPresenter> {
  private static final ChooseRegionPresenter_Factory INSTANCE = new ChooseRegionPresenter_Factory();

  @Override
  public ChooseRegionPresenter get() {
    return new ChooseRegionPresenter();
  }

  public static ChooseRegionPresenter_Factory create() {
    return INSTANCE;
  }
}
