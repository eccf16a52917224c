/*
 * Injects presenters into the chat module's activities. Each public inject overload goes to a
 * private method that builds the presenter and writes it through
 * MActivity_MembersInjector.injectPresenter. A component is only obtained through
 * builder().appComponent(...).build(). The private constructor keeps nothing from the builder.
 */
package com.solvator.componentchat.di.component;

import com.solvator.basiclib.di.AppComponent;
import com.solvator.componentchat.di.other.MActivity_MembersInjector;
import com.solvator.componentchat.newim.presenter.ConversationPresenter;
import com.solvator.componentchat.newim.presenter.MessageActPresenter;
import com.solvator.componentchat.newim.ui.activity.ConversationActivity;
import com.solvator.componentchat.newim.ui.activity.MessageActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

/**
 * Implements ActivityComponent. Every inject call builds a new presenter with its no-argument
 * constructor, so nothing is shared between activities or repeated injections.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Must run before the activity reads mPresenter, since that field is only filled here.
   */
  @Override
  public void inject(MessageActivity messageActivity) {
    injectMessageActivity(messageActivity);
  }

  @Override
  public void inject(ConversationActivity conversationActivity) {
    injectConversationActivity(conversationActivity);
  }

  @CanIgnoreReturnValue
  private MessageActivity injectMessageActivity(MessageActivity instance) {
    // The instance is returned only for chaining; inject ignores it.
    MActivity_MembersInjector.injectPresenter(instance, new MessageActPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConversationActivity injectConversationActivity(ConversationActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new ConversationPresenter());
    return instance;
  }

  public static final class Builder {
    /**
     * Only checked for presence in build(); the component built keeps no reference to it.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once; build() still rejects a builder never given one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
