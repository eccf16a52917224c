/*
 * Holds typed references to the views of the activity_social_search layout and offers static bind
 * and inflate entry points that return the concrete binding for that layout. The non-deprecated
 * overloads fetch DataBindingUtil's default component and pass it on to the deprecated ones. Those
 * call ViewDataBinding.bind or inflateInternal with R.layout.activity_social_search. A subclass
 * supplies each view in the constructor, so every field is final and fixed for the life of the
 * binding.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentsocial.R;

public abstract class ActivitySocialSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Declared as a LinearLayout; the subclass casts binding slot 3 to this type, so the layout view
   * behind it has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Filled from the view whose id is historyRView, so the field name and the layout id differ.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvHistoryTitle;

  protected ActivitySocialSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, ConstraintLayout clHeader, LinearLayout clSearch, EditText etSearch,
      FrameLayout flContainer, RecyclerView historyRecyclerView, ImageView ivBack,
      ImageView ivDelete, TextView tvHistoryTitle) {
    // Passes through the local field count, which the concrete subclass sets to zero because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.clHeader = clHeader;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.historyRecyclerView = historyRecyclerView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  public static ActivitySocialSearchBinding bind(@NonNull View view) {
    // getDefaultComponent may return null when no default component was set, and the overload it
    // calls accepts null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySocialSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySocialSearchBinding)bind(component, view, R.layout.activity_social_search);
  }

  @NonNull
  public static ActivitySocialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySocialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySocialSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_search, null, false, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySocialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySocialSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_search, root, attachToRoot, component);
  }
}
