/*
 * Provides NotificationPresenter objects through one shared factory instance; each get() call
 * creates a fresh presenter with the no-argument constructor.
 */
package com.solvator.componentchat.newim.presenter;

import dagger.internal.Factory;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private static final NotificationPresenter_Factory INSTANCE = new NotificationPresenter_Factory();

  public static NotificationPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public NotificationPresenter get() {
    return new NotificationPresenter();
  }
}
