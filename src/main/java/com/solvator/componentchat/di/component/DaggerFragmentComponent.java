/*
 * Injects presenters into the chat module's fragments. Each public inject overload goes to a
 * private method that builds the presenter and writes it through
 * MFragment_MembersInjector.injectPresenter. The fragment-to-presenter pairs are fixed here, so
 * changing a fragment's presenter type means changing its private method. Components are built
 * only through the Builder, and the private constructor keeps nothing from it.
 */
package com.solvator.componentchat.di.component;

import com.solvator.componentchat.di.other.MFragment_MembersInjector;
import com.solvator.componentchat.newim.presenter.ConversationFragmentPresenter;
import com.solvator.componentchat.newim.presenter.MessageListPresenter;
import com.solvator.componentchat.newim.presenter.MessageMainPresenter;
import com.solvator.componentchat.newim.presenter.NotificationPresenter;
import com.solvator.componentchat.newim.ui.fragment.ConversationFragment;
import com.solvator.componentchat.newim.ui.fragment.MessageFragment;
import com.solvator.componentchat.newim.ui.fragment.MessageMainFragment;
import com.solvator.componentchat.newim.ui.fragment.NotificationFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

/**
 * Implements FragmentComponent. Each inject call gives the fragment a newly constructed presenter;
 * nothing is scoped or shared between fragments.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {
  }

  /**
   * Each call returns a separate Builder, and its activityComponent must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The parameter name is shared by three overloads; the static type picks the overload, so a
   * MessageFragment reaches injectMessageFragment.
   */
  @Override
  public void inject(MessageFragment msgMainFragment) {
    injectMessageFragment(msgMainFragment);
  }

  @Override
  public void inject(MessageMainFragment msgMainFragment) {
    injectMessageMainFragment(msgMainFragment);
  }

  @Override
  public void inject(NotificationFragment msgMainFragment) {
    injectNotificationFragment(msgMainFragment);
  }

  @Override
  public void inject(ConversationFragment conversationFragment) {
    injectConversationFragment(conversationFragment);
  }

  @CanIgnoreReturnValue
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    // MessageFragment receives a MessageListPresenter, not a presenter named after the fragment.
    MFragment_MembersInjector.injectPresenter(instance, new MessageListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MessageMainFragment injectMessageMainFragment(MessageMainFragment instance) {
    // Every call builds a new MessageMainPresenter, so re-injecting a fragment replaces its
    // earlier presenter.
    MFragment_MembersInjector.injectPresenter(instance, new MessageMainPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    // NotificationFragment gets a new NotificationPresenter for each inject call.
    MFragment_MembersInjector.injectPresenter(instance, new NotificationPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConversationFragment injectConversationFragment(ConversationFragment instance) {
    // ConversationFragment's presenter is ConversationFragmentPresenter, separate from the
    // ConversationPresenter the activity component gives ConversationActivity.
    MFragment_MembersInjector.injectPresenter(instance, new ConversationFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    /**
     * Only checked for presence in build(); the component built does not keep it.
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument fails at once with Preconditions.checkNotNull, not later in build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Fails at build time rather than on first use, naming ActivityComponent by its canonical
      // name.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
