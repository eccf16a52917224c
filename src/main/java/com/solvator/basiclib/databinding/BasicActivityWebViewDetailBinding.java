/*
 * Holds typed references to the views of the basic_activity_web_view_detail layout: a header, two
 * images, a scroll container, title and time text, and a web view. The static helpers either bind
 * an existing view or inflate the layout. Each helper fills in DataBindingUtil's default component
 * where none is given. Each one ends in ViewDataBinding's bind or inflateInternal with this layout
 * id, and the result is cast to this type. The Impl subclass supplies the views, looked up by id,
 * to the constructor.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public abstract class BasicActivityWebViewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Passes component, root and field count up to ViewDataBinding, then stores each view once; the
   * fields are final, so they keep pointing at the same view objects for the life of the binding.
   */
  protected BasicActivityWebViewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ImageView backImage, ImageView image, NestedScrollView scrollView, TextView time,
      TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.backImage = backImage;
    this.image = image;
    this.scrollView = scrollView;
    this.time = time;
    this.title = title;
    this.webView = webView;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component and delegates to
   * bindViewWithComponent.
   */
  public static BasicActivityWebViewDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicActivityWebViewDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on bind returning the binding built for this layout id, which the Impl
    // subclass produces.
    return (BasicActivityWebViewDetailBinding)bind(bindingComponent, view, R.layout.basic_activity_web_view_detail);
  }

  @NonNull
  public static BasicActivityWebViewDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: inflateViewWithComponent passes null and false, so the caller must
    // add the returned root to a hierarchy itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicActivityWebViewDetailBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, LayoutInflater takes layout params from it and, when attachToRoot is
    // true, also adds the inflated tree to it.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicActivityWebViewDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BasicActivityWebViewDetailBinding)inflateInternal(inflater, R.layout.basic_activity_web_view_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BasicActivityWebViewDetailBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end in inflateInternal with the layout id fixed to
    // basic_activity_web_view_detail.
    return (BasicActivityWebViewDetailBinding)inflateInternal(inflater, R.layout.basic_activity_web_view_detail, root, attachToRoot, bindingComponent);
  }
}
