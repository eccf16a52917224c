/*
 * Holds typed references to the views of the social_activity_analyst_views screen, fixed once in
 * the constructor and exposed as public final fields. The constructor fills a first group of
 * fields and a later group. The subclass passes the same view to both where their names pair up,
 * so backImage and backImageV, for example, refer to one ImageView. The later group also adds the
 * only references to the trend icons and the state containers. The static bind and inflate methods
 * resolve this layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView;

public abstract class SocialActivityAnalystViewsBinding extends ViewDataBinding {
  /**
   * Holds the same view as backImageV, because both are filled from one mapped slot.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Group typeGroup;

  /**
   * Holds the same view as ivAnalyst.
   */
  @NonNull
  public final AppCompatImageView analystImage;

  /**
   * Neither skeleton image has a second name in the later group, so these fields are their only
   * handles.
   */
  @NonNull
  public final AppCompatImageView bottomSkeleton;

  /**
   * Holds the same view as ivShare.
   */
  @NonNull
  public final ImageView shareImage;

  /**
   * Holds the same view as iconsView.
   */
  @NonNull
  public final MaxcoCustomSymbolImageView symbolLogo;

  @NonNull
  public final AppCompatImageView topSkeleton;

  @NonNull
  public final LinearLayoutCompat topTagLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the same view as tvTime.
   */
  @NonNull
  public final AppCompatTextView analystTime;

  /**
   * Holds the same view as tvTitle.
   */
  @NonNull
  public final AppCompatTextView analystTitle;

  /**
   * Holds the same view as tvContent.
   */
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView longText;

  @NonNull
  public final AppCompatTextView neutralText;

  @NonNull
  public final AppCompatTextView privateText;

  @NonNull
  public final AppCompatTextView shortText;

  /**
   * Holds the same view as tvSymbol.
   */
  @NonNull
  public final TextView symbolName;

  /**
   * Takes the views in two runs of arguments: the first matches the first field group, and the
   * second is appended after symbolName. Callers must keep exactly this order, because many
   * arguments share a type and a swap would still compile but wire the wrong view.
   */
  protected SocialActivityAnalystViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ConstraintLayout headerLayout, Group typeGroup,
      AppCompatImageView analystImage, AppCompatImageView bottomSkeleton, ImageView shareImage,
      MaxcoCustomSymbolImageView symbolLogo, AppCompatImageView topSkeleton,
      LinearLayoutCompat topTagLayout, NestedScrollView scrollView, AppCompatTextView analystTime,
      AppCompatTextView analystTitle, AppCompatTextView content, AppCompatTextView longText,
      AppCompatTextView neutralText, AppCompatTextView privateText, AppCompatTextView shortText,
      TextView symbolName
        , android.widget.ImageView backImageV
        , android.widget.ImageView ivShare
        , androidx.appcompat.widget.AppCompatImageView ivAnalyst
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , android.widget.TextView tvSymbol
        , com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView iconsView
        , android.widget.ImageView trendUpIcon
        , android.widget.ImageView trendDownIcon
        , android.widget.ImageView trendNoneIcon
        , android.view.View loadingLayout
        , android.view.View errorLayout
        , android.view.View contentLayout
        , android.view.View bottomLayout
        , android.view.View contentContainer) {
    // _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.typeGroup = typeGroup;
    this.analystImage = analystImage;
    this.bottomSkeleton = bottomSkeleton;
    this.shareImage = shareImage;
    this.symbolLogo = symbolLogo;
    this.topSkeleton = topSkeleton;
    this.topTagLayout = topTagLayout;
    this.scrollView = scrollView;
    this.analystTime = analystTime;
    this.analystTitle = analystTitle;
    this.content = content;
    this.longText = longText;
    this.neutralText = neutralText;
    this.privateText = privateText;
    this.shortText = shortText;
    this.symbolName = symbolName;
        // The second group is assigned from its own arguments rather than copied from the first.
        // The pairs therefore refer to one view only because the caller passes the same objects.
        this.backImageV = backImageV;
        this.ivShare = ivShare;
        this.ivAnalyst = ivAnalyst;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvSymbol = tvSymbol;
        this.iconsView = iconsView;
        this.trendUpIcon = trendUpIcon;
        this.trendDownIcon = trendDownIcon;
        this.trendNoneIcon = trendNoneIcon;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.contentContainer = contentContainer;
  }
    @NonNull
    public final android.widget.ImageView backImageV;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAnalyst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final android.widget.TextView tvSymbol;
    @NonNull
    public final com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView iconsView;
    /**
     * The three trend icons and the five containers below have no counterpart in the first group.
     */
    @NonNull
    public final android.widget.ImageView trendUpIcon;
    @NonNull
    public final android.widget.ImageView trendDownIcon;
    @NonNull
    public final android.widget.ImageView trendNoneIcon;
    /**
     * These containers are typed as plain View, so a caller that needs a specific layout class
     * must cast them.
     */
    @NonNull
    public final android.view.View loadingLayout;
    @NonNull
    public final android.view.View errorLayout;
    @NonNull
    public final android.view.View contentLayout;
    @NonNull
    public final android.view.View bottomLayout;
    @NonNull
    public final android.view.View contentContainer;

  public static SocialActivityAnalystViewsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialActivityAnalystViewsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and component, and the cast
    // narrows the result.
    return (SocialActivityAnalystViewsBinding)bind(component, view, R.layout.social_activity_analyst_views);
  }

  @NonNull
  public static SocialActivityAnalystViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false), so the caller is responsible for attaching the
    // returned root.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialActivityAnalystViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialActivityAnalystViewsBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters come only from the layout itself.
    return (SocialActivityAnalystViewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_activity_analyst_views, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocialActivityAnalystViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters. When attachToRoot is true, it also receives the inflated
    // view.
    return (SocialActivityAnalystViewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_activity_analyst_views, root, attachToRoot, component);
  }
}
