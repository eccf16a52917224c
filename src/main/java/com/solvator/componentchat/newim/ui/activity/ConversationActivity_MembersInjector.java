/*
 * Sets the presenter of a ConversationActivity during injection. The provider given to the
 * constructor or to create() supplies a ConversationPresenter, and that presenter is passed to the
 * shared activity-level injectPresenter helper.
 */
package com.solvator.componentchat.newim.ui.activity;

import com.solvator.componentchat.di.other.MActivity_MembersInjector;
import com.solvator.componentchat.newim.presenter.ConversationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ConversationPresenter> conversationPresenterProvider;

  public ConversationActivity_MembersInjector(
      Provider<ConversationPresenter> conversationPresenterProvider) {
    this.conversationPresenterProvider = conversationPresenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ConversationPresenter> conversationPresenterProvider) {
    return new ConversationActivity_MembersInjector(conversationPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // The provider is asked again on every injectMembers call, so whether two activities share one
    // presenter depends on the provider's binding.
    MActivity_MembersInjector.injectPresenter(instance, conversationPresenterProvider.get());
  }
}
