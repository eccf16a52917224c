/*
 * Abstract binding for the trade_layout_statistics_wrapper layout, exposing its id-tagged views as
 * final, non-null fields: TextViews, divider lines, plain Views, an ImageView, a RelativeLayout, a
 * constraint Group and a RecyclerView. Instances come from the inflate overloads or from bind,
 * which all pass the same layout id to ViewDataBinding so that the concrete subclass is created
 * and the cast holds. The fields from group down to buyPercentText are second names for views that
 * already have a field. The subclass passes the same objects to both, so either name reaches the
 * same view.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.componenttrade.R;

public abstract class TradeLayoutStatisticsWrapperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final Group rateGroup;

  @NonNull
  public final RecyclerView rvQuoteChange;

  @NonNull
  public final RelativeLayout rvTriangle;

  @NonNull
  public final TextView tvBuyRate;

  @NonNull
  public final TextView tvBuyers;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighPrice;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvSellRate;

  @NonNull
  public final TextView tvSellers;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final MaxcoDividerLine viewDividerChange;

  @NonNull
  public final MaxcoDividerLine viewDividerEmotion;

  @NonNull
  public final MaxcoDividerLine viewDividerPrice;

  @NonNull
  public final MaxcoDividerLine viewDividerStatistics;

  @NonNull
  public final View viewEmotionLeft;

  @NonNull
  public final View viewEmotionRight;

  @NonNull
  public final View viewPriceLine;

  /**
   * Holds the same Group as rateGroup (slot 18), so changing its visibility affects the same
   * referenced views as changing rateGroup does.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group group;

  /**
   * Same RecyclerView as rvQuoteChange (slot 19); an adapter set through either name serves both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView quoteRecycler;

  /**
   * Same TextView as tvLowPrice (slot 8).
   */
  @NonNull
  public final android.widget.TextView lowPriceText;

  /**
   * Same TextView as tvHighPrice (slot 9).
   */
  @NonNull
  public final android.widget.TextView highPriceText;

  /**
   * Same ImageView as ivTriangle (slot 6).
   */
  @NonNull
  public final android.widget.ImageView indicator;

  /**
   * Same View as viewEmotionLeft (slot 13).
   */
  @NonNull
  public final android.view.View sellBar;

  /**
   * Same View as viewEmotionRight (slot 14).
   */
  @NonNull
  public final android.view.View buyBar;

  /**
   * Same TextView as tvSellRate (slot 15).
   */
  @NonNull
  public final android.widget.TextView sellPercentText;

  /**
   * Same TextView as tvBuyRate (slot 16).
   */
  @NonNull
  public final android.widget.TextView buyPercentText;

  /**
   * The twenty-nine view parameters after _localFieldCount are assigned positionally. Adding or
   * reordering one means changing the subclass's super call to match. Nothing here checks that an
   * alias and its original are the same object.
   */
  protected TradeLayoutStatisticsWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTriangle, Group rateGroup, RecyclerView rvQuoteChange,
      RelativeLayout rvTriangle, TextView tvBuyRate, TextView tvBuyers, TextView tvHigh,
      TextView tvHighPrice, TextView tvLow, TextView tvLowPrice, TextView tvSellRate,
      TextView tvSellers, TextView tvStatistics, MaxcoDividerLine viewDividerChange,
      MaxcoDividerLine viewDividerEmotion, MaxcoDividerLine viewDividerPrice,
      MaxcoDividerLine viewDividerStatistics, View viewEmotionLeft, View viewEmotionRight,
      View viewPriceLine,
      androidx.constraintlayout.widget.Group group,
      androidx.recyclerview.widget.RecyclerView quoteRecycler,
      android.widget.TextView lowPriceText,
      android.widget.TextView highPriceText,
      android.widget.ImageView indicator,
      android.view.View sellBar,
      android.view.View buyBar,
      android.widget.TextView sellPercentText,
      android.widget.TextView buyPercentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTriangle = ivTriangle;
    this.rateGroup = rateGroup;
    this.rvQuoteChange = rvQuoteChange;
    this.rvTriangle = rvTriangle;
    this.tvBuyRate = tvBuyRate;
    this.tvBuyers = tvBuyers;
    this.tvHigh = tvHigh;
    this.tvHighPrice = tvHighPrice;
    this.tvLow = tvLow;
    this.tvLowPrice = tvLowPrice;
    this.tvSellRate = tvSellRate;
    this.tvSellers = tvSellers;
    this.tvStatistics = tvStatistics;
    this.viewDividerChange = viewDividerChange;
    this.viewDividerEmotion = viewDividerEmotion;
    this.viewDividerPrice = viewDividerPrice;
    this.viewDividerStatistics = viewDividerStatistics;
    this.viewEmotionLeft = viewEmotionLeft;
    this.viewEmotionRight = viewEmotionRight;
    this.viewPriceLine = viewPriceLine;
    this.group = group;
    this.quoteRecycler = quoteRecycler;
    this.lowPriceText = lowPriceText;
    this.highPriceText = highPriceText;
    this.indicator = indicator;
    this.sellBar = sellBar;
    this.buyBar = buyBar;
    this.sellPercentText = sellPercentText;
    this.buyPercentText = buyPercentText;
  }

  @NonNull
  public static TradeLayoutStatisticsWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeLayoutStatisticsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created detached and its layout_ attributes are not
    // resolved against any container.
    return (TradeLayoutStatisticsWrapperBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_layout_statistics_wrapper, null, false, component);
  }

  @NonNull
  public static TradeLayoutStatisticsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeLayoutStatisticsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TradeLayoutStatisticsWrapperBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_layout_statistics_wrapper, root, attachToRoot, component);
  }

  public static TradeLayoutStatisticsWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutStatisticsWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeLayoutStatisticsWrapperBinding) ViewDataBinding.bind(component, view,
        R.layout.trade_layout_statistics_wrapper);
  }
}
