/*
 * Maps layout resource ids and layout tags to the thirteen binding classes of this module's home
 * screens. getDataBinder first turns a layout resource id into a local number from 1 to 13 through
 * layoutIds. It then switches on that number, checks the view's tag against one expected string,
 * and constructs the matching binding. InnerLayoutIdLookup runs the other way, from tag string to
 * resource id, so getLayoutId(tag) yields an id that getDataBinder accepts for a view with that
 * same tag. Unknown ids and tags give null or 0, and collectDependencies names three further
 * mappers.
 */
package com.selveria.componenthome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome.databinding.HomeActivityActivityListBindingImpl;
import com.selveria.componenthome.databinding.HomeActivityAnnouncementListBindingImpl;
import com.selveria.componenthome.databinding.HomeFragmentMainBindingImpl;
import com.selveria.componenthome.databinding.HomeItemActivityBindingImpl;
import com.selveria.componenthome.databinding.HomeItemActivityItemBindingImpl;
import com.selveria.componenthome.databinding.HomeItemActivityTitleBindingImpl;
import com.selveria.componenthome.databinding.HomeItemAnnounceItemBindingImpl;
import com.selveria.componenthome.databinding.HomeItemAnnouncementHorizontalListBindingImpl;
import com.selveria.componenthome.databinding.HomeLayoutNewsErrorBindingImpl;
import com.selveria.componenthome.databinding.HomePopDemoTradeBindingImpl;
import com.selveria.componenthome.databinding.HomeRecyclerViewBindingImpl;
import com.selveria.componenthome.databinding.HomeViewAdDialogBindingImpl;
import com.selveria.componenthome.databinding.HomeViewSocketStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean an unknown layout; each number must match one case below and one put in the
   * static block.
   */
  private static final int LAYOUT_HOMEACTIVITYACTIVITYLIST = 1;

  private static final int LAYOUT_HOMEACTIVITYANNOUNCEMENTLIST = 2;

  private static final int LAYOUT_HOMEFRAGMENTMAIN = 3;

  private static final int LAYOUT_HOMEITEMACTIVITY = 4;

  private static final int LAYOUT_HOMEITEMACTIVITYITEM = 5;

  private static final int LAYOUT_HOMEITEMACTIVITYTITLE = 6;

  private static final int LAYOUT_HOMEITEMANNOUNCEITEM = 7;

  private static final int LAYOUT_HOMEITEMANNOUNCEMENTHORIZONTALLIST = 8;

  private static final int LAYOUT_HOMELAYOUTNEWSERROR = 9;

  private static final int LAYOUT_HOMEPOPDEMOTRADE = 10;

  private static final int LAYOUT_HOMERECYCLERVIEW = 11;

  private static final int LAYOUT_HOMEVIEWADDIALOG = 12;

  private static final int LAYOUT_HOMEVIEWSOCKETSTATUS = 13;

  /**
   * Keyed by R.layout id and valued by the local number; its 13 entries match the number of
   * constants, so the initial capacity avoids growth.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // A new layout needs an entry here, a matching case in getDataBinder and a tag in idsByTag.
    // Without the first two, getDataBinder returns null for it; without the third, getLayoutId
    // returns 0.
    layoutIds.put(R.layout.home_activity_activity_list, LAYOUT_HOMEACTIVITYACTIVITYLIST);
    layoutIds.put(R.layout.home_activity_announcement_list, LAYOUT_HOMEACTIVITYANNOUNCEMENTLIST);
    layoutIds.put(R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    layoutIds.put(R.layout.home_item_activity, LAYOUT_HOMEITEMACTIVITY);
    layoutIds.put(R.layout.home_item_activity_item, LAYOUT_HOMEITEMACTIVITYITEM);
    layoutIds.put(R.layout.home_item_activity_title, LAYOUT_HOMEITEMACTIVITYTITLE);
    layoutIds.put(R.layout.home_item_announce_item, LAYOUT_HOMEITEMANNOUNCEITEM);
    layoutIds.put(R.layout.home_item_announcement_horizontal_list, LAYOUT_HOMEITEMANNOUNCEMENTHORIZONTALLIST);
    layoutIds.put(R.layout.home_layout_news_error, LAYOUT_HOMELAYOUTNEWSERROR);
    layoutIds.put(R.layout.home_pop_demo_trade, LAYOUT_HOMEPOPDEMOTRADE);
    layoutIds.put(R.layout.home_recycler_view, LAYOUT_HOMERECYCLERVIEW);
    layoutIds.put(R.layout.home_view_ad_dialog, LAYOUT_HOMEVIEWADDIALOG);
    layoutIds.put(R.layout.home_view_socket_status, LAYOUT_HOMEVIEWSOCKETSTATUS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list of three new mapper instances, sized exactly for them.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(3);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.chad.library.DataBinderMapperImpl());
    dependencies.add(new com.solvator.basiclib.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gives null.
    return InnerBrLookup.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from layoutIds comes back as 0, which goes straight to the final null without
    // reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, an untagged view is an error rather than a miss, so the caller gets a
      // RuntimeException instead of null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYACTIVITYLIST: {
          // The tag must equal this exact string. A view tagged
          // "layout/home_activity_activity_list_0" gets HomeActivityActivityListBindingImpl, while
          // any other tag, such as a different layout's, throws IllegalArgumentException that
          // names the expected layout and the received tag.
          if ("layout/home_activity_activity_list_0".equals(tag)) {
            return new HomeActivityActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYANNOUNCEMENTLIST: {
          if ("layout/home_activity_announcement_list_0".equals(tag)) {
            return new HomeActivityAnnouncementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_announcement_list is invalid. Received: " + tag);
        }
        // Every remaining case follows the same pattern: one accepted tag string per layout, a new
        // binding on a match, and IllegalArgumentException otherwise.
        case  LAYOUT_HOMEFRAGMENTMAIN: {
          if ("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMACTIVITY: {
          if ("layout/home_item_activity_0".equals(tag)) {
            return new HomeItemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMACTIVITYITEM: {
          if ("layout/home_item_activity_item_0".equals(tag)) {
            return new HomeItemActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMACTIVITYTITLE: {
          if ("layout/home_item_activity_title_0".equals(tag)) {
            return new HomeItemActivityTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_activity_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMANNOUNCEITEM: {
          if ("layout/home_item_announce_item_0".equals(tag)) {
            return new HomeItemAnnounceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_announce_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMANNOUNCEMENTHORIZONTALLIST: {
          if ("layout/home_item_announcement_horizontal_list_0".equals(tag)) {
            return new HomeItemAnnouncementHorizontalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_announcement_horizontal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTNEWSERROR: {
          if ("layout/home_layout_news_error_0".equals(tag)) {
            return new HomeLayoutNewsErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_news_error is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPDEMOTRADE: {
          if ("layout/home_pop_demo_trade_0".equals(tag)) {
            return new HomePopDemoTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_demo_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECYCLERVIEW: {
          if ("layout/home_recycler_view_0".equals(tag)) {
            return new HomeRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWADDIALOG: {
          if ("layout/home_view_ad_dialog_0".equals(tag)) {
            return new HomeViewAdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_ad_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWSOCKETSTATUS: {
          if ("layout/home_view_socket_status_0".equals(tag)) {
            return new HomeViewSocketStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_socket_status is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id, since each of the thirteen cases either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than throwing, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.idsByTag.get(tag);
    // For example, "layout/home_view_ad_dialog_0" returns R.layout.home_view_ad_dialog, and
    // passing that id to getDataBinder with a view carrying the same tag yields
    // HomeViewAdDialogBindingImpl.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still returns null;
      // only the untagged check above changes the outcome.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 1 holds the single entry for id 0.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key here is the same string that the matching case in getDataBinder accepts, so a tag
     * found here also passes that case's check.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(13);

    static {
      idsByTag.put("layout/home_activity_activity_list_0", R.layout.home_activity_activity_list);
      idsByTag.put("layout/home_activity_announcement_list_0", R.layout.home_activity_announcement_list);
      idsByTag.put("layout/home_fragment_main_0", R.layout.home_fragment_main);
      idsByTag.put("layout/home_item_activity_0", R.layout.home_item_activity);
      idsByTag.put("layout/home_item_activity_item_0", R.layout.home_item_activity_item);
      idsByTag.put("layout/home_item_activity_title_0", R.layout.home_item_activity_title);
      idsByTag.put("layout/home_item_announce_item_0", R.layout.home_item_announce_item);
      idsByTag.put("layout/home_item_announcement_horizontal_list_0", R.layout.home_item_announcement_horizontal_list);
      idsByTag.put("layout/home_layout_news_error_0", R.layout.home_layout_news_error);
      idsByTag.put("layout/home_pop_demo_trade_0", R.layout.home_pop_demo_trade);
      idsByTag.put("layout/home_recycler_view_0", R.layout.home_recycler_view);
      idsByTag.put("layout/home_view_ad_dialog_0", R.layout.home_view_ad_dialog);
      idsByTag.put("layout/home_view_socket_status_0", R.layout.home_view_socket_status);
    }
  }
}
