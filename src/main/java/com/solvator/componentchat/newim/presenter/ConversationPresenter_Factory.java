/*
 * Provides ConversationPresenter objects for injection through a single shared factory; each get()
 * call returns a newly built presenter, not a cached one.
 */
package com.solvator.componentchat.newim.presenter;

import dagger.internal.Factory;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private static final ConversationPresenter_Factory INSTANCE = new ConversationPresenter_Factory();

  public static ConversationPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public ConversationPresenter get() {
    return new ConversationPresenter();
  }
}
