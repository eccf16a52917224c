/*
 * Gives typed access to the error text, swipe refresh layout and web view of the
 * fragment_base_webview_layout layout. The protected constructor sets the three public fields
 * once, from views a concrete subclass has found. Each short factory overload supplies the default
 * binding component and forwards to a longer one. Every path ends in the library's bind or
 * inflateInternal call with this layout id.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.webview.MaxcoJsWebViewMaxco;

public abstract class FragmentBaseWebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaxcoJsWebViewMaxco webView;

  /**
   * Stores the three views as given. The fields are final, so a binding can never be pointed at
   * other views later.
   */
  protected FragmentBaseWebviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorText, SwipeRefreshLayout refreshLayout,
      MaxcoJsWebViewMaxco webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  public static FragmentBaseWebviewLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWebviewLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this class.
    return (FragmentBaseWebviewLayoutBinding)bind(component, view, R.layout.fragment_base_webview_layout);
  }

  @NonNull
  public static FragmentBaseWebviewLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseWebviewLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebviewLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached, and the caller adds it to a
    // parent.
    return (FragmentBaseWebviewLayoutBinding)inflateInternal(inflater, R.layout.fragment_base_webview_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebviewLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBaseWebviewLayoutBinding)inflateInternal(inflater, R.layout.fragment_base_webview_layout, root, attachToRoot, component);
  }
}
