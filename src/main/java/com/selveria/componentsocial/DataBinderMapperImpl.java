/*
 * Builds data-binding objects for this module's 45 layouts and translates between layout resource
 * ids, root-view tag strings and binding-variable ids. getDataBinder first turns an R.layout id
 * into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's
 * tag equals the one exact string expected for that layout before constructing the matching
 * binding class. getLayoutId runs the other way, from a tag string back to an R.layout id, through
 * InnerLayoutIdLookup. All tables are static, filled once in static initializers and only read
 * afterwards; an id or tag not listed yields null or 0 rather than an exception, and
 * collectDependencies supplies three mappers from other packages.
 */
package com.selveria.componentsocial;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.databinding.ActivitySocialHistoryBindingImpl;
import com.selveria.componentsocial.databinding.ActivitySocialSavedBindingImpl;
import com.selveria.componentsocial.databinding.ActivitySocialSearchBindingImpl;
import com.selveria.componentsocial.databinding.ActivitySocialTagBindingImpl;
import com.selveria.componentsocial.databinding.HeaderOfLiveFragmentBindingImpl;
import com.selveria.componentsocial.databinding.ItemFeedSelectorPopBindingImpl;
import com.selveria.componentsocial.databinding.ItemHeaderOfHeadlineFragmentBindingImpl;
import com.selveria.componentsocial.databinding.LayoutChooseFeedListBindingImpl;
import com.selveria.componentsocial.databinding.SignalChartBindingImpl;
import com.selveria.componentsocial.databinding.SkeletonHeadlineBindingImpl;
import com.selveria.componentsocial.databinding.SkeletonLiveBindingImpl;
import com.selveria.componentsocial.databinding.SkeletonSearchBindingImpl;
import com.selveria.componentsocial.databinding.SkeletonVideoBindingImpl;
import com.selveria.componentsocial.databinding.SocialActivityAnalystViewsBindingImpl;
import com.selveria.componentsocial.databinding.SocialChartPerformanceBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentAnalystViewsBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentCalendarBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentFireNewsBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentHeadlineBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentLiveBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentMainBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSearchRecommendBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSearchResultBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSignalBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentVideoBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemCalendarFilterBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedLiveBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedNoPictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedOnePictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSearchHistoryBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSignalBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSignalChartBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSignalHistoryDetailBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedThreePictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedTwoPictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedVideoBindingImpl;
import com.selveria.componentsocial.databinding.SocialLiveLottielBindingImpl;
import com.selveria.componentsocial.databinding.SocialPopCalendarFilterBindingImpl;
import com.selveria.componentsocial.databinding.SocialWidgetItemCalendarSelectorBindingImpl;
import com.selveria.componentsocial.databinding.ViewFeedSelectorBindingImpl;
import com.selveria.componentsocial.databinding.ViewFeedSignalChartHeaderBindingImpl;
import com.selveria.componentsocial.databinding.ViewFeedSignalCountHeaderBindingImpl;
import com.selveria.componentsocial.databinding.ViewSearchEmptyBindingImpl;
import com.selveria.componentsocial.databinding.ViewSocialSearchFooterClearBindingImpl;
import com.selveria.componentsocial.databinding.ViewVideoOrPictureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four parallel places that must stay in step: a LAYOUT_ constant, an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving one out makes that layout resolve to null in getDataBinder or to 0
 * in getLayoutId, while the others still treat it as known.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 45 and none is 0, because SparseIntArray.get
   * answers 0 for a key it does not hold; getDataBinder relies on that to tell an unlisted layout
   * apart from a real entry. The numbers are private and serve only as switch labels.
   */
  private static final int LAYOUT_ACTIVITYSOCIALHISTORY = 1;

  private static final int LAYOUT_ACTIVITYSOCIALSAVED = 2;

  private static final int LAYOUT_ACTIVITYSOCIALSEARCH = 3;

  private static final int LAYOUT_ACTIVITYSOCIALTAG = 4;

  private static final int LAYOUT_HEADEROFLIVEFRAGMENT = 5;

  private static final int LAYOUT_ITEMFEEDSELECTORPOP = 6;

  private static final int LAYOUT_ITEMHEADEROFHEADLINEFRAGMENT = 7;

  private static final int LAYOUT_LAYOUTCHOOSEFEEDLIST = 8;

  private static final int LAYOUT_SIGNALCHART = 9;

  private static final int LAYOUT_SKELETONHEADLINE = 10;

  private static final int LAYOUT_SKELETONLIVE = 11;

  private static final int LAYOUT_SKELETONSEARCH = 12;

  private static final int LAYOUT_SKELETONVIDEO = 13;

  private static final int LAYOUT_SOCIALACTIVITYANALYSTVIEWS = 14;

  private static final int LAYOUT_SOCIALCHARTPERFORMANCE = 15;

  private static final int LAYOUT_SOCIALFRAGMENTANALYSTVIEWS = 16;

  private static final int LAYOUT_SOCIALFRAGMENTCALENDAR = 17;

  private static final int LAYOUT_SOCIALFRAGMENTFIRENEWS = 18;

  private static final int LAYOUT_SOCIALFRAGMENTHEADLINE = 19;

  private static final int LAYOUT_SOCIALFRAGMENTLIVE = 20;

  private static final int LAYOUT_SOCIALFRAGMENTMAIN = 21;

  private static final int LAYOUT_SOCIALFRAGMENTSEARCHRECOMMEND = 22;

  private static final int LAYOUT_SOCIALFRAGMENTSEARCHRESULT = 23;

  private static final int LAYOUT_SOCIALFRAGMENTSIGNAL = 24;

  private static final int LAYOUT_SOCIALFRAGMENTVIDEO = 25;

  private static final int LAYOUT_SOCIALITEMCALENDARFILTER = 26;

  private static final int LAYOUT_SOCIALITEMFEEDLIVE = 27;

  private static final int LAYOUT_SOCIALITEMFEEDNOPICTURE = 28;

  private static final int LAYOUT_SOCIALITEMFEEDONEPICTURE = 29;

  private static final int LAYOUT_SOCIALITEMFEEDSEARCHHISTORY = 30;

  private static final int LAYOUT_SOCIALITEMFEEDSIGNAL = 31;

  private static final int LAYOUT_SOCIALITEMFEEDSIGNALCHART = 32;

  private static final int LAYOUT_SOCIALITEMFEEDSIGNALHISTORYDETAIL = 33;

  private static final int LAYOUT_SOCIALITEMFEEDTHREEPICTURE = 34;

  private static final int LAYOUT_SOCIALITEMFEEDTWOPICTURE = 35;

  private static final int LAYOUT_SOCIALITEMFEEDVIDEO = 36;

  private static final int LAYOUT_SOCIALLIVELOTTIEL = 37;

  private static final int LAYOUT_SOCIALPOPCALENDARFILTER = 38;

  private static final int LAYOUT_SOCIALWIDGETITEMCALENDARSELECTOR = 39;

  private static final int LAYOUT_VIEWFEEDSELECTOR = 40;

  private static final int LAYOUT_VIEWFEEDSIGNALCHARTHEADER = 41;

  private static final int LAYOUT_VIEWFEEDSIGNALCOUNTHEADER = 42;

  private static final int LAYOUT_VIEWSEARCHEMPTY = 43;

  private static final int LAYOUT_VIEWSOCIALSEARCHFOOTERCLEAR = 44;

  /**
   * The highest local number, 45, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys; a new layout would take 46, and both containers would then grow
   * once while filling, with no effect on results.
   */
  private static final int LAYOUT_VIEWVIDEOORPICTURE = 45;

  /**
   * Keys are R.layout resource ids and values are the local numbers above, sized for exactly 45
   * entries. SparseIntArray keeps keys sorted and finds them by binary search, so a lookup costs
   * about log2(45), roughly 6 comparisons, with no boxing of the int key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each put pairs one resource id with one local number, and the order of
    // puts follows the order of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_history, LAYOUT_ACTIVITYSOCIALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_saved, LAYOUT_ACTIVITYSOCIALSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_search, LAYOUT_ACTIVITYSOCIALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_tag, LAYOUT_ACTIVITYSOCIALTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_of_live_fragment, LAYOUT_HEADEROFLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_selector_pop, LAYOUT_ITEMFEEDSELECTORPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_of_headline_fragment, LAYOUT_ITEMHEADEROFHEADLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_feed_list, LAYOUT_LAYOUTCHOOSEFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signal_chart, LAYOUT_SIGNALCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_headline, LAYOUT_SKELETONHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_live, LAYOUT_SKELETONLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_search, LAYOUT_SKELETONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_video, LAYOUT_SKELETONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_activity_analyst_views, LAYOUT_SOCIALACTIVITYANALYSTVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_chart_performance, LAYOUT_SOCIALCHARTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_analyst_views, LAYOUT_SOCIALFRAGMENTANALYSTVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_calendar, LAYOUT_SOCIALFRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_fire_news, LAYOUT_SOCIALFRAGMENTFIRENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_headline, LAYOUT_SOCIALFRAGMENTHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_live, LAYOUT_SOCIALFRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_main, LAYOUT_SOCIALFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_search_recommend, LAYOUT_SOCIALFRAGMENTSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_search_result, LAYOUT_SOCIALFRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_signal, LAYOUT_SOCIALFRAGMENTSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_video, LAYOUT_SOCIALFRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_calendar_filter, LAYOUT_SOCIALITEMCALENDARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_live, LAYOUT_SOCIALITEMFEEDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_no_picture, LAYOUT_SOCIALITEMFEEDNOPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_one_picture, LAYOUT_SOCIALITEMFEEDONEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_search_history, LAYOUT_SOCIALITEMFEEDSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_signal, LAYOUT_SOCIALITEMFEEDSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_signal_chart, LAYOUT_SOCIALITEMFEEDSIGNALCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_signal_history_detail, LAYOUT_SOCIALITEMFEEDSIGNALHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_three_picture, LAYOUT_SOCIALITEMFEEDTHREEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_two_picture, LAYOUT_SOCIALITEMFEEDTWOPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_video, LAYOUT_SOCIALITEMFEEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_live_lottiel, LAYOUT_SOCIALLIVELOTTIEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_pop_calendar_filter, LAYOUT_SOCIALPOPCALENDARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_widget_item_calendar_selector, LAYOUT_SOCIALWIDGETITEMCALENDARSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_selector, LAYOUT_VIEWFEEDSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_signal_chart_header, LAYOUT_VIEWFEEDSIGNALCHARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_signal_count_header, LAYOUT_VIEWFEEDSIGNALCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_empty, LAYOUT_VIEWSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_search_footer_clear, LAYOUT_VIEWSOCIALSEARCHFOOTERCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_or_picture, LAYOUT_VIEWVIDEOORPICTURE);
  }

  /**
   * Builds a fresh list on every call, holding one new instance of each of the three mappers in a
   * fixed order; nothing is cached in this class, so repeated calls allocate again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first; the list keeps the add order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solvator.basiclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a single inflated root view into its binding object. An id missing from the table maps
   * to 0 and falls straight through to return null; a known id demands a non-null tag on the view,
   * and the switch compares that tag with the one exact string for its layout. Example: the id for
   * skeleton_live maps to 11, so a view tagged "layout/skeleton_live_0" yields a new
   * SkeletonLiveBindingImpl, while any other tag throws IllegalArgumentException naming
   * skeleton_live and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id belongs to none of this module's 45 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed here, so views from unlisted
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag fails with RuntimeException instead of returning
      // null, so the caller gets an exception rather than a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never leaves a matched case;
      // all numbers 1 to 45 have a case, which leaves the final return null reachable only for
      // unlisted ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSOCIALHISTORY: {
          // The constant string is the receiver of equals, so a tag of another type, such as an
          // Integer, simply compares false and reaches the throw. The match is exact: a different
          // prefix, case or trailing number fails.
          if("layout/activity_social_history_0".equals(tag)) {
            return new ActivitySocialHistoryBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the crash message shows exactly what
          // tag the view carried.
          throw new IllegalArgumentException("The tag for activity_social_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALSAVED: {
          if("layout/activity_social_saved_0".equals(tag)) {
            return new ActivitySocialSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALSEARCH: {
          if("layout/activity_social_search_0".equals(tag)) {
            return new ActivitySocialSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALTAG: {
          if("layout/activity_social_tag_0".equals(tag)) {
            return new ActivitySocialTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEROFLIVEFRAGMENT: {
          if("layout/header_of_live_fragment_0".equals(tag)) {
            return new HeaderOfLiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_of_live_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSELECTORPOP: {
          if("layout/item_feed_selector_pop_0".equals(tag)) {
            return new ItemFeedSelectorPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_selector_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADEROFHEADLINEFRAGMENT: {
          if("layout/item_header_of_headline_fragment_0".equals(tag)) {
            return new ItemHeaderOfHeadlineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_of_headline_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEFEEDLIST: {
          if("layout/layout_choose_feed_list_0".equals(tag)) {
            return new LayoutChooseFeedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNALCHART: {
          if("layout/signal_chart_0".equals(tag)) {
            return new SignalChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signal_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONHEADLINE: {
          if("layout/skeleton_headline_0".equals(tag)) {
            return new SkeletonHeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONLIVE: {
          if("layout/skeleton_live_0".equals(tag)) {
            return new SkeletonLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_live is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONSEARCH: {
          if("layout/skeleton_search_0".equals(tag)) {
            return new SkeletonSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONVIDEO: {
          if("layout/skeleton_video_0".equals(tag)) {
            return new SkeletonVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALACTIVITYANALYSTVIEWS: {
          if("layout/social_activity_analyst_views_0".equals(tag)) {
            return new SocialActivityAnalystViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_activity_analyst_views is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALCHARTPERFORMANCE: {
          if("layout/social_chart_performance_0".equals(tag)) {
            return new SocialChartPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_chart_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTANALYSTVIEWS: {
          if("layout/social_fragment_analyst_views_0".equals(tag)) {
            return new SocialFragmentAnalystViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_analyst_views is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTCALENDAR: {
          if("layout/social_fragment_calendar_0".equals(tag)) {
            return new SocialFragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTFIRENEWS: {
          if("layout/social_fragment_fire_news_0".equals(tag)) {
            return new SocialFragmentFireNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_fire_news is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTHEADLINE: {
          if("layout/social_fragment_headline_0".equals(tag)) {
            return new SocialFragmentHeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTLIVE: {
          if("layout/social_fragment_live_0".equals(tag)) {
            return new SocialFragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTMAIN: {
          if("layout/social_fragment_main_0".equals(tag)) {
            return new SocialFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTSEARCHRECOMMEND: {
          if("layout/social_fragment_search_recommend_0".equals(tag)) {
            return new SocialFragmentSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTSEARCHRESULT: {
          if("layout/social_fragment_search_result_0".equals(tag)) {
            return new SocialFragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTSIGNAL: {
          if("layout/social_fragment_signal_0".equals(tag)) {
            return new SocialFragmentSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTVIDEO: {
          if("layout/social_fragment_video_0".equals(tag)) {
            return new SocialFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMCALENDARFILTER: {
          if("layout/social_item_calendar_filter_0".equals(tag)) {
            return new SocialItemCalendarFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_calendar_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMFEEDLIVE: {
          if("layout/social_item_feed_live_0".equals(tag)) {
            return new SocialItemFeedLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_live is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMFEEDNOPICTURE: {
          if("layout/social_item_feed_no_picture_0".equals(tag)) {
            return new SocialItemFeedNoPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_no_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMFEEDONEPICTURE: {
          if("layout/social_item_feed_one_picture_0".equals(tag)) {
            return new SocialItemFeedOnePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_one_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMFEEDSEARCHHISTORY: {
          if("layout/social_item_feed_search_history_0".equals(tag)) {
            return new SocialItemFeedSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMFEEDSIGNAL: {
          if("layout/social_item_feed_signal_0".equals(tag)) {
            return new SocialItemFeedSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_signal is invalid. Received: " + tag);
        }
        // Distinct from signal_chart at local number 9; each has its own tag string and binding
        // class, and swapping the two strings would make both cases throw.
        case  LAYOUT_SOCIALITEMFEEDSIGNALCHART: {
          if("layout/social_item_feed_signal_chart_0".equals(tag)) {
            return new SocialItemFeedSignalChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_signal_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMFEEDSIGNALHISTORYDETAIL: {
          if("layout/social_item_feed_signal_history_detail_0".equals(tag)) {
            return new SocialItemFeedSignalHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_signal_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMFEEDTHREEPICTURE: {
          if("layout/social_item_feed_three_picture_0".equals(tag)) {
            return new SocialItemFeedThreePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_three_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMFEEDTWOPICTURE: {
          if("layout/social_item_feed_two_picture_0".equals(tag)) {
            return new SocialItemFeedTwoPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_two_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMFEEDVIDEO: {
          if("layout/social_item_feed_video_0".equals(tag)) {
            return new SocialItemFeedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_video is invalid. Received: " + tag);
        }
        // The tag string and the message spell the layout name exactly as the constant and table
        // entries do; renaming the layout means changing all of them together.
        case  LAYOUT_SOCIALLIVELOTTIEL: {
          if("layout/social_live_lottiel_0".equals(tag)) {
            return new SocialLiveLottielBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_live_lottiel is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALPOPCALENDARFILTER: {
          if("layout/social_pop_calendar_filter_0".equals(tag)) {
            return new SocialPopCalendarFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_pop_calendar_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALWIDGETITEMCALENDARSELECTOR: {
          if("layout/social_widget_item_calendar_selector_0".equals(tag)) {
            return new SocialWidgetItemCalendarSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_widget_item_calendar_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDSELECTOR: {
          if("layout/view_feed_selector_0".equals(tag)) {
            return new ViewFeedSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDSIGNALCHARTHEADER: {
          if("layout/view_feed_signal_chart_header_0".equals(tag)) {
            return new ViewFeedSignalChartHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_signal_chart_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDSIGNALCOUNTHEADER: {
          if("layout/view_feed_signal_count_header_0".equals(tag)) {
            return new ViewFeedSignalCountHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_signal_count_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHEMPTY: {
          if("layout/view_search_empty_0".equals(tag)) {
            return new ViewSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOCIALSEARCHFOOTERCLEAR: {
          if("layout/view_social_search_footer_clear_0".equals(tag)) {
            return new ViewSocialSearchFooterClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_social_search_footer_clear is invalid. Received: " + tag);
        }
        // Last case, local number 45; a new layout would add its case after this one with its own
        // constant and tag string.
        case  LAYOUT_VIEWVIDEOORPICTURE: {
          if("layout/view_video_or_picture_0".equals(tag)) {
            return new ViewVideoOrPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_or_picture is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, over the same 45 layouts; 0 stands
   * for unknown in both the null and the not-found case. Example: "layout/view_search_empty_0"
   * gives R.layout.view_search_empty, while "view_search_empty" without prefix and suffix gives 0
   * because the key must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means InnerLayoutIdLookup is never touched, and so not yet
    // initialised, on this path.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys triggers that nested class's static initializer,
    // so the 45-entry map is built when a tag lookup is first made, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional guards the unboxing: returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id to its name. Only id 0, named "_all", is registered, so every
   * other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-view variant: a null or empty array yields null at once. For a listed layout the first
   * view must carry a tag, or a RuntimeException is thrown. No layout here has a branch that
   * builds a binding from several views, so a listed layout with a tagged first view still returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view getDataBinder; 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views are never read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw.
    return null;
  }

  /**
   * Holds the names for binding-variable ids read by convertBrIdToString. As a nested class, its
   * table is built on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all"; no other key exists, so any other id reads as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId, the inverse of the tag checks in
   * getDataBinder. Each key must be exactly the string that the matching switch case compares
   * against, or getLayoutId and getDataBinder would disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 45 with HashMap's default load factor 0.75 rounds up to 64 buckets with a resize
     * threshold of 48, so all 45 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Every key is "layout/" plus the layout name plus "_0", and the values are the same
      // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP; both tables list the layouts in
      // the same order, which makes a missing or mismatched line easy to spot.
      sKeys.put("layout/activity_social_history_0", R.layout.activity_social_history);
      sKeys.put("layout/activity_social_saved_0", R.layout.activity_social_saved);
      sKeys.put("layout/activity_social_search_0", R.layout.activity_social_search);
      sKeys.put("layout/activity_social_tag_0", R.layout.activity_social_tag);
      sKeys.put("layout/header_of_live_fragment_0", R.layout.header_of_live_fragment);
      sKeys.put("layout/item_feed_selector_pop_0", R.layout.item_feed_selector_pop);
      sKeys.put("layout/item_header_of_headline_fragment_0", R.layout.item_header_of_headline_fragment);
      sKeys.put("layout/layout_choose_feed_list_0", R.layout.layout_choose_feed_list);
      sKeys.put("layout/signal_chart_0", R.layout.signal_chart);
      sKeys.put("layout/skeleton_headline_0", R.layout.skeleton_headline);
      sKeys.put("layout/skeleton_live_0", R.layout.skeleton_live);
      sKeys.put("layout/skeleton_search_0", R.layout.skeleton_search);
      sKeys.put("layout/skeleton_video_0", R.layout.skeleton_video);
      sKeys.put("layout/social_activity_analyst_views_0", R.layout.social_activity_analyst_views);
      sKeys.put("layout/social_chart_performance_0", R.layout.social_chart_performance);
      sKeys.put("layout/social_fragment_analyst_views_0", R.layout.social_fragment_analyst_views);
      sKeys.put("layout/social_fragment_calendar_0", R.layout.social_fragment_calendar);
      sKeys.put("layout/social_fragment_fire_news_0", R.layout.social_fragment_fire_news);
      sKeys.put("layout/social_fragment_headline_0", R.layout.social_fragment_headline);
      sKeys.put("layout/social_fragment_live_0", R.layout.social_fragment_live);
      sKeys.put("layout/social_fragment_main_0", R.layout.social_fragment_main);
      sKeys.put("layout/social_fragment_search_recommend_0", R.layout.social_fragment_search_recommend);
      sKeys.put("layout/social_fragment_search_result_0", R.layout.social_fragment_search_result);
      sKeys.put("layout/social_fragment_signal_0", R.layout.social_fragment_signal);
      sKeys.put("layout/social_fragment_video_0", R.layout.social_fragment_video);
      sKeys.put("layout/social_item_calendar_filter_0", R.layout.social_item_calendar_filter);
      sKeys.put("layout/social_item_feed_live_0", R.layout.social_item_feed_live);
      sKeys.put("layout/social_item_feed_no_picture_0", R.layout.social_item_feed_no_picture);
      sKeys.put("layout/social_item_feed_one_picture_0", R.layout.social_item_feed_one_picture);
      sKeys.put("layout/social_item_feed_search_history_0", R.layout.social_item_feed_search_history);
      sKeys.put("layout/social_item_feed_signal_0", R.layout.social_item_feed_signal);
      sKeys.put("layout/social_item_feed_signal_chart_0", R.layout.social_item_feed_signal_chart);
      sKeys.put("layout/social_item_feed_signal_history_detail_0", R.layout.social_item_feed_signal_history_detail);
      sKeys.put("layout/social_item_feed_three_picture_0", R.layout.social_item_feed_three_picture);
      sKeys.put("layout/social_item_feed_two_picture_0", R.layout.social_item_feed_two_picture);
      sKeys.put("layout/social_item_feed_video_0", R.layout.social_item_feed_video);
      sKeys.put("layout/social_live_lottiel_0", R.layout.social_live_lottiel);
      sKeys.put("layout/social_pop_calendar_filter_0", R.layout.social_pop_calendar_filter);
      sKeys.put("layout/social_widget_item_calendar_selector_0", R.layout.social_widget_item_calendar_selector);
      sKeys.put("layout/view_feed_selector_0", R.layout.view_feed_selector);
      sKeys.put("layout/view_feed_signal_chart_header_0", R.layout.view_feed_signal_chart_header);
      sKeys.put("layout/view_feed_signal_count_header_0", R.layout.view_feed_signal_count_header);
      sKeys.put("layout/view_search_empty_0", R.layout.view_search_empty);
      sKeys.put("layout/view_social_search_footer_clear_0", R.layout.view_social_search_footer_clear);
      // Last of the 45 entries; a layout added to the outer tables without a line here would still
      // bind through getDataBinder, but getLayoutId would answer 0 for its tag.
      sKeys.put("layout/view_video_or_picture_0", R.layout.view_video_or_picture);
    }
  }
}
