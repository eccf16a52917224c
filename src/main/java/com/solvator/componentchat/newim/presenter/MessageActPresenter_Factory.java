/*
 * Shared factory that hands out MessageActPresenter objects for injection, creating a new
 * presenter with its no-argument constructor on every get() call.
 */
package com.solvator.componentchat.newim.presenter;

import dagger.internal.Factory;

public final class MessageActPresenter_Factory implements Factory<MessageActPresenter> {
  private static final MessageActPresenter_Factory INSTANCE = new MessageActPresenter_Factory();

  public static MessageActPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public MessageActPresenter get() {
    return new MessageActPresenter();
  }
}
