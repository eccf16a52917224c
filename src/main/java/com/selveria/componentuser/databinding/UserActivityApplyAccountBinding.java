/*
 * Exposes the views of the user_activity_apply_account layout as final fields: two
 * QMUIRoundButtons, a Guideline and a TextView. bindView wraps an existing tree and inflateView
 * creates one. Each of these supplies DataBindingUtil's default component and routes to a
 * WithComponent variant. That variant calls bind or inflateInternal with this layout id and casts
 * the result. A concrete subclass passes the views into the protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class UserActivityApplyAccountBinding extends ViewDataBinding {
  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final QMUIRoundButton btnApplyCount;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final TextView textView;

  /**
   * The parameter order differs from the field declaration order, so the subclass must pass views
   * in this parameter order.
   */
  protected UserActivityApplyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnApplyCount, QMUIRoundButton btnLogin,
      Guideline guideline, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCount = btnApplyCount;
    this.btnLogin = btnLogin;
    this.guideline = guideline;
    this.textView = textView;
  }

  /**
   * Binds a view tree already inflated from user_activity_apply_account, instead of inflating a
   * new one.
   */
  public static UserActivityApplyAccountBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityApplyAccountBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserActivityApplyAccountBinding) bind(bindingComponent, view, R.layout.user_activity_apply_account);
  }

  @NonNull
  public static UserActivityApplyAccountBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityApplyAccountBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, as LayoutInflater.inflate
    // does.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityApplyAccountBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Both WithComponent variants fix the layout id, so every path yields the same view tree for
    // this type.
    return (UserActivityApplyAccountBinding) inflateInternal(inflater, R.layout.user_activity_apply_account, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityApplyAccountBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Like the two-argument form, but root and attachToRoot are forwarded to the inflation.
    return (UserActivityApplyAccountBinding) inflateInternal(inflater, R.layout.user_activity_apply_account, root, attachToRoot, bindingComponent);
  }
}
