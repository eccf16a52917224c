/*
 * Injects a MessageFragment's presenter. A MessageListPresenter from the provider kept since
 * construction is passed to the shared fragment injectPresenter helper, and create() simply calls
 * the constructor.
 */
package com.solvator.componentchat.newim.ui.fragment;

import com.solvator.componentchat.di.other.MFragment_MembersInjector;
import com.solvator.componentchat.newim.presenter.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessageListPresenter> messageListPresenterProvider;

  public MessageFragment_MembersInjector(
      Provider<MessageListPresenter> messageListPresenterProvider) {
    this.messageListPresenterProvider = messageListPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessageListPresenter> messageListPresenterProvider) {
    return new MessageFragment_MembersInjector(messageListPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Each injection makes its own get() call; whether the presenter is new or shared is decided
    // by the provider.
    MFragment_MembersInjector.injectPresenter(instance, messageListPresenterProvider.get());
  }
}
