/*
 * Injects a MessageActivity by taking a MessageActPresenter from the provider passed to the
 * constructor or to create(). The presenter is then handed to the shared activity injectPresenter
 * helper.
 */
package com.solvator.componentchat.newim.ui.activity;

import com.solvator.componentchat.di.other.MActivity_MembersInjector;
import com.solvator.componentchat.newim.presenter.MessageActPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessageActPresenter> messageActPresenterProvider;

  public MessageActivity_MembersInjector(
      Provider<MessageActPresenter> messageActPresenterProvider) {
    this.messageActPresenterProvider = messageActPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessageActPresenter> messageActPresenterProvider) {
    return new MessageActivity_MembersInjector(messageActPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The presenter comes from a new get() call for each activity instance injected.
    MActivity_MembersInjector.injectPresenter(instance, messageActPresenterProvider.get());
  }
}
