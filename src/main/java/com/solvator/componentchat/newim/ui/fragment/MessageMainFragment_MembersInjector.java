/*
 * Sets the presenter of a MessageMainFragment during injection. The provider stored at
 * construction supplies a MessageMainPresenter, and the shared fragment injectPresenter helper
 * receives it; create() is the same as the constructor.
 */
package com.solvator.componentchat.newim.ui.fragment;

import com.solvator.componentchat.di.other.MFragment_MembersInjector;
import com.solvator.componentchat.newim.presenter.MessageMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageMainFragment_MembersInjector implements MembersInjector<MessageMainFragment> {
  private final Provider<MessageMainPresenter> messageMainPresenterProvider;

  public MessageMainFragment_MembersInjector(
      Provider<MessageMainPresenter> messageMainPresenterProvider) {
    this.messageMainPresenterProvider = messageMainPresenterProvider;
  }

  public static MembersInjector<MessageMainFragment> create(
      Provider<MessageMainPresenter> messageMainPresenterProvider) {
    return new MessageMainFragment_MembersInjector(messageMainPresenterProvider);
  }

  @Override
  public void injectMembers(MessageMainFragment instance) {
    // get() is called on every injection, never once in advance, so the provider decides each time
    // what is returned.
    MFragment_MembersInjector.injectPresenter(instance, messageMainPresenterProvider.get());
  }
}
