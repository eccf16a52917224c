/*
 * Gives typed access to the views of the conversation_fragment layout. Every static factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.conversation_fragment, and the object
 * returned is a concrete subclass, cast to this abstract type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The four view fields are set once by the
 * constructor and never reassigned, so callers can keep them for as long as they keep the binding.
 */
package com.solvator.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.componentchat.R;
import com.solvator.componentchat.newim.ui.widget.ConversationInputView;

/**
 * Binding for the conversation_fragment layout: the refreshable message list above the input panel.
 */
public abstract class ConversationFragmentBinding extends ViewDataBinding {
  /**
   * A separate view from inputView: the subclass fills the two fields from different ids, so
   * setting up one input does not reach the other.
   */
  @NonNull
  public final ConversationInputView conversationInputView;

  @NonNull
  public final ConversationInputView inputView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only a subclass calls this, passing views already found in the inflated tree; _localFieldCount
   * is how many observable fields the base class must track.
   */
  protected ConversationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationInputView conversationInputView,
      ConversationInputView inputView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationInputView = conversationInputView;
    this.inputView = inputView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * As with LayoutInflater.inflate, attachToRoot true adds the inflated layout to root, while
   * false only lets root supply layout params.
   */
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConversationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root's layout_ attributes get no layout params and the view stays
    // detached until the caller adds it.
    return (ConversationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_fragment, null, false, component);
  }

  /**
   * For a view inflated elsewhere; it must be the root of conversation_fragment, because bind is
   * asked for that layout id.
   */
  public static ConversationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConversationFragmentBinding)bind(component, view, R.layout.conversation_fragment);
  }
}
