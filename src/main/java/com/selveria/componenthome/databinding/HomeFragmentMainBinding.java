/*
 * Holds typed references to fifty-five views of the home_fragment_main layout. These cover
 * containers, text and image views, two custom recycler views, a socket status view, price text
 * views, divider lines, two ViewPager fields and two MagicIndicator fields. A concrete subclass
 * finds the views and passes them in a fixed positional order to the protected constructor, which
 * stores each one in a final public field. The static inflate and bind methods are the entry
 * points; overloads without a component fill in DataBindingUtil's default component and delegate,
 * so every inflate path ends in inflateInternal with home_fragment_main.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.selveria.componenthome.R;
import com.selveria.componenthome.widget.HomeRecyclerView;
import com.selveria.componenthome.widget.SocketStatusView;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The class is abstract, so an instance always comes from a subclass that does the view lookup;
 * the static factories below return such instances.
 */
public abstract class HomeFragmentMainBinding extends ViewDataBinding {
  /**
   * Fields appear in the same order as the constructor parameters, including textView1, which sits
   * between constraintLayout9 and constraintLayout10; keeping both orders aligned makes mismatches
   * easy to spot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  /**
   * recyclerView1 and recyclerView2 are typed as HomeRecyclerView from this module's widget
   * package, not the plain RecyclerView used by the list bindings, so callers get that subclass's
   * API without a cast.
   */
  @NonNull
  public final HomeRecyclerView recyclerView1;

  @NonNull
  public final HomeRecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SocketStatusView socketStatusView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * MaxcoPriceTextView fields are mixed in with plain TextView fields, with textView6 and
   * textView7 between them, so edits to this list must follow the constructor order rather than
   * grouping by type.
   */
  @NonNull
  public final MaxcoPriceTextView priceTextView1;

  @NonNull
  public final MaxcoPriceTextView priceTextView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final MaxcoPriceTextView priceTextView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final MaxcoPriceTextView priceTextView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Five MaxcoDividerLine fields follow the text views; they come from the shared basic library,
   * the same type the activity list binding uses for viewDivider.
   */
  @NonNull
  public final MaxcoDividerLine dividerLine1;

  @NonNull
  public final MaxcoDividerLine dividerLine2;

  @NonNull
  public final MaxcoDividerLine dividerLine3;

  @NonNull
  public final MaxcoDividerLine dividerLine4;

  @NonNull
  public final MaxcoDividerLine dividerLine5;

  /**
   * viewPager1 and viewPager2 are each declared directly before a MagicIndicator field, and that
   * indicator type comes from the net.lucode.hackware.magicindicator package.
   */
  @NonNull
  public final ViewPager viewPager1;

  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final ViewPager viewPager2;

  @NonNull
  public final MagicIndicator magicIndicator2;

  /**
   * All fifty-five views are positional arguments, and many share a type: twelve
   * ConstraintLayouts, thirteen TextViews and eleven ImageViews. An argument placed in the wrong
   * slot would still compile and quietly point a field at the wrong view.
   */
  protected HomeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      ConstraintLayout constraintLayout9, TextView textView1, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12,
      FrameLayout frameLayout, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11,
      HomeRecyclerView recyclerView1, HomeRecyclerView recyclerView2,
      NestedScrollView nestedScrollView, SocketStatusView socketStatusView,
      SwipeRefreshLayout refreshLayout, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, MaxcoPriceTextView priceTextView1, MaxcoPriceTextView priceTextView2,
      TextView textView6, MaxcoPriceTextView priceTextView3, TextView textView7,
      MaxcoPriceTextView priceTextView4, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      MaxcoDividerLine dividerLine1, MaxcoDividerLine dividerLine2, MaxcoDividerLine dividerLine3,
      MaxcoDividerLine dividerLine4, MaxcoDividerLine dividerLine5, ViewPager viewPager1,
      MagicIndicator magicIndicator1, ViewPager viewPager2, MagicIndicator magicIndicator2) {
    // _localFieldCount tells the base class how many observable fields to track, and the super
    // call must come before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.textView1 = textView1;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.nestedScrollView = nestedScrollView;
    this.socketStatusView = socketStatusView;
    this.refreshLayout = refreshLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.priceTextView1 = priceTextView1;
    this.priceTextView2 = priceTextView2;
    this.textView6 = textView6;
    this.priceTextView3 = priceTextView3;
    this.textView7 = textView7;
    this.priceTextView4 = priceTextView4;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.dividerLine4 = dividerLine4;
    this.dividerLine5 = dividerLine5;
    this.viewPager1 = viewPager1;
    this.magicIndicator1 = magicIndicator1;
    this.viewPager2 = viewPager2;
    this.magicIndicator2 = magicIndicator2;
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates without a parent and without attaching,
    // so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot but substitutes DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null and receives the inflated view; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, null, false, component);
  }

  public static HomeFragmentMainBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view, using DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id home_fragment_main is passed so the lookup targets this layout, and the result
    // is then cast to this binding type.
    return (HomeFragmentMainBinding)bind(component, view, R.layout.home_fragment_main);
  }
}
