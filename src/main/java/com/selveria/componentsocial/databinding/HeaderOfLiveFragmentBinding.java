/*
 * Holds typed references to the views of the header_of_live_fragment layout, plus the static bind
 * and inflate entry points for that layout. The views include a cover frame with a
 * VideoOrPictureView, a Lottie animation view, a video icon, live title and time text, and a
 * button row with an icon and remind text. The non-deprecated overloads forward with
 * DataBindingUtil's default component to ViewDataBinding.bind or inflateInternal. The constructor
 * receives each view from a subclass and keeps it in a final field. tvTitle and tvDate are extra
 * names that the concrete subclass points at existing views.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selveria.componentsocial.R;
import com.selveria.componentsocial.widget.VideoOrPictureView;

public abstract class HeaderOfLiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRemind;

  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final VideoOrPictureView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * tvTitle and tvDate are two extra TextView arguments; the concrete subclass fills them with the
   * same views it passes as tvLiveTitle and tvLiveTime.
   */
  protected HeaderOfLiveFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRemind, LinearLayout btnRoot, FrameLayout flCover,
      VideoOrPictureView ivCover, ImageView ivIcon, ImageView ivVideo,
      LottieAnimationView lottie, TextView tvLiveTime, TextView tvLiveTitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemind = btnRemind;
    this.btnRoot = btnRoot;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivVideo = ivVideo;
    this.lottie = lottie;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
  }
    /**
     * Same TextView as tvLiveTitle when built by the concrete subclass, so changes through either
     * field reach one view.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Same TextView as tvLiveTime when built by the concrete subclass.
     */
    @NonNull
    public final android.widget.TextView tvDate;

  public static HeaderOfLiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static HeaderOfLiveFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderOfLiveFragmentBinding)bind(component, view, R.layout.header_of_live_fragment);
  }

  @NonNull
  public static HeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static HeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeaderOfLiveFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_of_live_fragment, null, false, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static HeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderOfLiveFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_of_live_fragment, root, attachToRoot, component);
  }
}
