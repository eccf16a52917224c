/*
 * Resolves this module's data-binding layouts in two directions: a tag string found on a root view
 * becomes a layout resource id, and a layout id plus a view becomes the matching binding object.
 * getLayoutId reads the tag-to-id table in InnerLayoutIdLookup. getDataBinder maps a layout id
 * through layoutIdToCode to a code from 1 to 36, checks the view's tag against the one string
 * expected for that layout, and constructs that layout's binding class. Both tables are static,
 * filled once in static initializers and only read afterwards. collectDependencies lists three
 * mappers from other libraries, and convertBrIdToString serves the one binding-variable name known
 * here.
 */
package com.solvator.componenttrade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.databinding.ActivityAccountDetailBindingImpl;
import com.solvator.componenttrade.databinding.ActivityAccountPerformanceBindingImpl;
import com.solvator.componenttrade.databinding.ActivityBuzzDetailBindingImpl;
import com.solvator.componenttrade.databinding.ActivityHistoryOrderBindingImpl;
import com.solvator.componenttrade.databinding.ActivitySymbolInstrumentDetailBindingImpl;
import com.solvator.componenttrade.databinding.ActivitySymbolTradeBindingImpl;
import com.solvator.componenttrade.databinding.FollowtradersChartBalanceNewBindingImpl;
import com.solvator.componenttrade.databinding.FollowtradersChartMarkerBindingImpl;
import com.solvator.componenttrade.databinding.FollowtradersChartMonthlyBindingImpl;
import com.solvator.componenttrade.databinding.FollowtradersChartPositionBindingImpl;
import com.solvator.componenttrade.databinding.FollowtradersChartProfitLineBindingImpl;
import com.solvator.componenttrade.databinding.FollowtradersChartTradeCountBindingImpl;
import com.solvator.componenttrade.databinding.FollowtradersItemProfitLotsTitleBindingImpl;
import com.solvator.componenttrade.databinding.FollowtradersProfitBarChartBindingImpl;
import com.solvator.componenttrade.databinding.FragmentBuzzCutBindingImpl;
import com.solvator.componenttrade.databinding.FragmentLimitOrderBindingImpl;
import com.solvator.componenttrade.databinding.FragmentOptionalSymbolBindingImpl;
import com.solvator.componenttrade.databinding.FragmentOrderMainBindingImpl;
import com.solvator.componenttrade.databinding.FragmentOtherSymbolBindingImpl;
import com.solvator.componenttrade.databinding.FragmentQuoteMainBindingImpl;
import com.solvator.componenttrade.databinding.FragmentSymbolAnalystBindingImpl;
import com.solvator.componenttrade.databinding.FragmentSymbolDetailBindingImpl;
import com.solvator.componenttrade.databinding.FragmentSymbolTradeBindingImpl;
import com.solvator.componenttrade.databinding.FragmentUserChartBindingImpl;
import com.solvator.componenttrade.databinding.ItemAccountDetailBindingImpl;
import com.solvator.componenttrade.databinding.LayoutOverviewListBindingImpl;
import com.solvator.componenttrade.databinding.LayoutPositionTimeWrapperBindingImpl;
import com.solvator.componenttrade.databinding.LayoutScoreListPopBindingImpl;
import com.solvator.componenttrade.databinding.TradeActivityWalletManageBindingImpl;
import com.solvator.componenttrade.databinding.TradeFragmentAccountMoreBindingImpl;
import com.solvator.componenttrade.databinding.TradeItemWalletAccountBindingImpl;
import com.solvator.componenttrade.databinding.TradeLayoutStatisticsWrapperBindingImpl;
import com.solvator.componenttrade.databinding.TradeSymbolKlineWrapperBindingImpl;
import com.solvator.componenttrade.databinding.TradeSymbolTopWrapperBindingImpl;
import com.solvator.componenttrade.databinding.TradeViewKChartBindingImpl;
import com.solvator.componenttrade.databinding.WidgetUserScoreShowMarkviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup goes through the static tables, so any number of instances
 * give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  
  /**
   * The local codes run from 1 to 36 with no gaps and none is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as a layout it does not know.
   */
  private static final int LAYOUT_CODE_1 = 1;

  
  private static final int LAYOUT_CODE_2 = 2;

  
  private static final int LAYOUT_CODE_3 = 3;

  
  private static final int LAYOUT_CODE_4 = 4;

  
  /**
   * Declared ahead of LAYOUT_CODE_5, but only the value counts, since the table and the switch
   * match on numbers, not on declaration order.
   */
  private static final int LAYOUT_CODE_6 = 6;

  
  private static final int LAYOUT_CODE_5 = 5;

  
  private static final int LAYOUT_CODE_7 = 7;

  
  private static final int LAYOUT_CODE_8 = 8;

  
  private static final int LAYOUT_CODE_9 = 9;

  
  private static final int LAYOUT_CODE_10 = 10;

  
  private static final int LAYOUT_CODE_11 = 11;

  
  private static final int LAYOUT_CODE_12 = 12;

  
  private static final int LAYOUT_CODE_14 = 14;

  
  private static final int LAYOUT_CODE_13 = 13;

  
  private static final int LAYOUT_CODE_15 = 15;

  
  private static final int LAYOUT_CODE_16 = 16;

  
  private static final int LAYOUT_CODE_18 = 18;

  
  private static final int LAYOUT_CODE_17 = 17;

  
  private static final int LAYOUT_CODE_19 = 19;

  
  /**
   * Code 24 is declared before 20 to 23; in the table below it goes to fragment_user_chart, whose
   * name sorts after those layouts.
   */
  private static final int LAYOUT_CODE_24 = 24;

  
  private static final int LAYOUT_CODE_21 = 21;

  
  private static final int LAYOUT_CODE_20 = 20;

  
  private static final int LAYOUT_CODE_22 = 22;

  
  private static final int LAYOUT_CODE_23 = 23;

  
  private static final int LAYOUT_CODE_26 = 26;

  
  private static final int LAYOUT_CODE_25 = 25;

  
  private static final int LAYOUT_CODE_27 = 27;

  
  private static final int LAYOUT_CODE_29 = 29;

  
  private static final int LAYOUT_CODE_28 = 28;

  
  private static final int LAYOUT_CODE_30 = 30;

  
  private static final int LAYOUT_CODE_31 = 31;

  
  private static final int LAYOUT_CODE_35 = 35;

  
  private static final int LAYOUT_CODE_32 = 32;

  
  private static final int LAYOUT_CODE_33 = 33;

  
  private static final int LAYOUT_CODE_34 = 34;

  
  /**
   * The highest code. Adding a layout needs a new positive value here, a put in layoutIdToCode, a
   * key in InnerLayoutIdLookup and a case in getDataBinder, all kept consistent.
   */
  private static final int LAYOUT_CODE_36 = 36;

  
  // Maps each layout resource id to its local layout code used in getDataBinder
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(36);
      static {
    // Filled once when the class is initialized: 36 puts for codes 1 to 36, one layout per code,
    // so the switch in getDataBinder has exactly one case per entry. For example,
    // R.layout.fragment_buzz_cut maps to 15, which selects the FragmentBuzzCutBindingImpl case.
    layoutIdToCode.put(R.layout.activity_account_detail, LAYOUT_CODE_1);
    layoutIdToCode.put(R.layout.activity_account_performance, LAYOUT_CODE_2);
    layoutIdToCode.put(R.layout.activity_buzz_detail, LAYOUT_CODE_3);
    layoutIdToCode.put(R.layout.activity_history_order, LAYOUT_CODE_4);
    layoutIdToCode.put(R.layout.activity_symbol_instrument_detail, LAYOUT_CODE_5);
    layoutIdToCode.put(R.layout.activity_symbol_trade, LAYOUT_CODE_6);
    layoutIdToCode.put(R.layout.followtraders_chart_balance_new, LAYOUT_CODE_7);
    layoutIdToCode.put(R.layout.followtraders_chart_marker, LAYOUT_CODE_8);
    layoutIdToCode.put(R.layout.followtraders_chart_monthly, LAYOUT_CODE_9);
    layoutIdToCode.put(R.layout.followtraders_chart_position, LAYOUT_CODE_10);
    layoutIdToCode.put(R.layout.followtraders_chart_profit_line, LAYOUT_CODE_11);
    layoutIdToCode.put(R.layout.followtraders_chart_trade_count, LAYOUT_CODE_12);
    layoutIdToCode.put(R.layout.followtraders_item_profit_lots_title, LAYOUT_CODE_13);
    // followtraders_profit_bar_chart takes 14 and the line above takes 13, following the
    // constants' values rather than the order in which they were declared.
    layoutIdToCode.put(R.layout.followtraders_profit_bar_chart, LAYOUT_CODE_14);
    layoutIdToCode.put(R.layout.fragment_buzz_cut, LAYOUT_CODE_15);
    layoutIdToCode.put(R.layout.fragment_limit_order, LAYOUT_CODE_16);
    layoutIdToCode.put(R.layout.fragment_optional_symbol, LAYOUT_CODE_17);
    layoutIdToCode.put(R.layout.fragment_order_main, LAYOUT_CODE_18);
    layoutIdToCode.put(R.layout.fragment_other_symbol, LAYOUT_CODE_19);
    layoutIdToCode.put(R.layout.fragment_quote_main, LAYOUT_CODE_20);
    layoutIdToCode.put(R.layout.fragment_symbol_analyst, LAYOUT_CODE_21);
    layoutIdToCode.put(R.layout.fragment_symbol_detail, LAYOUT_CODE_22);
    layoutIdToCode.put(R.layout.fragment_symbol_trade, LAYOUT_CODE_23);
    layoutIdToCode.put(R.layout.fragment_user_chart, LAYOUT_CODE_24);
    layoutIdToCode.put(R.layout.item_account_detail, LAYOUT_CODE_25);
    layoutIdToCode.put(R.layout.layout_overview_list, LAYOUT_CODE_26);
    layoutIdToCode.put(R.layout.layout_position_time_wrapper, LAYOUT_CODE_27);
    layoutIdToCode.put(R.layout.layout_score_list_pop, LAYOUT_CODE_28);
    layoutIdToCode.put(R.layout.trade_activity_wallet_manage, LAYOUT_CODE_29);
    layoutIdToCode.put(R.layout.trade_fragment_account_more, LAYOUT_CODE_30);
    layoutIdToCode.put(R.layout.trade_item_wallet_account, LAYOUT_CODE_31);
    layoutIdToCode.put(R.layout.trade_layout_statistics_wrapper, LAYOUT_CODE_32);
    layoutIdToCode.put(R.layout.trade_symbol_kline_wrapper, LAYOUT_CODE_33);
    layoutIdToCode.put(R.layout.trade_symbol_top_wrapper, LAYOUT_CODE_34);
    layoutIdToCode.put(R.layout.trade_view_k_chart, LAYOUT_CODE_35);
    layoutIdToCode.put(R.layout.widget_user_score_show_markview, LAYOUT_CODE_36);
  }

  /**
   * Returns a new list on every call, holding exactly three fresh mapper instances: one from the
   * base adapters library, one from the com.chad.library package and one from
   * com.solvator.basiclib. No method in this class queries them itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solvator.basiclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. A layout id missing from layoutIdToCode yields null
   * without touching the view. A known id requires the view's tag to be the exact string for that
   * layout; otherwise an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an id this table does not hold gives 0
    // and skips straight to the final return null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in this table, so views of other layouts
      // are never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is an error rather than a miss: a
        // RuntimeException is thrown instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string. Because equals is called on the literal,
      // a tag that is not a String, or a String with other text, never matches. Trace: id
      // R.layout.fragment_buzz_cut gives code 15, and the tag layout/fragment_buzz_cut_0 builds
      // FragmentBuzzCutBindingImpl; any other tag throws IllegalArgumentException naming
      // fragment_buzz_cut and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CODE_1: {
          // These tag strings are the same keys stored in InnerLayoutIdLookup, so a tag that
          // getLayoutId resolves to this layout is accepted here too.
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new ActivityAccountDetailBindingImpl(component, view);
          }
          // Thrown rather than breaking out of the switch, so a wrong tag never reaches the final
          // null and is never mistaken for an unknown layout.
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_2: {
          if ("layout/activity_account_performance_0".equals(tag)) {
            return new ActivityAccountPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_3: {
          if ("layout/activity_buzz_detail_0".equals(tag)) {
            return new ActivityBuzzDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buzz_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_4: {
          if ("layout/activity_history_order_0".equals(tag)) {
            return new ActivityHistoryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_5: {
          if ("layout/activity_symbol_instrument_detail_0".equals(tag)) {
            return new ActivitySymbolInstrumentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_symbol_instrument_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_6: {
          if ("layout/activity_symbol_trade_0".equals(tag)) {
            return new ActivitySymbolTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_symbol_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_7: {
          if ("layout/followtraders_chart_balance_new_0".equals(tag)) {
            return new FollowtradersChartBalanceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followtraders_chart_balance_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_8: {
          if ("layout/followtraders_chart_marker_0".equals(tag)) {
            return new FollowtradersChartMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followtraders_chart_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_9: {
          if ("layout/followtraders_chart_monthly_0".equals(tag)) {
            return new FollowtradersChartMonthlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followtraders_chart_monthly is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_10: {
          if ("layout/followtraders_chart_position_0".equals(tag)) {
            return new FollowtradersChartPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followtraders_chart_position is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_11: {
          if ("layout/followtraders_chart_profit_line_0".equals(tag)) {
            return new FollowtradersChartProfitLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followtraders_chart_profit_line is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_12: {
          if ("layout/followtraders_chart_trade_count_0".equals(tag)) {
            return new FollowtradersChartTradeCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followtraders_chart_trade_count is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_13: {
          if ("layout/followtraders_item_profit_lots_title_0".equals(tag)) {
            return new FollowtradersItemProfitLotsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followtraders_item_profit_lots_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_14: {
          if ("layout/followtraders_profit_bar_chart_0".equals(tag)) {
            return new FollowtradersProfitBarChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followtraders_profit_bar_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_15: {
          if ("layout/fragment_buzz_cut_0".equals(tag)) {
            return new FragmentBuzzCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buzz_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_16: {
          if ("layout/fragment_limit_order_0".equals(tag)) {
            return new FragmentLimitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_limit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_17: {
          if ("layout/fragment_optional_symbol_0".equals(tag)) {
            return new FragmentOptionalSymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_optional_symbol is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_18: {
          if ("layout/fragment_order_main_0".equals(tag)) {
            return new FragmentOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_19: {
          if ("layout/fragment_other_symbol_0".equals(tag)) {
            return new FragmentOtherSymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_symbol is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_20: {
          if ("layout/fragment_quote_main_0".equals(tag)) {
            return new FragmentQuoteMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_21: {
          if ("layout/fragment_symbol_analyst_0".equals(tag)) {
            return new FragmentSymbolAnalystBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_symbol_analyst is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_22: {
          if ("layout/fragment_symbol_detail_0".equals(tag)) {
            return new FragmentSymbolDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_symbol_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_23: {
          if ("layout/fragment_symbol_trade_0".equals(tag)) {
            return new FragmentSymbolTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_symbol_trade is invalid. Received: " + tag);
        }
        // Code 24 was declared between 19 and 21 above, yet the cases run in ascending order from
        // 1 to 36 and match by value alone.
        case  LAYOUT_CODE_24: {
          if ("layout/fragment_user_chart_0".equals(tag)) {
            return new FragmentUserChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_25: {
          if ("layout/item_account_detail_0".equals(tag)) {
            return new ItemAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_26: {
          if ("layout/layout_overview_list_0".equals(tag)) {
            return new LayoutOverviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_overview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_27: {
          if ("layout/layout_position_time_wrapper_0".equals(tag)) {
            return new LayoutPositionTimeWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_position_time_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_28: {
          if ("layout/layout_score_list_pop_0".equals(tag)) {
            return new LayoutScoreListPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_score_list_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_29: {
          if ("layout/trade_activity_wallet_manage_0".equals(tag)) {
            return new TradeActivityWalletManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_wallet_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_30: {
          if ("layout/trade_fragment_account_more_0".equals(tag)) {
            return new TradeFragmentAccountMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_account_more is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_31: {
          if ("layout/trade_item_wallet_account_0".equals(tag)) {
            return new TradeItemWalletAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_wallet_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_32: {
          if ("layout/trade_layout_statistics_wrapper_0".equals(tag)) {
            return new TradeLayoutStatisticsWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_statistics_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_33: {
          if ("layout/trade_symbol_kline_wrapper_0".equals(tag)) {
            return new TradeSymbolKlineWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_symbol_kline_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_34: {
          if ("layout/trade_symbol_top_wrapper_0".equals(tag)) {
            return new TradeSymbolTopWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_symbol_top_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_CODE_35: {
          if ("layout/trade_view_k_chart_0".equals(tag)) {
            return new TradeViewKChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_view_k_chart is invalid. Received: " + tag);
        }
        // The last case. Every case either returns a binding or throws, so no known code leaves
        // the switch normally.
        case  LAYOUT_CODE_36: {
          if ("layout/widget_user_score_show_markview_0".equals(tag)) {
            return new WidgetUserScoreShowMarkviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_user_score_show_markview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdToCode has no entry for layoutId, that is, when its code came back
    // as 0.
    return null;
  }

  /**
   * Works in the opposite direction from getDataBinder: takes a tag string and returns the layout
   * resource id, or 0 when the tag is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for a null tag, the same result an unknown tag gets from the lookup below.
    if (tag == null) {
      return 0;
    }
    // Example: layout/trade_view_k_chart_0 yields R.layout.trade_view_k_chart, while any string
    // not stored as a key yields a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes tmpVal only when it is non-null, so a missing key turns into 0 instead
    // of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The variant for layouts whose root is several views. It returns null for a null or empty array
   * and for an id not in layoutIdToCode, and it also returns null after the tag check passes,
   * since nothing here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read; reading that element would otherwise throw for a null array
    // or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout with an untagged first view throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check ends here, whatever the layout id.
    return null;
  }

  /**
   * Looks up the name for a binding-variable id. SparseArray.get returns null for any id without
   * an entry, so only id 0 gives a name.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return InnerBrLookup.sKeys.get(localizedId);
  }

  /**
   * Holds the single id-to-name pair, with a capacity of 1 to match it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with the name _all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A nested static holder: the JVM initializes it, and so fills the map, only on first access to
   * sKeys, which happens in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings that getDataBinder accepts, each mapped to one layout
     * id; the 36 entries match the 36 entries in layoutIdToCode.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each put pairs a tag with the layout id whose case in getDataBinder expects that same tag.
      // A tag resolved by getLayoutId and passed back with the same view therefore builds a
      // binding instead of throwing.
      sKeys.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      sKeys.put("layout/activity_account_performance_0", R.layout.activity_account_performance);
      sKeys.put("layout/activity_buzz_detail_0", R.layout.activity_buzz_detail);
      sKeys.put("layout/activity_history_order_0", R.layout.activity_history_order);
      sKeys.put("layout/activity_symbol_instrument_detail_0", R.layout.activity_symbol_instrument_detail);
      sKeys.put("layout/activity_symbol_trade_0", R.layout.activity_symbol_trade);
      sKeys.put("layout/followtraders_chart_balance_new_0", R.layout.followtraders_chart_balance_new);
      sKeys.put("layout/followtraders_chart_marker_0", R.layout.followtraders_chart_marker);
      sKeys.put("layout/followtraders_chart_monthly_0", R.layout.followtraders_chart_monthly);
      sKeys.put("layout/followtraders_chart_position_0", R.layout.followtraders_chart_position);
      sKeys.put("layout/followtraders_chart_profit_line_0", R.layout.followtraders_chart_profit_line);
      sKeys.put("layout/followtraders_chart_trade_count_0", R.layout.followtraders_chart_trade_count);
      sKeys.put("layout/followtraders_item_profit_lots_title_0", R.layout.followtraders_item_profit_lots_title);
      sKeys.put("layout/followtraders_profit_bar_chart_0", R.layout.followtraders_profit_bar_chart);
      sKeys.put("layout/fragment_buzz_cut_0", R.layout.fragment_buzz_cut);
      sKeys.put("layout/fragment_limit_order_0", R.layout.fragment_limit_order);
      sKeys.put("layout/fragment_optional_symbol_0", R.layout.fragment_optional_symbol);
      sKeys.put("layout/fragment_order_main_0", R.layout.fragment_order_main);
      sKeys.put("layout/fragment_other_symbol_0", R.layout.fragment_other_symbol);
      sKeys.put("layout/fragment_quote_main_0", R.layout.fragment_quote_main);
      sKeys.put("layout/fragment_symbol_analyst_0", R.layout.fragment_symbol_analyst);
      sKeys.put("layout/fragment_symbol_detail_0", R.layout.fragment_symbol_detail);
      sKeys.put("layout/fragment_symbol_trade_0", R.layout.fragment_symbol_trade);
      sKeys.put("layout/fragment_user_chart_0", R.layout.fragment_user_chart);
      sKeys.put("layout/item_account_detail_0", R.layout.item_account_detail);
      sKeys.put("layout/layout_overview_list_0", R.layout.layout_overview_list);
      sKeys.put("layout/layout_position_time_wrapper_0", R.layout.layout_position_time_wrapper);
      sKeys.put("layout/layout_score_list_pop_0", R.layout.layout_score_list_pop);
      sKeys.put("layout/trade_activity_wallet_manage_0", R.layout.trade_activity_wallet_manage);
      sKeys.put("layout/trade_fragment_account_more_0", R.layout.trade_fragment_account_more);
      sKeys.put("layout/trade_item_wallet_account_0", R.layout.trade_item_wallet_account);
      sKeys.put("layout/trade_layout_statistics_wrapper_0", R.layout.trade_layout_statistics_wrapper);
      sKeys.put("layout/trade_symbol_kline_wrapper_0", R.layout.trade_symbol_kline_wrapper);
      sKeys.put("layout/trade_symbol_top_wrapper_0", R.layout.trade_symbol_top_wrapper);
      sKeys.put("layout/trade_view_k_chart_0", R.layout.trade_view_k_chart);
      // The last entry. A layout added to layoutIdToCode without a key here could still be bound
      // by id but could not be found from its tag.
      sKeys.put("layout/widget_user_score_show_markview_0", R.layout.widget_user_score_show_markview);
    }
  }
}
