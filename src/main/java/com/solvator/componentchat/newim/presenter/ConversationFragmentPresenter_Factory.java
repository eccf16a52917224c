/*
 * Supplies ConversationFragmentPresenter objects for injection through one shared factory
 * instance; every get() call builds a fresh presenter with its no-argument constructor.
 */
package com.solvator.componentchat.newim.presenter;

import dagger.internal.Factory;

public final class ConversationFragmentPresenter_Factory implements Factory<ConversationFragmentPresenter> {
  private static final ConversationFragmentPresenter_Factory INSTANCE = new ConversationFragmentPresenter_Factory();

  public static ConversationFragmentPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public ConversationFragmentPresenter get() {
    return new ConversationFragmentPresenter();
  }
}
