/*
 * Exposes the views of the custom symbol image layout, which combines a first-name text, several
 * circular bordered images and ConstraintLayout Group views. Setting a Group's visibility shows or
 * hides all the views it references together. Callers get an instance from the static inflate
 * overloads, which inflate R.layout.layout_custom_symbol_imageview, or from bind on a view already
 * inflated from it. The shorter overloads add the default DataBindingComponent and delegate to the
 * deprecated forms, and a subclass passes each view to the protected constructor, which assigns
 * every final field once.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.glide.CircleWithBorderImageView;

/**
 * Abstract: the subclass supplies all views, and these fields are the only references this type
 * exposes.
 */
public abstract class LayoutCustomSymbolImageviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSymbolLogoOne;

  @NonNull
  public final CircleWithBorderImageView ivSymbolLogoThree;

  @NonNull
  public final CircleWithBorderImageView ivSymbolLogoTwo;

  /**
   * A Group's visibility applies to every view it references, so changing it shows or hides
   * several views at once.
   */
  @NonNull
  public final Group logoGroupOne;

  @NonNull
  public final CircleWithBorderImageView logoGroupThreeImage;

  @NonNull
  public final Group logoGroupTwo;

  @NonNull
  public final TextView tvSymbolFirstName;

  /**
   * Fields from singleIcon to symbolText take the trailing constructor arguments and need not be
   * separate widgets from the fields above; the subclass decides which view each one receives.
   */
  @NonNull
  public final com.solvator.basiclib.expand.glide.CircleWithBorderImageView singleIcon;

  @NonNull
  public final android.widget.ImageView groupOneIconTwo;

  @NonNull
  public final com.solvator.basiclib.expand.glide.CircleWithBorderImageView groupTwoIconOne;

  @NonNull
  public final com.solvator.basiclib.expand.glide.CircleWithBorderImageView groupTwoIconTwo;

  @NonNull
  public final androidx.constraintlayout.widget.Group textGroup;

  @NonNull
  public final androidx.constraintlayout.widget.Group iconPairGroup;

  @NonNull
  public final android.widget.TextView symbolText;

  /**
   * Assigns by parameter position, so a subclass must match this order exactly; a view of the
   * wrong type fails at the subclass's cast rather than here.
   */
  protected LayoutCustomSymbolImageviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSymbolLogoOne,
      CircleWithBorderImageView ivSymbolLogoThree, CircleWithBorderImageView ivSymbolLogoTwo,
      Group logoGroupOne, CircleWithBorderImageView logoGroupThreeImage, Group logoGroupTwo,
      TextView tvSymbolFirstName, com.solvator.basiclib.expand.glide.CircleWithBorderImageView singleIcon, android.widget.ImageView groupOneIconTwo, com.solvator.basiclib.expand.glide.CircleWithBorderImageView groupTwoIconOne, com.solvator.basiclib.expand.glide.CircleWithBorderImageView groupTwoIconTwo, androidx.constraintlayout.widget.Group textGroup, androidx.constraintlayout.widget.Group iconPairGroup, android.widget.TextView symbolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSymbolLogoOne = ivSymbolLogoOne;
    this.ivSymbolLogoThree = ivSymbolLogoThree;
    this.ivSymbolLogoTwo = ivSymbolLogoTwo;
    this.logoGroupOne = logoGroupOne;
    this.logoGroupThreeImage = logoGroupThreeImage;
    this.logoGroupTwo = logoGroupTwo;
    this.tvSymbolFirstName = tvSymbolFirstName;
    this.singleIcon = singleIcon;
    this.groupOneIconTwo = groupOneIconTwo;
    this.groupTwoIconOne = groupTwoIconOne;
    this.groupTwoIconTwo = groupTwoIconTwo;
    this.textGroup = textGroup;
    this.iconPairGroup = iconPairGroup;
    this.symbolText = symbolText;
  }

  /**
   * Inflates without a parent, so the root has no parent LayoutParams until it is added somewhere.
   */
  @NonNull
  public static LayoutCustomSymbolImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomSymbolImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource under the given parent and returns the binding
   * built for it.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomSymbolImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomSymbolImageviewBinding>inflateInternal(inflater, R.layout.layout_custom_symbol_imageview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCustomSymbolImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomSymbolImageviewBinding>inflateInternal(inflater, R.layout.layout_custom_symbol_imageview, null, false, component);
  }

  /**
   * Wraps an already-inflated view from layout_custom_symbol_imageview, using the default
   * component.
   */
  public static LayoutCustomSymbolImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomSymbolImageviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCustomSymbolImageviewBinding)bind(component, view, R.layout.layout_custom_symbol_imageview);
  }
}
