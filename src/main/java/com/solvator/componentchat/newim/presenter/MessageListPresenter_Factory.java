/*
 * Supplies MessageListPresenter objects through one shared factory instance, and each get() call
 * constructs a separate presenter with no arguments.
 */
package com.solvator.componentchat.newim.presenter;

import dagger.internal.Factory;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private static final MessageListPresenter_Factory INSTANCE = new MessageListPresenter_Factory();

  public static MessageListPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public MessageListPresenter get() {
    return new MessageListPresenter();
  }
}
