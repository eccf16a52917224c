/*
 * Turns Android layout resource ids and root-view tag strings into data-binding classes for the 42
 * layouts listed here. The static INTERNAL_LAYOUT_ID_LOOKUP table maps a resource id to a small
 * local index. The single-view getDataBinder switches on that index, checks the root view's tag
 * against the expected string and builds the matching BindingImpl. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies hands back two further mappers. Each lookup method answers
 * null or 0 for ids and tags it does not hold.
 */
package com.solvator.basiclib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.databinding.ActivityCommonImHandlerBindingImpl;
import com.solvator.basiclib.databinding.ActivityKWebBindingImpl;
import com.solvator.basiclib.databinding.ActivityNormalWebBindingImpl;
import com.solvator.basiclib.databinding.ActivityShareBindingImpl;
import com.solvator.basiclib.databinding.ActivityThemeAndAttentionBindingImpl;
import com.solvator.basiclib.databinding.BasicActivityWebViewDetailBindingImpl;
import com.solvator.basiclib.databinding.ChartColorPopBindingImpl;
import com.solvator.basiclib.databinding.ChartTimeGuidePopBindingImpl;
import com.solvator.basiclib.databinding.ChartUnderlinePopBindingImpl;
import com.solvator.basiclib.databinding.DrawerSettingItemNewViewBindingImpl;
import com.solvator.basiclib.databinding.FollowtradersChartIncomeBindingImpl;
import com.solvator.basiclib.databinding.FollowtradersChartTradeVolumeBindingImpl;
import com.solvator.basiclib.databinding.FragmentBaseWebviewLayoutBindingImpl;
import com.solvator.basiclib.databinding.FragmentContainerBindingImpl;
import com.solvator.basiclib.databinding.FragmentNormalWebBindingImpl;
import com.solvator.basiclib.databinding.LayoutChooseGroupPopBindingImpl;
import com.solvator.basiclib.databinding.LayoutChooseOrderListBindingImpl;
import com.solvator.basiclib.databinding.LayoutChooseSymbolsPopBindingImpl;
import com.solvator.basiclib.databinding.LayoutComBottomSocialPopBindingImpl;
import com.solvator.basiclib.databinding.LayoutCustomSymbolImageviewBindingImpl;
import com.solvator.basiclib.databinding.LayoutKchartDrawtextPopBindingImpl;
import com.solvator.basiclib.databinding.LayoutLimitTransactionBindingImpl;
import com.solvator.basiclib.databinding.LayoutMarketTransactionBindingImpl;
import com.solvator.basiclib.databinding.LayoutRecyclerviewOnlyBindingImpl;
import com.solvator.basiclib.databinding.LayoutRecyclerviewWithRefreshBindingImpl;
import com.solvator.basiclib.databinding.NormalWebBindingImpl;
import com.solvator.basiclib.databinding.PopImSalesBindingImpl;
import com.solvator.basiclib.databinding.PopupDemoExpiredBindingImpl;
import com.solvator.basiclib.databinding.PopupDrawStatusHitBindingImpl;
import com.solvator.basiclib.databinding.PopupOpenLiveAccountBindingImpl;
import com.solvator.basiclib.databinding.PopupSimpleTipBindingImpl;
import com.solvator.basiclib.databinding.PopupSimpleTwoBtnBindingImpl;
import com.solvator.basiclib.databinding.SocialItemFireNewsAdBindingImpl;
import com.solvator.basiclib.databinding.SocialRecommendCalendarBindingImpl;
import com.solvator.basiclib.databinding.UserItemChooseRegionBindingImpl;
import com.solvator.basiclib.databinding.UserLayoutChooseRegionPopBindingImpl;
import com.solvator.basiclib.databinding.ViewBottomTablayoutBindingImpl;
import com.solvator.basiclib.databinding.ViewChartDiyToolsBindingImpl;
import com.solvator.basiclib.databinding.ViewChartDiyToolsNewBindingImpl;
import com.solvator.basiclib.databinding.ViewCommonWidgetUserShareBindingImpl;
import com.solvator.basiclib.databinding.ViewFeedFailedBindingImpl;
import com.solvator.basiclib.databinding.ViewGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, only static tables filled once at class initialization, so one
 * instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 42 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as "not one of these layouts". Each
   * value must be unique, or two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYCOMMONIMHANDLER = 1;

  private static final int LAYOUT_ACTIVITYKWEB = 2;

  private static final int LAYOUT_ACTIVITYNORMALWEB = 3;

  private static final int LAYOUT_ACTIVITYSHARE = 4;

  private static final int LAYOUT_ACTIVITYTHEMEANDATTENTION = 5;

  private static final int LAYOUT_BASICACTIVITYWEBVIEWDETAIL = 6;

  private static final int LAYOUT_CHARTCOLORPOP = 7;

  private static final int LAYOUT_CHARTTIMEGUIDEPOP = 8;

  private static final int LAYOUT_CHARTUNDERLINEPOP = 9;

  private static final int LAYOUT_DRAWERSETTINGITEMNEWVIEW = 10;

  private static final int LAYOUT_FOLLOWTRADERSCHARTINCOME = 11;

  private static final int LAYOUT_FOLLOWTRADERSCHARTTRADEVOLUME = 12;

  private static final int LAYOUT_FRAGMENTBASEWEBVIEWLAYOUT = 13;

  private static final int LAYOUT_FRAGMENTCONTAINER = 14;

  private static final int LAYOUT_FRAGMENTNORMALWEB = 15;

  private static final int LAYOUT_LAYOUTCHOOSEGROUPPOP = 16;

  private static final int LAYOUT_LAYOUTCHOOSEORDERLIST = 17;

  private static final int LAYOUT_LAYOUTCHOOSESYMBOLSPOP = 18;

  private static final int LAYOUT_LAYOUTCOMBOTTOMSOCIALPOP = 19;

  private static final int LAYOUT_LAYOUTCUSTOMSYMBOLIMAGEVIEW = 20;

  private static final int LAYOUT_LAYOUTKCHARTDRAWTEXTPOP = 21;

  private static final int LAYOUT_LAYOUTLIMITTRANSACTION = 22;

  private static final int LAYOUT_LAYOUTMARKETTRANSACTION = 23;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWONLY = 24;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWWITHREFRESH = 25;

  private static final int LAYOUT_NORMALWEB = 26;

  private static final int LAYOUT_POPIMSALES = 27;

  private static final int LAYOUT_POPUPDEMOEXPIRED = 28;

  private static final int LAYOUT_POPUPDRAWSTATUSHIT = 29;

  private static final int LAYOUT_POPUPOPENLIVEACCOUNT = 30;

  private static final int LAYOUT_POPUPSIMPLETIP = 31;

  private static final int LAYOUT_POPUPSIMPLETWOBTN = 32;

  private static final int LAYOUT_SOCIALITEMFIRENEWSAD = 33;

  private static final int LAYOUT_SOCIALRECOMMENDCALENDAR = 34;

  private static final int LAYOUT_USERITEMCHOOSEREGION = 35;

  private static final int LAYOUT_USERLAYOUTCHOOSEREGIONPOP = 36;

  private static final int LAYOUT_VIEWBOTTOMTABLAYOUT = 37;

  private static final int LAYOUT_VIEWCHARTDIYTOOLS = 38;

  private static final int LAYOUT_VIEWCHARTDIYTOOLSNEW = 39;

  private static final int LAYOUT_VIEWCOMMONWIDGETUSERSHARE = 40;

  private static final int LAYOUT_VIEWFEEDFAILED = 41;

  /**
   * Highest index. It equals the entry count used as the initial capacity of both lookup tables.
   */
  private static final int LAYOUT_VIEWGUIDE = 42;

  /**
   * Keyed by R.layout resource id and valued by the local index above. The initial capacity of 42
   * matches the number of puts in the static block, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. A layout
    // missing from this block makes getDataBinder return null for it, even though its case exists
    // in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_im_handler, LAYOUT_ACTIVITYCOMMONIMHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_web, LAYOUT_ACTIVITYKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_web, LAYOUT_ACTIVITYNORMALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_and_attention, LAYOUT_ACTIVITYTHEMEANDATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_activity_web_view_detail, LAYOUT_BASICACTIVITYWEBVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_color_pop, LAYOUT_CHARTCOLORPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_time_guide_pop, LAYOUT_CHARTTIMEGUIDEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_underline_pop, LAYOUT_CHARTUNDERLINEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_setting_item_new_view, LAYOUT_DRAWERSETTINGITEMNEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followtraders_chart_income, LAYOUT_FOLLOWTRADERSCHARTINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followtraders_chart_trade_volume, LAYOUT_FOLLOWTRADERSCHARTTRADEVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_webview_layout, LAYOUT_FRAGMENTBASEWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_web, LAYOUT_FRAGMENTNORMALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_group_pop, LAYOUT_LAYOUTCHOOSEGROUPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_order_list, LAYOUT_LAYOUTCHOOSEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_symbols_pop, LAYOUT_LAYOUTCHOOSESYMBOLSPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_com_bottom_social_pop, LAYOUT_LAYOUTCOMBOTTOMSOCIALPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_symbol_imageview, LAYOUT_LAYOUTCUSTOMSYMBOLIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kchart_drawtext_pop, LAYOUT_LAYOUTKCHARTDRAWTEXTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_limit_transaction, LAYOUT_LAYOUTLIMITTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_transaction, LAYOUT_LAYOUTMARKETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview_only, LAYOUT_LAYOUTRECYCLERVIEWONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview_with_refresh, LAYOUT_LAYOUTRECYCLERVIEWWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_web, LAYOUT_NORMALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_im_sales, LAYOUT_POPIMSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_demo_expired, LAYOUT_POPUPDEMOEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_draw_status_hit, LAYOUT_POPUPDRAWSTATUSHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_open_live_account, LAYOUT_POPUPOPENLIVEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_simple_tip, LAYOUT_POPUPSIMPLETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_simple_two_btn, LAYOUT_POPUPSIMPLETWOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_fire_news_ad, LAYOUT_SOCIALITEMFIRENEWSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_recommend_calendar, LAYOUT_SOCIALRECOMMENDCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_choose_region, LAYOUT_USERITEMCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_choose_region_pop, LAYOUT_USERLAYOUTCHOOSEREGIONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_tablayout, LAYOUT_VIEWBOTTOMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chart_diy_tools, LAYOUT_VIEWCHARTDIYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chart_diy_tools_new, LAYOUT_VIEWCHARTDIYTOOLSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_widget_user_share, LAYOUT_VIEWCOMMONWIDGETUSERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_failed, LAYOUT_VIEWFEEDFAILED);
    // Last of 42 puts. Each index from 1 to 42 appears once here, matching the switch cases one to
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide, LAYOUT_VIEWGUIDE);
  }

  /**
   * Builds the binding for a single inflated root view. For example, R.layout.activity_share maps
   * to 4, and the switch enters LAYOUT_ACTIVITYSHARE. If the view's tag equals
   * "layout/activity_share_0", an ActivityShareBindingImpl is built from component and view.
   * Unknown ids return null without touching the view. Known ids with a missing or mismatched tag
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0, because SparseIntArray.get defaults to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indices 1 to 42 enter the switch. Every such index has a case that either returns or
    // throws, so a registered layout never reaches the final return.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of any other layout with no tag still
      // just yields null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked, so this fails with
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case owns one layout. It compares the tag with that layout's expected string, builds
      // its BindingImpl on a match and throws IllegalArgumentException otherwise, so no case falls
      // through to another.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONIMHANDLER: {
          // equals is called on the literal, so a tag that is not a String fails to match and ends
          // in the exception below, not a ClassCastException.
          if ("layout/activity_common_im_handler_0".equals(tag)) {
            return new ActivityCommonImHandlerBindingImpl(component, view);
          }
          // The message carries the received tag's toString, which shows which layout's view was
          // actually passed under this layout's id.
          throw new IllegalArgumentException("The tag for activity_common_im_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKWEB: {
          if ("layout/activity_k_web_0".equals(tag)) {
            return new ActivityKWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k_web is invalid. Received: " + tag);
        }
        // activity_normal_web, fragment_normal_web and normal_web each have their own index and
        // tag. Exact string matching keeps one layout's tag from building another's binding.
        case  LAYOUT_ACTIVITYNORMALWEB: {
          if ("layout/activity_normal_web_0".equals(tag)) {
            return new ActivityNormalWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMEANDATTENTION: {
          if ("layout/activity_theme_and_attention_0".equals(tag)) {
            return new ActivityThemeAndAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_and_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICACTIVITYWEBVIEWDETAIL: {
          if ("layout/basic_activity_web_view_detail_0".equals(tag)) {
            return new BasicActivityWebViewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_activity_web_view_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTCOLORPOP: {
          if ("layout/chart_color_pop_0".equals(tag)) {
            return new ChartColorPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_color_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTTIMEGUIDEPOP: {
          if ("layout/chart_time_guide_pop_0".equals(tag)) {
            return new ChartTimeGuidePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_time_guide_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTUNDERLINEPOP: {
          if ("layout/chart_underline_pop_0".equals(tag)) {
            return new ChartUnderlinePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_underline_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERSETTINGITEMNEWVIEW: {
          if ("layout/drawer_setting_item_new_view_0".equals(tag)) {
            return new DrawerSettingItemNewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_setting_item_new_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWTRADERSCHARTINCOME: {
          if ("layout/followtraders_chart_income_0".equals(tag)) {
            return new FollowtradersChartIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followtraders_chart_income is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWTRADERSCHARTTRADEVOLUME: {
          if ("layout/followtraders_chart_trade_volume_0".equals(tag)) {
            return new FollowtradersChartTradeVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followtraders_chart_trade_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEWEBVIEWLAYOUT: {
          if ("layout/fragment_base_webview_layout_0".equals(tag)) {
            return new FragmentBaseWebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_webview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINER: {
          if ("layout/fragment_container_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNORMALWEB: {
          if ("layout/fragment_normal_web_0".equals(tag)) {
            return new FragmentNormalWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEGROUPPOP: {
          if ("layout/layout_choose_group_pop_0".equals(tag)) {
            return new LayoutChooseGroupPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_group_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEORDERLIST: {
          if ("layout/layout_choose_order_list_0".equals(tag)) {
            return new LayoutChooseOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSESYMBOLSPOP: {
          if ("layout/layout_choose_symbols_pop_0".equals(tag)) {
            return new LayoutChooseSymbolsPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_symbols_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMBOTTOMSOCIALPOP: {
          if ("layout/layout_com_bottom_social_pop_0".equals(tag)) {
            return new LayoutComBottomSocialPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_com_bottom_social_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMSYMBOLIMAGEVIEW: {
          if ("layout/layout_custom_symbol_imageview_0".equals(tag)) {
            return new LayoutCustomSymbolImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_symbol_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKCHARTDRAWTEXTPOP: {
          if ("layout/layout_kchart_drawtext_pop_0".equals(tag)) {
            return new LayoutKchartDrawtextPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kchart_drawtext_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIMITTRANSACTION: {
          if ("layout/layout_limit_transaction_0".equals(tag)) {
            return new LayoutLimitTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_limit_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETTRANSACTION: {
          if ("layout/layout_market_transaction_0".equals(tag)) {
            return new LayoutMarketTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_transaction is invalid. Received: " + tag);
        }
        // layout_recyclerview_only and layout_recyclerview_with_refresh differ only in tag text. A
        // view whose tag belongs to the other one, passed with this id, throws here.
        case  LAYOUT_LAYOUTRECYCLERVIEWONLY: {
          if ("layout/layout_recyclerview_only_0".equals(tag)) {
            return new LayoutRecyclerviewOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview_only is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEWWITHREFRESH: {
          if ("layout/layout_recyclerview_with_refresh_0".equals(tag)) {
            return new LayoutRecyclerviewWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview_with_refresh is invalid. Received: " + tag);
        }
        // The whole string "layout/normal_web_0" is compared. Tags such as
        // "layout/activity_normal_web_0" end in the same text but do not match here.
        case  LAYOUT_NORMALWEB: {
          if ("layout/normal_web_0".equals(tag)) {
            return new NormalWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_POPIMSALES: {
          if ("layout/pop_im_sales_0".equals(tag)) {
            return new PopImSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_im_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDEMOEXPIRED: {
          if ("layout/popup_demo_expired_0".equals(tag)) {
            return new PopupDemoExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_demo_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDRAWSTATUSHIT: {
          if ("layout/popup_draw_status_hit_0".equals(tag)) {
            return new PopupDrawStatusHitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_draw_status_hit is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPOPENLIVEACCOUNT: {
          if ("layout/popup_open_live_account_0".equals(tag)) {
            return new PopupOpenLiveAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_open_live_account is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIMPLETIP: {
          if ("layout/popup_simple_tip_0".equals(tag)) {
            return new PopupSimpleTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_simple_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIMPLETWOBTN: {
          if ("layout/popup_simple_two_btn_0".equals(tag)) {
            return new PopupSimpleTwoBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_simple_two_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMFIRENEWSAD: {
          if ("layout/social_item_fire_news_ad_0".equals(tag)) {
            return new SocialItemFireNewsAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_fire_news_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALRECOMMENDCALENDAR: {
          if ("layout/social_recommend_calendar_0".equals(tag)) {
            return new SocialRecommendCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_recommend_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCHOOSEREGION: {
          if ("layout/user_item_choose_region_0".equals(tag)) {
            return new UserItemChooseRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_choose_region is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTCHOOSEREGIONPOP: {
          if ("layout/user_layout_choose_region_pop_0".equals(tag)) {
            return new UserLayoutChooseRegionPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_choose_region_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMTABLAYOUT: {
          if ("layout/view_bottom_tablayout_0".equals(tag)) {
            return new ViewBottomTablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_tablayout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHARTDIYTOOLS: {
          if ("layout/view_chart_diy_tools_0".equals(tag)) {
            return new ViewChartDiyToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chart_diy_tools is invalid. Received: " + tag);
        }
        // The _new variant has its own case. Since comparison is exact, a view tagged
        // "layout/view_chart_diy_tools_0" passed with this layout id throws instead of producing a
        // ViewChartDiyToolsBindingImpl.
        case  LAYOUT_VIEWCHARTDIYTOOLSNEW: {
          if ("layout/view_chart_diy_tools_new_0".equals(tag)) {
            return new ViewChartDiyToolsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chart_diy_tools_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONWIDGETUSERSHARE: {
          if ("layout/view_common_widget_user_share_0".equals(tag)) {
            return new ViewCommonWidgetUserShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_widget_user_share is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDFAILED: {
          if ("layout/view_feed_failed_0".equals(tag)) {
            return new ViewFeedFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_failed is invalid. Received: " + tag);
        }
        // Last case. Adding a layout takes four things: a new constant, an
        // INTERNAL_LAYOUT_ID_LOOKUP entry, a case here, and an InnerLayoutIdLookup entry with the
        // same tag string. Leaving out any one of them breaks that layout's lookup in at least one
        // direction.
        case  LAYOUT_VIEWGUIDE: {
          if ("layout/view_guide_0".equals(tag)) {
            return new ViewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this
    // mapper holds no binding for that id.
    return null;
  }

  /**
   * Multi-root form. A null or empty array gives null. For a registered layout, the first view
   * must carry a tag or a RuntimeException is thrown. Every return in this method is null, for
   * registered and unregistered ids alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id lookup as the single-view form. Unknown ids skip the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view form: a registered layout's first root must have a tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch: maps a root tag string to its R.layout id. For example,
   * "layout/view_guide_0" gives R.layout.view_guide. A null tag, or any tag not among the 42 keys,
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the map, so a null tag does not force InnerLayoutIdLookup to
    // initialize.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when a value is present. Unboxing a missing value directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a binding-variable name for a local id through InnerBrLookup. Only 0 is registered,
   * giving "_all". SparseArray.get returns null for every other id, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two dependencies. Each call builds fresh instances in a new list whose
   * capacity of 2 fits its two entries. The base adapters mapper comes first, then the second
   * library's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java initializes it only on first access, so its table is built the first time
   * convertBrIdToString runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is built lazily
   * on first access. Its keys are the same 42 strings the switch compares against. A tag changed
   * in one place but not the other makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys include the "layout/" prefix and "_0" suffix. A bare name such as "view_guide"
     * therefore finds nothing, and getLayoutId returns 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each value is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP keys on. getLayoutId's
      // result can therefore be passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/activity_common_im_handler_0", R.layout.activity_common_im_handler);
      sKeys.put("layout/activity_k_web_0", R.layout.activity_k_web);
      sKeys.put("layout/activity_normal_web_0", R.layout.activity_normal_web);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_theme_and_attention_0", R.layout.activity_theme_and_attention);
      sKeys.put("layout/basic_activity_web_view_detail_0", R.layout.basic_activity_web_view_detail);
      sKeys.put("layout/chart_color_pop_0", R.layout.chart_color_pop);
      sKeys.put("layout/chart_time_guide_pop_0", R.layout.chart_time_guide_pop);
      sKeys.put("layout/chart_underline_pop_0", R.layout.chart_underline_pop);
      sKeys.put("layout/drawer_setting_item_new_view_0", R.layout.drawer_setting_item_new_view);
      sKeys.put("layout/followtraders_chart_income_0", R.layout.followtraders_chart_income);
      sKeys.put("layout/followtraders_chart_trade_volume_0", R.layout.followtraders_chart_trade_volume);
      sKeys.put("layout/fragment_base_webview_layout_0", R.layout.fragment_base_webview_layout);
      sKeys.put("layout/fragment_container_0", R.layout.fragment_container);
      sKeys.put("layout/fragment_normal_web_0", R.layout.fragment_normal_web);
      sKeys.put("layout/layout_choose_group_pop_0", R.layout.layout_choose_group_pop);
      sKeys.put("layout/layout_choose_order_list_0", R.layout.layout_choose_order_list);
      sKeys.put("layout/layout_choose_symbols_pop_0", R.layout.layout_choose_symbols_pop);
      sKeys.put("layout/layout_com_bottom_social_pop_0", R.layout.layout_com_bottom_social_pop);
      sKeys.put("layout/layout_custom_symbol_imageview_0", R.layout.layout_custom_symbol_imageview);
      sKeys.put("layout/layout_kchart_drawtext_pop_0", R.layout.layout_kchart_drawtext_pop);
      sKeys.put("layout/layout_limit_transaction_0", R.layout.layout_limit_transaction);
      sKeys.put("layout/layout_market_transaction_0", R.layout.layout_market_transaction);
      sKeys.put("layout/layout_recyclerview_only_0", R.layout.layout_recyclerview_only);
      sKeys.put("layout/layout_recyclerview_with_refresh_0", R.layout.layout_recyclerview_with_refresh);
      sKeys.put("layout/normal_web_0", R.layout.normal_web);
      sKeys.put("layout/pop_im_sales_0", R.layout.pop_im_sales);
      sKeys.put("layout/popup_demo_expired_0", R.layout.popup_demo_expired);
      sKeys.put("layout/popup_draw_status_hit_0", R.layout.popup_draw_status_hit);
      sKeys.put("layout/popup_open_live_account_0", R.layout.popup_open_live_account);
      sKeys.put("layout/popup_simple_tip_0", R.layout.popup_simple_tip);
      sKeys.put("layout/popup_simple_two_btn_0", R.layout.popup_simple_two_btn);
      sKeys.put("layout/social_item_fire_news_ad_0", R.layout.social_item_fire_news_ad);
      sKeys.put("layout/social_recommend_calendar_0", R.layout.social_recommend_calendar);
      sKeys.put("layout/user_item_choose_region_0", R.layout.user_item_choose_region);
      sKeys.put("layout/user_layout_choose_region_pop_0", R.layout.user_layout_choose_region_pop);
      sKeys.put("layout/view_bottom_tablayout_0", R.layout.view_bottom_tablayout);
      sKeys.put("layout/view_chart_diy_tools_0", R.layout.view_chart_diy_tools);
      sKeys.put("layout/view_chart_diy_tools_new_0", R.layout.view_chart_diy_tools_new);
      sKeys.put("layout/view_common_widget_user_share_0", R.layout.view_common_widget_user_share);
      sKeys.put("layout/view_feed_failed_0", R.layout.view_feed_failed);
      sKeys.put("layout/view_guide_0", R.layout.view_guide);
    }
  }
}
