/*
 * Exposes every identified view of the activity_buzz_detail layout as public final fields for
 * callers to read and populate. These are mostly MaxcoPriceTextView values, MaxcoTradingEditText
 * inputs, TextView labels, MaxcoDividerLine separators and ConstraintLayout Groups. The single
 * constructor takes all of them by position after the binding component, root view and local field
 * count, and only stores them. Static inflate overloads route to ViewDataBinding.inflateInternal
 * and bind overloads to ViewDataBinding.bind with R.layout.activity_buzz_detail, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.widget.MaxcoResizeScrollView;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;
import com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText;
import com.solvator.componenttrade.R;

public abstract class ActivityBuzzDetailBinding extends ViewDataBinding {
  /**
   * The two ConstraintLayout containers are declared first, and they are also the first two
   * constructor parameters after the count.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final MaxcoTradingEditText etFirst;

  @NonNull
  public final MaxcoTradingEditText etSecond;

  /**
   * These are ConstraintLayout Group helpers. A Group's visibility is applied to each view it
   * references, so toggling one hides or shows a set of views together.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * priceFirst through priceThirteenth are all MaxcoPriceTextView. They appear in the constructor
   * in ascending ordinal order, interleaved with the divider and tvLabel fields.
   */
  @NonNull
  public final MaxcoPriceTextView priceFirst;

  @NonNull
  public final MaxcoPriceTextView priceSecond;

  @NonNull
  public final MaxcoPriceTextView priceThird;

  @NonNull
  public final MaxcoPriceTextView priceFourth;

  @NonNull
  public final MaxcoPriceTextView priceFifth;

  /**
   * Eight MaxcoDividerLine fields, dividerFirst to dividerEighth, are passed one after another
   * right after priceFifth.
   */
  @NonNull
  public final MaxcoDividerLine dividerFirst;

  @NonNull
  public final MaxcoDividerLine dividerSecond;

  @NonNull
  public final MaxcoDividerLine dividerThird;

  @NonNull
  public final MaxcoDividerLine dividerFourth;

  @NonNull
  public final MaxcoDividerLine dividerFifth;

  @NonNull
  public final MaxcoDividerLine dividerSixth;

  @NonNull
  public final MaxcoDividerLine dividerSeventh;

  @NonNull
  public final MaxcoDividerLine dividerEighth;

  /**
   * scrollView is typed as MaxcoResizeScrollView rather than a platform ScrollView, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final MaxcoResizeScrollView scrollView;

  /**
   * tvLabelOne to tvLabelNine are plain TextViews interleaved with priceSixth to priceThirteenth
   * in the constructor.
   */
  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final MaxcoPriceTextView priceSixth;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final MaxcoPriceTextView priceSeventh;

  @NonNull
  public final MaxcoPriceTextView priceEighth;

  @NonNull
  public final TextView tvLabelFour;

  @NonNull
  public final MaxcoPriceTextView priceNinth;

  @NonNull
  public final TextView tvLabelFive;

  @NonNull
  public final MaxcoPriceTextView priceTenth;

  @NonNull
  public final TextView tvLabelSix;

  @NonNull
  public final MaxcoPriceTextView priceEleventh;

  @NonNull
  public final TextView tvLabelSeven;

  @NonNull
  public final MaxcoPriceTextView priceTwelfth;

  @NonNull
  public final TextView tvLabelEight;

  /**
   * ivIcon sits between tvLabelEight and tvLabelNine in both the field list and the parameter
   * list.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabelNine;

  @NonNull
  public final MaxcoPriceTextView priceThirteenth;

  /**
   * From here on the fields use fully qualified types. MaxcoTradingEditText is the same class
   * imported above, so etStopLoss and etTakeProfit share a type with etFirst and etSecond.
   */
  @NonNull
  public final com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText etStopLoss;

  @NonNull
  public final com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText etTakeProfit;

  /**
   * tvSave and tvCloseOrder are TextViews; this class sets no listeners on them or on any other
   * view.
   */
  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * tvTitleBack is declared as an ImageView despite its tv prefix, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final android.widget.ImageView tvTitleBack;

  @NonNull
  public final android.widget.TextView tvCloseOrder;

  /**
   * Apart from tvBuyType and the two title TextViews, the fields from tvLimitProfit to tvOpenTime
   * are MaxcoPriceTextView.
   */
  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvLimitProfit;

  @NonNull
  public final android.widget.TextView tvBuyType;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvSymbolTitle;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvVolume;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvPriceRange;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvProfit;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvPoint;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvTradeVolume;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvOpenPrice;

  /**
   * tvOpenPriceTitle and tvOpenTimeTitle are plain TextViews, unlike the neighbouring
   * MaxcoPriceTextView fields.
   */
  @NonNull
  public final android.widget.TextView tvOpenPriceTitle;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvCurrentPrice;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvSwap;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvCommission;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvOrderNo;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvOpenTime;

  @NonNull
  public final android.widget.TextView tvOpenTimeTitle;

  /**
   * llPositionDetail and llPositionProfit are Group helpers like groupFirst and groupSecond, so
   * setting their visibility affects their referenced views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group llPositionDetail;

  @NonNull
  public final androidx.constraintlayout.widget.Group llPositionProfit;

  /**
   * All views are matched to fields purely by argument position. Where neighbouring parameters
   * share a type, such as etFirst and etSecond or the eight divider lines, passing them in the
   * wrong order still compiles and silently stores each view in the other's field.
   */
  protected ActivityBuzzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout clBottom, MaxcoTradingEditText etFirst,
      MaxcoTradingEditText etSecond, Group groupFirst, Group groupSecond, TextView tvTitle,
      MaxcoPriceTextView priceFirst, MaxcoPriceTextView priceSecond, MaxcoPriceTextView priceThird,
      MaxcoPriceTextView priceFourth, MaxcoPriceTextView priceFifth,
      MaxcoDividerLine dividerFirst, MaxcoDividerLine dividerSecond,
      MaxcoDividerLine dividerThird, MaxcoDividerLine dividerFourth,
      MaxcoDividerLine dividerFifth, MaxcoDividerLine dividerSixth,
      MaxcoDividerLine dividerSeventh, MaxcoDividerLine dividerEighth,
      MaxcoResizeScrollView scrollView, TextView tvLabelOne, TextView tvLabelTwo,
      MaxcoPriceTextView priceSixth, TextView tvLabelThree, MaxcoPriceTextView priceSeventh,
      MaxcoPriceTextView priceEighth, TextView tvLabelFour, MaxcoPriceTextView priceNinth,
      TextView tvLabelFive, MaxcoPriceTextView priceTenth, TextView tvLabelSix,
      MaxcoPriceTextView priceEleventh, TextView tvLabelSeven, MaxcoPriceTextView priceTwelfth,
      TextView tvLabelEight, ImageView ivIcon, TextView tvLabelNine,
      MaxcoPriceTextView priceThirteenth,
      com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText etStopLoss,
      com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText etTakeProfit,
      android.widget.TextView tvSave,
      android.widget.ImageView tvTitleBack,
      android.widget.TextView tvCloseOrder,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvLimitProfit,
      android.widget.TextView tvBuyType,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvSymbolTitle,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvVolume,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvPriceRange,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvProfit,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvPoint,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvTradeVolume,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvOpenPrice,
      android.widget.TextView tvOpenPriceTitle,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvCurrentPrice,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvSwap,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvCommission,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvOrderNo,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView tvOpenTime,
      android.widget.TextView tvOpenTimeTitle,
      androidx.constraintlayout.widget.Group llPositionDetail,
      androidx.constraintlayout.widget.Group llPositionProfit) {
    // The base constructor receives the component, root and local field count. Nothing here checks
    // the @NonNull contracts, so a null argument is stored as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.tvTitle = tvTitle;
    this.priceFirst = priceFirst;
    this.priceSecond = priceSecond;
    this.priceThird = priceThird;
    this.priceFourth = priceFourth;
    this.priceFifth = priceFifth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.dividerFifth = dividerFifth;
    this.dividerSixth = dividerSixth;
    this.dividerSeventh = dividerSeventh;
    this.dividerEighth = dividerEighth;
    this.scrollView = scrollView;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.priceSixth = priceSixth;
    this.tvLabelThree = tvLabelThree;
    this.priceSeventh = priceSeventh;
    this.priceEighth = priceEighth;
    this.tvLabelFour = tvLabelFour;
    this.priceNinth = priceNinth;
    this.tvLabelFive = tvLabelFive;
    this.priceTenth = priceTenth;
    this.tvLabelSix = tvLabelSix;
    this.priceEleventh = priceEleventh;
    this.tvLabelSeven = tvLabelSeven;
    this.priceTwelfth = priceTwelfth;
    this.tvLabelEight = tvLabelEight;
    this.ivIcon = ivIcon;
    this.tvLabelNine = tvLabelNine;
    this.priceThirteenth = priceThirteenth;
    this.etStopLoss = etStopLoss;
    this.etTakeProfit = etTakeProfit;
    this.tvSave = tvSave;
    this.tvTitleBack = tvTitleBack;
    this.tvCloseOrder = tvCloseOrder;
    this.tvLimitProfit = tvLimitProfit;
    this.tvBuyType = tvBuyType;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvVolume = tvVolume;
    this.tvPriceRange = tvPriceRange;
    this.tvProfit = tvProfit;
    this.tvPoint = tvPoint;
    this.tvTradeVolume = tvTradeVolume;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOpenPriceTitle = tvOpenPriceTitle;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvSwap = tvSwap;
    this.tvCommission = tvCommission;
    this.tvOrderNo = tvOrderNo;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeTitle = tvOpenTimeTitle;
    this.llPositionDetail = llPositionDetail;
    // The fields are final and set only here, so a binding keeps these view references for its
    // whole lifetime.
    this.llPositionProfit = llPositionProfit;
  }

  @NonNull
  public static ActivityBuzzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuzzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuzzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, and its
    // layout_ attributes are not resolved against one.
    return ViewDataBinding.<ActivityBuzzDetailBinding>inflateInternal(inflater, R.layout.activity_buzz_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuzzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root; with false, root only provides layout
    // parameters for the inflated root.
    return ViewDataBinding.<ActivityBuzzDetailBinding>inflateInternal(inflater, R.layout.activity_buzz_detail, root, attachToRoot, component);
  }

  public static ActivityBuzzDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuzzDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for
    // R.layout.activity_buzz_detail.
    return (ActivityBuzzDetailBinding)bind(component, view, R.layout.activity_buzz_detail);
  }
}
