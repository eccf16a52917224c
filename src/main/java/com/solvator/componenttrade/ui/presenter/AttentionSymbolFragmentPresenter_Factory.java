/*
 * Dagger factory for AttentionSymbolFragmentPresenter. It keeps no state, so create returns one
 * shared INSTANCE.
 */
package com.solvator.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class AttentionSymbolFragmentPresenter_Factory implements Factory<AttentionSymbolFragmentPresenter> {
  private static final AttentionSymbolFragmentPresenter_Factory INSTANCE = new AttentionSymbolFragmentPresenter_Factory();

  public static AttentionSymbolFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public AttentionSymbolFragmentPresenter get() {
    // Builds a new presenter on each call; any reuse must come from the caller.
    return new AttentionSymbolFragmentPresenter();
  }
}
