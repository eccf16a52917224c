/*
 * Sets the presenter on a ConversationFragment during injection. The provider stored at
 * construction yields a ConversationFragmentPresenter, which is handed to the shared
 * fragment-level injectPresenter helper; create() only wraps the constructor.
 */
package com.solvator.componentchat.newim.ui.fragment;

import com.solvator.componentchat.di.other.MFragment_MembersInjector;
import com.solvator.componentchat.newim.presenter.ConversationFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<ConversationFragmentPresenter> conversationFragmentPresenterProvider;

  public ConversationFragment_MembersInjector(
      Provider<ConversationFragmentPresenter> conversationFragmentPresenterProvider) {
    this.conversationFragmentPresenterProvider = conversationFragmentPresenterProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<ConversationFragmentPresenter> conversationFragmentPresenterProvider) {
    return new ConversationFragment_MembersInjector(conversationFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // The provider is queried once per injectMembers call, so injecting the same fragment twice
    // asks it for a presenter twice.
    MFragment_MembersInjector.injectPresenter(instance, conversationFragmentPresenterProvider.get());
  }
}
