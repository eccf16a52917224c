/*
 * Resolves binding classes for this module's six layouts in three steps. The layout resource id is
 * turned into a small local number through layoutIds, the root view's tag is checked against the
 * expected string for that layout, and the binding class is built only on an exact match. Layouts
 * missing from the table yield null, so the data binding library can ask the mappers from
 * collectDependencies. getLayoutId runs the reverse lookup from tag to layout id. The two inner
 * classes hold their tables in static initializers that run on first use.
 */
package com.solvator.componentchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.componentchat.databinding.ActivityMessageBindingImpl;
import com.solvator.componentchat.databinding.ChatFollowmeViewConversationInputBindingImpl;
import com.solvator.componentchat.databinding.ChatLayoutNotificationBindingImpl;
import com.solvator.componentchat.databinding.ConversationActivityBindingImpl;
import com.solvator.componentchat.databinding.ConversationFragmentBindingImpl;
import com.solvator.componentchat.databinding.LayoutPushMessagePopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to binding classes by checking the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, which leaves
   * 0 to mean "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYMESSAGE = 1;

  private static final int LAYOUT_CHATFOLLOWMEVIEWCONVERSATIONINPUT = 2;

  private static final int LAYOUT_CHATLAYOUTNOTIFICATION = 3;

  private static final int LAYOUT_CONVERSATIONACTIVITY = 4;

  private static final int LAYOUT_CONVERSATIONFRAGMENT = 5;

  private static final int LAYOUT_LAYOUTPUSHMESSAGEPOP = 6;

  /**
   * Sized for exactly the six layouts below. A new layout needs an entry here, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    layoutIds.put(R.layout.chat_followme_view_conversation_input, LAYOUT_CHATFOLLOWMEVIEWCONVERSATIONINPUT);
    layoutIds.put(R.layout.chat_layout_notification, LAYOUT_CHATLAYOUTNOTIFICATION);
    layoutIds.put(R.layout.conversation_activity, LAYOUT_CONVERSATIONACTIVITY);
    layoutIds.put(R.layout.conversation_fragment, LAYOUT_CONVERSATIONFRAGMENT);
    layoutIds.put(R.layout.layout_push_message_pop, LAYOUT_LAYOUTPUSHMESSAGEPOP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The listed mappers are consulted for layouts that this module does not own.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(3);
    // A new list with new mapper instances is built on every call.
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.chad.library.DataBinderMapperImpl());
    dependencies.add(new com.solvator.basiclib.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, named "_all"; any other id returns null from the SparseArray.
    return InnerBrLookup.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the layout belongs to another module, so the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // The tag is the only sign of which layout produced the view, so a missing tag is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGE: {
          // equals is called on the literal, so a tag of another type never matches and leads to
          // the exception below, which quotes the received tag.
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFOLLOWMEVIEWCONVERSATIONINPUT: {
          if ("layout/chat_followme_view_conversation_input_0".equals(tag)) {
            return new ChatFollowmeViewConversationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_followme_view_conversation_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLAYOUTNOTIFICATION: {
          if ("layout/chat_layout_notification_0".equals(tag)) {
            return new ChatLayoutNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONACTIVITY: {
          if ("layout/conversation_activity_0".equals(tag)) {
            return new ConversationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONFRAGMENT: {
          if ("layout/conversation_fragment_0".equals(tag)) {
            return new ConversationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUSHMESSAGEPOP: {
          if ("layout/layout_push_message_pop_0".equals(tag)) {
            return new LayoutPushMessagePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_push_message_pop is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The reverse of getDataBinder's check: for example, "layout/conversation_fragment_0" maps
    // back to R.layout.conversation_fragment.
    Integer tmpVal = InnerLayoutIdLookup.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and for an owned layout a missing tag still throws
      // before the empty switch is reached.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of these layouts is a merge layout, so the multi-view form always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * A holder class, so this table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }

  /**
   * A holder class, so this map is built only when getLayoutId first looks up a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(6);

    static {
      idsByTag.put("layout/activity_message_0", R.layout.activity_message);
      idsByTag.put("layout/chat_followme_view_conversation_input_0", R.layout.chat_followme_view_conversation_input);
      idsByTag.put("layout/chat_layout_notification_0", R.layout.chat_layout_notification);
      idsByTag.put("layout/conversation_activity_0", R.layout.conversation_activity);
      idsByTag.put("layout/conversation_fragment_0", R.layout.conversation_fragment);
      idsByTag.put("layout/layout_push_message_pop_0", R.layout.layout_push_message_pop);
    }
  }
}
