/*
 * Exposes the three views of user_activity_choose_language (a RecyclerView, a done TextView and a
 * MaxcoHeaderView) as final fields, with inflate and bind factories keyed to that layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take a component, which call ViewDataBinding.inflateInternal or bind.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

/**
 * 选择语言页面
 */
public abstract class UserActivityChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final MaxcoHeaderView viewHeader;

  /**
   * Views are assigned in the parameter order recyclerView, tvDone, viewHeader; the subclass
   * passes them from slots 3, 2 and 1.
   */
  protected UserActivityChooseLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvDone,
      MaxcoHeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDone = tvDone;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static UserActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityChooseLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_choose_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes produce no LayoutParams at this point.
    return (UserActivityChooseLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_choose_language, null, false, component);
  }

  public static UserActivityChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChooseLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the data binding mapper builds for the given view under this layout
    // id.
    return (UserActivityChooseLanguageBinding)bind(component, view, R.layout.user_activity_choose_language);
  }
}
