/*
 * Maps each of this app's 43 layout resources to the binding class that wraps an inflated view of
 * that layout. A lookup runs in two steps. getLayoutId turns a view's tag string into a layout
 * resource id through InnerLayoutIdLookup. getDataBinder then turns that id into a small code
 * through layoutCodes, switches on the code and, after checking the tag again, constructs the
 * matching binding. The two tables and the switch list the same layouts and must be kept in step,
 * or lookups fall through to 0 or null, or throw. collectDependencies supplies three further
 * mappers, and convertBrIdToString names binding variable ids through BrIdNames.
 */
package com.telravio.privacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.privacy.databinding.ActivityAboutBindingImpl;
import com.telravio.privacy.databinding.ActivityCalculateActivityBindingImpl;
import com.telravio.privacy.databinding.ActivityFeedbackBindingImpl;
import com.telravio.privacy.databinding.ActivityLicensePlateBindingImpl;
import com.telravio.privacy.databinding.ActivityLightBindingImpl;
import com.telravio.privacy.databinding.ActivityLocationSearchBindingImpl;
import com.telravio.privacy.databinding.ActivityLocationSettingBindingImpl;
import com.telravio.privacy.databinding.ActivityMainBindingImpl;
import com.telravio.privacy.databinding.ActivityNavDestinationBindingImpl;
import com.telravio.privacy.databinding.ActivityNavigationTipsBindingImpl;
import com.telravio.privacy.databinding.ActivitySearchBindingImpl;
import com.telravio.privacy.databinding.ActivitySpeedBindingImpl;
import com.telravio.privacy.databinding.ActivitySplashBindingImpl;
import com.telravio.privacy.databinding.ActivityTipsBindingImpl;
import com.telravio.privacy.databinding.ActivityTravelDetailsBindingImpl;
import com.telravio.privacy.databinding.ActivityWebviewBindingImpl;
import com.telravio.privacy.databinding.DialogAgreementStrictModeBindingImpl;
import com.telravio.privacy.databinding.DialogCallPhoneTipsBindingImpl;
import com.telravio.privacy.databinding.DialogCommonListBindingImpl;
import com.telravio.privacy.databinding.DialogGuideBindingImpl;
import com.telravio.privacy.databinding.DialogLocationEditBindingImpl;
import com.telravio.privacy.databinding.DialogPermissionTipsBindingImpl;
import com.telravio.privacy.databinding.DialogToSetOpenBindingImpl;
import com.telravio.privacy.databinding.DialogUnlockBindingImpl;
import com.telravio.privacy.databinding.DialogYinsiConfirmBindingImpl;
import com.telravio.privacy.databinding.DialogYinsiNewBindingImpl;
import com.telravio.privacy.databinding.FlowItemLayoutBindingImpl;
import com.telravio.privacy.databinding.FragmentCompassBindingImpl;
import com.telravio.privacy.databinding.FragmentHomeBindingImpl;
import com.telravio.privacy.databinding.FragmentMineBindingImpl;
import com.telravio.privacy.databinding.FragmentNavigationBindingImpl;
import com.telravio.privacy.databinding.FragmentSearchBindingImpl;
import com.telravio.privacy.databinding.FragmentToBindingImpl;
import com.telravio.privacy.databinding.FragmentToolboxBindingImpl;
import com.telravio.privacy.databinding.FragmentTravelBindingImpl;
import com.telravio.privacy.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.telravio.privacy.databinding.IncludeTitleBarBindingImpl;
import com.telravio.privacy.databinding.IncludeTitleBarWhiteBindingImpl;
import com.telravio.privacy.databinding.ItemAgreementBindingImpl;
import com.telravio.privacy.databinding.ItemBankCardBindingImpl;
import com.telravio.privacy.databinding.ItemLightBindingImpl;
import com.telravio.privacy.databinding.ItemSearchBindingImpl;
import com.telravio.privacy.databinding.LayoutLoadingDialogBindingImpl;
import com.hkfynavigation.palm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables, so every instance answers identically and no per-instance state needs
 * to be shared or reset.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates a layout resource id into a dense code from 1 to 43 for the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, which is why no layout is given
   * code 0: a result of 0 means the layout is not handled here. The constructor argument of 43 is
   * only an initial capacity, so adding entries beyond it still works.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(43);

  static {
    // Codes follow the order of the switch cases below. Adding a layout means a new code here, a
    // matching case, and an entry in InnerLayoutIdLookup.
    layoutCodes.put(R.layout.activity_about, 1);
    layoutCodes.put(R.layout.activity_calculate_activity, 2);
    layoutCodes.put(R.layout.activity_feedback, 3);
    layoutCodes.put(R.layout.activity_license_plate, 4);
    layoutCodes.put(R.layout.activity_light, 5);
    layoutCodes.put(R.layout.activity_location_search, 6);
    layoutCodes.put(R.layout.activity_location_setting, 7);
    // This id comes from a different R class, imported by its full name, not from the app's R. The
    // same id must be used in InnerLayoutIdLookup, or the tag lookup and this table would disagree
    // for activity_main.
    layoutCodes.put(com.cssq.base.R.layout.activity_main, 8);
    layoutCodes.put(R.layout.activity_nav_destination, 9);
    layoutCodes.put(R.layout.activity_navigation_tips, 10);
    layoutCodes.put(R.layout.activity_search, 11);
    layoutCodes.put(R.layout.activity_speed, 12);
    layoutCodes.put(R.layout.activity_splash, 13);
    layoutCodes.put(R.layout.activity_tips, 14);
    layoutCodes.put(R.layout.activity_travel_details, 15);
    layoutCodes.put(R.layout.activity_webview, 16);
    layoutCodes.put(R.layout.dialog_agreement_strict_mode, 17);
    layoutCodes.put(R.layout.dialog_call_phone_tips, 18);
    layoutCodes.put(R.layout.dialog_common_list, 19);
    layoutCodes.put(R.layout.dialog_guide, 20);
    layoutCodes.put(R.layout.dialog_location_edit, 21);
    layoutCodes.put(R.layout.dialog_permission_tips, 22);
    layoutCodes.put(R.layout.dialog_to_set_open, 23);
    layoutCodes.put(R.layout.dialog_unlock, 24);
    layoutCodes.put(R.layout.dialog_yinsi_confirm, 25);
    layoutCodes.put(R.layout.dialog_yinsi_new, 26);
    layoutCodes.put(R.layout.flow_item_layout, 27);
    layoutCodes.put(R.layout.fragment_compass, 28);
    layoutCodes.put(R.layout.fragment_home, 29);
    layoutCodes.put(R.layout.fragment_mine, 30);
    layoutCodes.put(R.layout.fragment_navigation, 31);
    layoutCodes.put(R.layout.fragment_search, 32);
    layoutCodes.put(R.layout.fragment_to, 33);
    layoutCodes.put(R.layout.fragment_toolbox, 34);
    layoutCodes.put(R.layout.fragment_travel, 35);
    layoutCodes.put(R.layout.include_splash_layout_loading, 36);
    layoutCodes.put(R.layout.include_title_bar, 37);
    layoutCodes.put(R.layout.include_title_bar_white, 38);
    layoutCodes.put(R.layout.item_agreement, 39);
    layoutCodes.put(R.layout.item_bank_card, 40);
    layoutCodes.put(R.layout.item_light, 41);
    layoutCodes.put(R.layout.item_search, 42);
    // A duplicate resource id would overwrite the earlier code here, leaving one of the cases
    // unreachable.
    layoutCodes.put(R.layout.layout_loading_dialog, 43);
  }

  /**
   * Returns new mapper instances on each call; this class keeps no reference to them, so the
   * caller owns the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the base-adapters mapper from the androidx data binding library; the
    // other two come from library packages the app depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a BR variable id to its name through BrIdNames. Only id 0 is registered, as "_all",
   * so every other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdToName.get(localId);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * class's layouts, so the caller can try another mapper. It throws when the layout is known but
   * the view's tag is missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_home maps to 29 here and selects case 29; an unknown id gives 0,
    // which skips the whole block.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Codes start at 1, so this test alone separates handled layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is confirmed as one of this class's layouts, so
      // views from other mappers' layouts never hit the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A handled layout whose root has no tag cannot be checked against its expected tag
        // string, so this fails before any binding is built.
        throw new RuntimeException("view must have a tag");
      }
      // case values are the codes assigned in layoutCodes
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with the string for that one layout,
        // build the binding on a match, and otherwise throw with the tag that was received. Each
        // case returns or throws, so no case falls through to the next.
        case  1: {
          // The string is put first in the comparison so a tag that is not a String compares as
          // unequal instead of failing. Each tag has the form "layout/" plus the layout name plus
          // "_0", matching the keys in InnerLayoutIdLookup.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // Reached when the id and the tag name different layouts, for example a view tagged for
          // one layout passed together with another layout's id.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_calculate_activity_0".equals(tag)) {
            return new ActivityCalculateActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculate_activity is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_license_plate_0".equals(tag)) {
            return new ActivityLicensePlateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_plate is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_light_0".equals(tag)) {
            return new ActivityLightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_location_search_0".equals(tag)) {
            return new ActivityLocationSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_location_setting_0".equals(tag)) {
            return new ActivityLocationSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_setting is invalid. Received: " + tag);
        }
        // Case 8 is keyed by the id from the other R class, yet its tag and binding class follow
        // the same pattern as the cases around it.
        case  8: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_nav_destination_0".equals(tag)) {
            return new ActivityNavDestinationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nav_destination is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_navigation_tips_0".equals(tag)) {
            return new ActivityNavigationTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation_tips is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_tips_0".equals(tag)) {
            return new ActivityTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_travel_details_0".equals(tag)) {
            return new ActivityTravelDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_details is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_call_phone_tips_0".equals(tag)) {
            return new DialogCallPhoneTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_phone_tips is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_common_list_0".equals(tag)) {
            return new DialogCommonListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_location_edit_0".equals(tag)) {
            return new DialogLocationEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_edit is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_to_set_open_0".equals(tag)) {
            return new DialogToSetOpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            return new DialogYinsiConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/flow_item_layout_0".equals(tag)) {
            return new FlowItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        // Traced end to end: getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home,
        // layoutCodes gives 29, and the tag matches here, so a FragmentHomeBindingImpl is
        // returned.
        case  29: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new FragmentNavigationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_to_0".equals(tag)) {
            return new FragmentToBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_to is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_toolbox_0".equals(tag)) {
            return new FragmentToolboxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toolbox is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_travel_0".equals(tag)) {
            return new FragmentTravelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/include_title_bar_white_0".equals(tag)) {
            return new IncludeTitleBarWhiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_bank_card_0".equals(tag)) {
            return new ItemBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_light_0".equals(tag)) {
            return new ItemLightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_light is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        // Case 43 is the highest code and matches the capacities given to both lookup tables.
        case  43: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutCodes; a known id always returns or throws
    // from inside the switch.
    return null;
  }

  /**
   * Turns a view tag into a layout resource id, using 0 to mean not found. That is the same
   * "absent" value layoutCodes uses, so callers can test both results the same way.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map lookup is made.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, including the "layout/" prefix and the "_0" suffix; a tag such as
    // "fragment_home" without them gives no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles the case of several root views from one layout. A null or empty array returns null at
   * once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard also keeps views[0] below from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same code table as the single-view method. A known layout with an untagged first
    // view still throws, but the lookup and the check are the only steps taken here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the first view's tag is examined; the rest of the array is never read.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The shown code reaches this line for every input that does not throw, so it never builds a
    // binding from an array of views.
    return null;
  }

  /**
   * Keeps the BR-id names in a nested class, so the array is filled only when convertBrIdToString
   * first touches it, not when the outer class loads.
   */
  private static class BrIdNames {
    /**
     * Capacity 1 matches the single entry placed in the array below.
     */
    static final SparseArray<String> brIdToName = new SparseArray<>(1);

    static {
      // Id 0 is the only variable name known to this mapper.
      brIdToName.put(0, "_all");
    }
  }

  /**
   * Keeps the tag-to-layout table in its own nested class, so the 43 entries load only when
   * getLayoutId first runs. It is the reverse of layoutCodes, going from tag to resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 43 is a sizing hint for the map and sets no limit on the number of keys. Two
     * tags mapping to one id would be allowed here but would break the one-to-one match with the
     * switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(43);

    static {
      // Each key must equal the string that the matching switch case compares against. Otherwise
      // getLayoutId would find a layout whose binding then fails the tag check.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_calculate_activity_0", R.layout.activity_calculate_activity);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_license_plate_0", R.layout.activity_license_plate);
      sKeys.put("layout/activity_light_0", R.layout.activity_light);
      sKeys.put("layout/activity_location_search_0", R.layout.activity_location_search);
      sKeys.put("layout/activity_location_setting_0", R.layout.activity_location_setting);
      // This entry uses the other R class's activity_main id, the same value as the activity_main
      // entry in layoutCodes, so a tag resolved here is found in that table.
      sKeys.put("layout/activity_main_0", com.cssq.base.R.layout.activity_main);
      sKeys.put("layout/activity_nav_destination_0", R.layout.activity_nav_destination);
      sKeys.put("layout/activity_navigation_tips_0", R.layout.activity_navigation_tips);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tips_0", R.layout.activity_tips);
      sKeys.put("layout/activity_travel_details_0", R.layout.activity_travel_details);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_call_phone_tips_0", R.layout.dialog_call_phone_tips);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_location_edit_0", R.layout.dialog_location_edit);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_unlock_0", R.layout.dialog_unlock);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/flow_item_layout_0", R.layout.flow_item_layout);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_to_0", R.layout.fragment_to);
      sKeys.put("layout/fragment_toolbox_0", R.layout.fragment_toolbox);
      sKeys.put("layout/fragment_travel_0", R.layout.fragment_travel);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_bank_card_0", R.layout.item_bank_card);
      sKeys.put("layout/item_light_0", R.layout.item_light);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      // This is the last of the 43 entries, one for each code in layoutCodes.
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }
  }
}
