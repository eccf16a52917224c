/*
 * Maps layout resource ids to data binding classes for four layouts of this module. getDataBinder
 * turns a layout id into a small internal key, checks the root view's tag, and builds the matching
 * binding. getLayoutId and convertBrIdToString answer the reverse lookups from two lazily loaded
 * tables. collectDependencies lists the mappers of other modules so that their layouts resolve
 * too.
 */
package com.selveria.dcfx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.dcfx.databinding.ActivityMainBindingImpl;
import com.selveria.dcfx.databinding.ActivitySplashBindingImpl;
import com.selveria.dcfx.databinding.ActivitySystemAnnounceBindingImpl;
import com.selveria.dcfx.databinding.LayoutPopSystemAnnounceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYSYSTEMANNOUNCE = 3;

  private static final int LAYOUT_LAYOUTPOPSYSTEMANNOUNCE = 4;

  /**
   * Missing keys read as 0 from a SparseIntArray, which is why the internal keys start at 1 and
   * lookups test for a value > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_announce, LAYOUT_ACTIVITYSYSTEMANNOUNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_system_announce, LAYOUT_LAYOUTPOPSYSTEMANNOUNCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0, skip the block and return null, leaving the layout to another
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal "layout/<name>_0" exactly. Any other non-null tag throws instead of
          // returning null.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMANNOUNCE: {
          if ("layout/activity_system_announce_0".equals(tag)) {
            return new ActivitySystemAnnounceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_announce is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPSYSTEMANNOUNCE: {
          if ("layout/layout_pop_system_announce_0".equals(tag)) {
            return new LayoutPopSystemAnnounceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_system_announce is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a known layout with a tagged first view, this variant returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table yields 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present. Any other id gives null, since SparseArray.get returns null for
    // missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic_im.DataBinderMapperImpl());
    result.add(new com.selveria.basic_log.DataBinderMapperImpl());
    result.add(new com.selveria.basic_track.DataBinderMapperImpl());
    result.add(new com.selveria.componenthome.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial.DataBinderMapperImpl());
    result.add(new com.selveria.componentuser.DataBinderMapperImpl());
    result.add(new com.selveria.library.DataBinderMapperImpl());
    result.add(new com.solvator.basiclib.DataBinderMapperImpl());
    result.add(new com.solvator.componentchat.DataBinderMapperImpl());
    result.add(new com.solvator.componenttrade.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table loads on first use of convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, so the two lookups stay in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_system_announce_0", R.layout.activity_system_announce);
      sKeys.put("layout/layout_pop_system_announce_0", R.layout.layout_pop_system_announce);
    }
  }
}
