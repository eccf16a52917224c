/*
 * Maps Android layout resource ids and layout tag strings to the generated binding classes for
 * this module's 29 layouts. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local id from 1 to 29. The single-view getDataBinder then
 * switches on that local id, checks the root view's tag against the expected tag string and
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to a
 * layout resource id, through the lazily built InnerLayoutIdLookup table. convertBrIdToString
 * resolves binding-variable ids through InnerBrLookup, and collectDependencies returns three
 * further mappers that the data binding library consults alongside this one.
 */
package com.selveria.componentuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.databinding.FragmentDrawerMineBindingImpl;
import com.selveria.componentuser.databinding.LayoutChoosePhoneEmailBindingImpl;
import com.selveria.componentuser.databinding.UserActivityAddEmailBindingImpl;
import com.selveria.componentuser.databinding.UserActivityApplyAccountBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChangeEmailBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChangePhoneBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChooseLanguageBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChooseRegionBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChooseUrlBindingImpl;
import com.selveria.componentuser.databinding.UserActivityContactDetailBindingImpl;
import com.selveria.componentuser.databinding.UserActivityEmptyWebviewBindingImpl;
import com.selveria.componentuser.databinding.UserActivityGuideBindingImpl;
import com.selveria.componentuser.databinding.UserActivityLastLoginBindingImpl;
import com.selveria.componentuser.databinding.UserActivityLoginBindingImpl;
import com.selveria.componentuser.databinding.UserActivityLoginInfoBindingImpl;
import com.selveria.componentuser.databinding.UserActivityMessageSettingBindingImpl;
import com.selveria.componentuser.databinding.UserActivityPdfPreviewBindingImpl;
import com.selveria.componentuser.databinding.UserActivityRegisterBindingImpl;
import com.selveria.componentuser.databinding.UserActivitySetPasswordBindingImpl;
import com.selveria.componentuser.databinding.UserActivitySettingBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyEmailBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyPhoneBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyUserBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyWebBindingImpl;
import com.selveria.componentuser.databinding.UserPopupVerityTipsBindingImpl;
import com.selveria.componentuser.databinding.UserViewDrawDemoBindingImpl;
import com.selveria.componentuser.databinding.ViewEmailOrMobileInputBindingImpl;
import com.selveria.componentuser.databinding.ViewLayoutCodeInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookups are driven by tables or the switch and there is no instance state, so every instance
 * behaves the same. Supporting a new layout needs four consistent additions: a local id constant,
 * an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled by this mapper. Each constant must stay unique and positive.
   */
  private static final int LAYOUT_FRAGMENTDRAWERMINE = 1;

  private static final int LAYOUT_LAYOUTCHOOSEPHONEEMAIL = 2;

  private static final int LAYOUT_USERACTIVITYADDEMAIL = 3;

  private static final int LAYOUT_USERACTIVITYAPPLYACCOUNT = 4;

  private static final int LAYOUT_USERACTIVITYCHANGEEMAIL = 5;

  private static final int LAYOUT_USERACTIVITYCHANGEPHONE = 6;

  private static final int LAYOUT_USERACTIVITYCHOOSELANGUAGE = 7;

  private static final int LAYOUT_USERACTIVITYCHOOSEREGION = 8;

  private static final int LAYOUT_USERACTIVITYCHOOSEURL = 9;

  private static final int LAYOUT_USERACTIVITYCONTACTDETAIL = 10;

  private static final int LAYOUT_USERACTIVITYEMPTYWEBVIEW = 11;

  private static final int LAYOUT_USERACTIVITYGUIDE = 12;

  private static final int LAYOUT_USERACTIVITYLASTLOGIN = 13;

  private static final int LAYOUT_USERACTIVITYLOGIN = 14;

  private static final int LAYOUT_USERACTIVITYLOGININFO = 15;

  private static final int LAYOUT_USERACTIVITYMESSAGESETTING = 16;

  private static final int LAYOUT_USERACTIVITYPDFPREVIEW = 17;

  private static final int LAYOUT_USERACTIVITYREGISTER = 18;

  private static final int LAYOUT_USERACTIVITYSETPASSWORD = 19;

  private static final int LAYOUT_USERACTIVITYSETTING = 20;

  private static final int LAYOUT_USERACTIVITYVERIFY = 21;

  private static final int LAYOUT_USERACTIVITYVERIFYEMAIL = 22;

  private static final int LAYOUT_USERACTIVITYVERIFYPHONE = 23;

  /**
   * This constant is declared out of order, but only its value 25 matters. It must differ from
   * every other local id, and the switch in getDataBinder matches on the value, not on declaration
   * order.
   */
  private static final int LAYOUT_USERACTIVITYVERIFYWEB = 25;

  private static final int LAYOUT_USERACTIVITYVERIFYUSER = 24;

  private static final int LAYOUT_USERPOPUPVERITYTIPS = 26;

  private static final int LAYOUT_USERVIEWDRAWDEMO = 27;

  private static final int LAYOUT_VIEWEMAILORMOBILEINPUT = 28;

  private static final int LAYOUT_VIEWLAYOUTCODEINPUT = 29;

  /**
   * The capacity of 29 matches the number of put calls in the static block below. It only sizes
   * the initial storage, so entries beyond 29 are still accepted.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // The table is filled once when the class initializes, before any getDataBinder call can read
    // it. Each R.layout id maps to exactly one local id, and putting the same layout id twice
    // would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer_mine, LAYOUT_FRAGMENTDRAWERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_phone_email, LAYOUT_LAYOUTCHOOSEPHONEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_add_email, LAYOUT_USERACTIVITYADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_apply_account, LAYOUT_USERACTIVITYAPPLYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_change_email, LAYOUT_USERACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_change_phone, LAYOUT_USERACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_choose_language, LAYOUT_USERACTIVITYCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_choose_region, LAYOUT_USERACTIVITYCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_choose_url, LAYOUT_USERACTIVITYCHOOSEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_contact_detail, LAYOUT_USERACTIVITYCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_empty_webview, LAYOUT_USERACTIVITYEMPTYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_guide, LAYOUT_USERACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_last_login, LAYOUT_USERACTIVITYLASTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_info, LAYOUT_USERACTIVITYLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_message_setting, LAYOUT_USERACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_pdf_preview, LAYOUT_USERACTIVITYPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_register, LAYOUT_USERACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_set_password, LAYOUT_USERACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify, LAYOUT_USERACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_email, LAYOUT_USERACTIVITYVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_phone, LAYOUT_USERACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_user, LAYOUT_USERACTIVITYVERIFYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_web, LAYOUT_USERACTIVITYVERIFYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_popup_verity_tips, LAYOUT_USERPOPUPVERITYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_draw_demo, LAYOUT_USERVIEWDRAWDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_email_or_mobile_input, LAYOUT_VIEWEMAILORMOBILEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_code_input, LAYOUT_VIEWLAYOUTCODEINPUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding three mappers: the androidx base adapters mapper and the
    // mappers of two further library packages. The capacity of 3 equals the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solvator.basiclib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup holds only id 0 as "_all". For any other id, SparseArray.get returns null, so
    // callers get null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. The layout resource id is translated to a local id,
   * the view's tag is checked, and the matching generated binding class is constructed around the
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0 here, which skips the whole block and ends at the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so this method
      // never requires a tag on views of other layouts.
      final Object tag = view.getTag();
      // If a registered layout's root view has no tag, the method throws a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals on a literal. A tag that is not a String, or
      // a String for a different layout, never matches and leads to the IllegalArgumentException
      // that names the layout and the received tag. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDRAWERMINE: {
          if ("layout/fragment_drawer_mine_0".equals(tag)) {
            return new FragmentDrawerMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drawer_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEPHONEEMAIL: {
          if ("layout/layout_choose_phone_email_0".equals(tag)) {
            return new LayoutChoosePhoneEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_phone_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYADDEMAIL: {
          if ("layout/user_activity_add_email_0".equals(tag)) {
            return new UserActivityAddEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_add_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYAPPLYACCOUNT: {
          if ("layout/user_activity_apply_account_0".equals(tag)) {
            return new UserActivityApplyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_apply_account is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHANGEEMAIL: {
          if ("layout/user_activity_change_email_0".equals(tag)) {
            return new UserActivityChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHANGEPHONE: {
          if ("layout/user_activity_change_phone_0".equals(tag)) {
            return new UserActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHOOSELANGUAGE: {
          if ("layout/user_activity_choose_language_0".equals(tag)) {
            return new UserActivityChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHOOSEREGION: {
          if ("layout/user_activity_choose_region_0".equals(tag)) {
            return new UserActivityChooseRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_choose_region is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHOOSEURL: {
          if ("layout/user_activity_choose_url_0".equals(tag)) {
            return new UserActivityChooseUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_choose_url is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCONTACTDETAIL: {
          if ("layout/user_activity_contact_detail_0".equals(tag)) {
            return new UserActivityContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_contact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEMPTYWEBVIEW: {
          if ("layout/user_activity_empty_webview_0".equals(tag)) {
            return new UserActivityEmptyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_empty_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYGUIDE: {
          if ("layout/user_activity_guide_0".equals(tag)) {
            return new UserActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLASTLOGIN: {
          if ("layout/user_activity_last_login_0".equals(tag)) {
            return new UserActivityLastLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_last_login is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.user_activity_login gives local id 14. A root tag of
        // "layout/user_activity_login_0" returns a new UserActivityLoginBindingImpl, while a tag
        // such as "layout/user_activity_register_0" throws.
        case  LAYOUT_USERACTIVITYLOGIN: {
          if ("layout/user_activity_login_0".equals(tag)) {
            return new UserActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGININFO: {
          if ("layout/user_activity_login_info_0".equals(tag)) {
            return new UserActivityLoginInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMESSAGESETTING: {
          if ("layout/user_activity_message_setting_0".equals(tag)) {
            return new UserActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPDFPREVIEW: {
          if ("layout/user_activity_pdf_preview_0".equals(tag)) {
            return new UserActivityPdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_pdf_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREGISTER: {
          if ("layout/user_activity_register_0".equals(tag)) {
            return new UserActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETPASSWORD: {
          if ("layout/user_activity_set_password_0".equals(tag)) {
            return new UserActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETTING: {
          if ("layout/user_activity_setting_0".equals(tag)) {
            return new UserActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFY: {
          if ("layout/user_activity_verify_0".equals(tag)) {
            return new UserActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFYEMAIL: {
          if ("layout/user_activity_verify_email_0".equals(tag)) {
            return new UserActivityVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFYPHONE: {
          if ("layout/user_activity_verify_phone_0".equals(tag)) {
            return new UserActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_phone is invalid. Received: " + tag);
        }
        // This case matches local id 24 by value, so its position after the id 23 case and before
        // the id 25 case is not significant.
        case  LAYOUT_USERACTIVITYVERIFYUSER: {
          if ("layout/user_activity_verify_user_0".equals(tag)) {
            return new UserActivityVerifyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_user is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFYWEB: {
          if ("layout/user_activity_verify_web_0".equals(tag)) {
            return new UserActivityVerifyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_web is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPUPVERITYTIPS: {
          if ("layout/user_popup_verity_tips_0".equals(tag)) {
            return new UserPopupVerityTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_popup_verity_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIEWDRAWDEMO: {
          if ("layout/user_view_draw_demo_0".equals(tag)) {
            return new UserViewDrawDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_draw_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMAILORMOBILEINPUT: {
          if ("layout/view_email_or_mobile_input_0".equals(tag)) {
            return new ViewEmailOrMobileInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_email_or_mobile_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTCODEINPUT: {
          if ("layout/view_layout_code_input_0".equals(tag)) {
            return new ViewLayoutCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_code_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // local id from 1 to 29 has a case that either returns or throws.
    return null;
  }

  /**
   * Translates a view tag string back to its layout resource id via InnerLayoutIdLookup. A null
   * tag and an unknown tag both give 0, so callers cannot tell them apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for a null tag before reaching the table means a null tag never triggers loading
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its 29 entries; later calls
    // reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant. A null or empty array returns null before any lookup, and for a registered
   * layout only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; this method never reads the other views in the array.
      final Object tag = views[0].getTag();
      // A missing tag on a registered layout throws, the same rule the single-view method applies.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that does not throw ends here, so this method returns null both for layouts in
    // the table and for unknown layouts.
    return null;
  }

  /**
   * Holder for the binding-variable names. Being a static nested class, it is initialized only on
   * first use of sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry, id 0, which equals BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding-variable id; any id added to BR needs a matching entry here for
      // its name to resolve.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Because getDataBinder never references
   * it, the HashMap is built only when a tag lookup first happens.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 29 equals the number of entries put below; HashMap may still resize while
     * filling, which does not change lookup results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is the same literal that the matching switch case in getDataBinder compares
      // against. As a result, a view carrying that tag passes the check when getDataBinder is
      // given the id that getLayoutId(tag) returns. A mismatch between the two tables would make
      // that round trip throw IllegalArgumentException.
      sKeys.put("layout/fragment_drawer_mine_0", R.layout.fragment_drawer_mine);
      sKeys.put("layout/layout_choose_phone_email_0", R.layout.layout_choose_phone_email);
      sKeys.put("layout/user_activity_add_email_0", R.layout.user_activity_add_email);
      sKeys.put("layout/user_activity_apply_account_0", R.layout.user_activity_apply_account);
      sKeys.put("layout/user_activity_change_email_0", R.layout.user_activity_change_email);
      sKeys.put("layout/user_activity_change_phone_0", R.layout.user_activity_change_phone);
      sKeys.put("layout/user_activity_choose_language_0", R.layout.user_activity_choose_language);
      sKeys.put("layout/user_activity_choose_region_0", R.layout.user_activity_choose_region);
      sKeys.put("layout/user_activity_choose_url_0", R.layout.user_activity_choose_url);
      sKeys.put("layout/user_activity_contact_detail_0", R.layout.user_activity_contact_detail);
      sKeys.put("layout/user_activity_empty_webview_0", R.layout.user_activity_empty_webview);
      sKeys.put("layout/user_activity_guide_0", R.layout.user_activity_guide);
      sKeys.put("layout/user_activity_last_login_0", R.layout.user_activity_last_login);
      sKeys.put("layout/user_activity_login_0", R.layout.user_activity_login);
      sKeys.put("layout/user_activity_login_info_0", R.layout.user_activity_login_info);
      sKeys.put("layout/user_activity_message_setting_0", R.layout.user_activity_message_setting);
      sKeys.put("layout/user_activity_pdf_preview_0", R.layout.user_activity_pdf_preview);
      sKeys.put("layout/user_activity_register_0", R.layout.user_activity_register);
      sKeys.put("layout/user_activity_set_password_0", R.layout.user_activity_set_password);
      sKeys.put("layout/user_activity_setting_0", R.layout.user_activity_setting);
      sKeys.put("layout/user_activity_verify_0", R.layout.user_activity_verify);
      sKeys.put("layout/user_activity_verify_email_0", R.layout.user_activity_verify_email);
      sKeys.put("layout/user_activity_verify_phone_0", R.layout.user_activity_verify_phone);
      sKeys.put("layout/user_activity_verify_user_0", R.layout.user_activity_verify_user);
      sKeys.put("layout/user_activity_verify_web_0", R.layout.user_activity_verify_web);
      sKeys.put("layout/user_popup_verity_tips_0", R.layout.user_popup_verity_tips);
      sKeys.put("layout/user_view_draw_demo_0", R.layout.user_view_draw_demo);
      sKeys.put("layout/view_email_or_mobile_input_0", R.layout.view_email_or_mobile_input);
      sKeys.put("layout/view_layout_code_input_0", R.layout.view_layout_code_input);
    }
  }
}
