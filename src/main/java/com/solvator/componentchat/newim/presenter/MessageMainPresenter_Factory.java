/*
 * Hands out MessageMainPresenter objects for injection from a single shared factory; every get()
 * call returns a newly constructed presenter.
 */
package com.solvator.componentchat.newim.presenter;

import dagger.internal.Factory;

public final class MessageMainPresenter_Factory implements Factory<MessageMainPresenter> {
  private static final MessageMainPresenter_Factory INSTANCE = new MessageMainPresenter_Factory();

  public static MessageMainPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public MessageMainPresenter get() {
    return new MessageMainPresenter();
  }
}
