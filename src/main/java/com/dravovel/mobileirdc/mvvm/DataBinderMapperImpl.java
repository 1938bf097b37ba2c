/*
 * Turns a layout resource id plus an inflated root view into the matching binding class, and turns
 * a root tag back into a layout id. Two tables drive this. INTERNAL_LAYOUT_ID_LOOKUP maps each of
 * the 25 registered R.layout ids to a small local id that selects a switch case in getDataBinder.
 * InnerLayoutIdLookup.sKeys maps each root tag string to its R.layout id for getLayoutId. The
 * local id constants, the sparse table and the tag map must all list the same layouts with the
 * same tag text, or a layout resolves in one direction only.
 */
package com.dravovel.mobileirdc.mvvm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.databinding.ActivityCancelAccountSubmitBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCancelAccountSubmittedBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityHelpCenter1BindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAddAccountBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAuthenticationInGameBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogBuyOwnVersionBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogCompleteRegistrationSignInBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogHelpCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogNotSignedTodayBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSignInNotificationAuthorityBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSignInSucceededBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogTomorrowRewardTipsBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentAutoLoginBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentBindPhoneBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameIntroductionBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentOperationTutorialBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentPhoneLoginBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentVerifyPhoneBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemDlcListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemHelpCenterMenuListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSignInSucceededRewardListFirstBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSignInSucceededRewardListSecondBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemTomorrowRewardListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemUserEvaluationBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemUserMenuListBindingImpl;

import java.util.HashMap;

/**
 * Mapper of the mvvm module: the binding layouts that code inflates through DataBindingUtil or a
 * binding's inflate/bind but that the app's mapper does not register. The app's mapper collects
 * this one as a dependency. Variable ids are the app's; this mapper knows only 0 ("_all").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids serve only as values in INTERNAL_LAYOUT_ID_LOOKUP and keys of the switch in
   * getDataBinder. Each one must be positive and distinct: SparseIntArray.get yields 0 for an
   * unregistered layout, and getDataBinder treats 0 as unknown. A duplicate would send two layouts
   * into one case, which then throws on the second layout's tag.
   */
  private static final int LAYOUT_ACTIVITYCANCELACCOUNTSUBMIT = 1;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTSUBMITTED = 2;

  private static final int LAYOUT_ACTIVITYHELPCENTER1 = 3;

  private static final int LAYOUT_DIALOGADDACCOUNT = 4;

  private static final int LAYOUT_DIALOGAUTHENTICATIONINGAME = 5;

  private static final int LAYOUT_DIALOGBUYOWNVERSION = 6;

  private static final int LAYOUT_DIALOGCOMPLETEREGISTRATIONSIGNIN = 7;

  private static final int LAYOUT_DIALOGHELPCENTER = 8;

  private static final int LAYOUT_DIALOGNOTSIGNEDTODAY = 9;

  private static final int LAYOUT_DIALOGSIGNINNOTIFICATIONAUTHORITY = 10;

  private static final int LAYOUT_DIALOGSIGNINSUCCEEDED = 11;

  private static final int LAYOUT_DIALOGTOMORROWREWARDTIPS = 12;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 13;

  private static final int LAYOUT_FRAGMENTGAMEINTRODUCTION = 14;

  private static final int LAYOUT_FRAGMENTOPERATIONTUTORIAL = 15;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 16;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 17;

  private static final int LAYOUT_ITEMDLCLIST = 18;

  private static final int LAYOUT_ITEMHELPCENTERMENULIST = 19;

  private static final int LAYOUT_ITEMSIGNINSUCCEEDEDREWARDLISTFIRST = 20;

  private static final int LAYOUT_ITEMSIGNINSUCCEEDEDREWARDLISTSECOND = 21;

  private static final int LAYOUT_ITEMTOMORROWREWARDLIST = 22;

  private static final int LAYOUT_ITEMUSEREVALUATION = 23;

  private static final int LAYOUT_ITEMUSERMENULIST = 24;

  /**
   * fragment_auto_login takes 25, after the item layouts, rather than a place among the other
   * fragments. The order has no effect, since lookups go by key and the switch goes by value, but
   * a new layout needs the next unused number.
   */
  private static final int LAYOUT_FRAGMENTAUTOLOGIN = 25;

  /**
   * Maps an R.layout id to its local id. The capacity passed is only a starting size; the array
   * grows as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // The static block fills the table once, when the class is first initialized, so it is
    // complete before any getDataBinder call reads it. Adding a layout takes one put here, one
    // case below and one tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account_submit, LAYOUT_ACTIVITYCANCELACCOUNTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account_submitted, LAYOUT_ACTIVITYCANCELACCOUNTSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center1, LAYOUT_ACTIVITYHELPCENTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_account, LAYOUT_DIALOGADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authentication_in_game, LAYOUT_DIALOGAUTHENTICATIONINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_own_version, LAYOUT_DIALOGBUYOWNVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complete_registration_sign_in, LAYOUT_DIALOGCOMPLETEREGISTRATIONSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_center, LAYOUT_DIALOGHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_signed_today, LAYOUT_DIALOGNOTSIGNEDTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_notification_authority, LAYOUT_DIALOGSIGNINNOTIFICATIONAUTHORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_succeeded, LAYOUT_DIALOGSIGNINSUCCEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tomorrow_reward_tips, LAYOUT_DIALOGTOMORROWREWARDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_introduction, LAYOUT_FRAGMENTGAMEINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_tutorial, LAYOUT_FRAGMENTOPERATIONTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dlc_list, LAYOUT_ITEMDLCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center_menu_list, LAYOUT_ITEMHELPCENTERMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_succeeded_reward_list_first, LAYOUT_ITEMSIGNINSUCCEEDEDREWARDLISTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_succeeded_reward_list_second, LAYOUT_ITEMSIGNINSUCCEEDEDREWARDLISTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tomorrow_reward_list, LAYOUT_ITEMTOMORROWREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_evaluation, LAYOUT_ITEMUSEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_menu_list, LAYOUT_ITEMUSERMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_login, LAYOUT_FRAGMENTAUTOLOGIN);
  }

  /**
   * Builds the binding for a single-root layout. The layout id picks a local id, the root's tag
   * must then equal the exact tag text expected for that layout, and the matching BindingImpl is
   * built on the given component and view. An unregistered layout falls through to null instead of
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_help_center gives 8, the root tag "layout/dialog_help_center_0"
    // matches, and a DialogHelpCenterBindingImpl over that view is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked, so this fails with a
      // RuntimeException instead of binding a view whose layout cannot be confirmed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag, build the binding on a match, throw on a
      // mismatch. So no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCANCELACCOUNTSUBMIT: {
          // equals is called on the constant, so a tag that is not a String, or that belongs to
          // another layout, simply fails the test and reaches the throw below.
          if ("layout/activity_cancel_account_submit_0".equals(tag)) {
            return new ActivityCancelAccountSubmitBindingImpl(component, view);
          }
          // A mismatch throws instead of returning null, so a registered layout with a wrong tag
          // never reaches the final return. The message names the layout and shows the tag that
          // was received.
          throw new IllegalArgumentException("The tag for activity_cancel_account_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNTSUBMITTED: {
          if ("layout/activity_cancel_account_submitted_0".equals(tag)) {
            return new ActivityCancelAccountSubmittedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER1: {
          if ("layout/activity_help_center1_0".equals(tag)) {
            return new ActivityHelpCenter1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDACCOUNT: {
          if ("layout/dialog_add_account_0".equals(tag)) {
            return new DialogAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHENTICATIONINGAME: {
          if ("layout/dialog_authentication_in_game_0".equals(tag)) {
            return new DialogAuthenticationInGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authentication_in_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYOWNVERSION: {
          if ("layout/dialog_buy_own_version_0".equals(tag)) {
            return new DialogBuyOwnVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_own_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLETEREGISTRATIONSIGNIN: {
          if ("layout/dialog_complete_registration_sign_in_0".equals(tag)) {
            return new DialogCompleteRegistrationSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complete_registration_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPCENTER: {
          if ("layout/dialog_help_center_0".equals(tag)) {
            return new DialogHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTSIGNEDTODAY: {
          if ("layout/dialog_not_signed_today_0".equals(tag)) {
            return new DialogNotSignedTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_signed_today is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINNOTIFICATIONAUTHORITY: {
          if ("layout/dialog_sign_in_notification_authority_0".equals(tag)) {
            return new DialogSignInNotificationAuthorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_notification_authority is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINSUCCEEDED: {
          if ("layout/dialog_sign_in_succeeded_0".equals(tag)) {
            return new DialogSignInSucceededBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_succeeded is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOMORROWREWARDTIPS: {
          if ("layout/dialog_tomorrow_reward_tips_0".equals(tag)) {
            return new DialogTomorrowRewardTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tomorrow_reward_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEINTRODUCTION: {
          if ("layout/fragment_game_introduction_0".equals(tag)) {
            return new FragmentGameIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATIONTUTORIAL: {
          if ("layout/fragment_operation_tutorial_0".equals(tag)) {
            return new FragmentOperationTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONELOGIN: {
          if ("layout/fragment_phone_login_0".equals(tag)) {
            return new FragmentPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDLCLIST: {
          if ("layout/item_dlc_list_0".equals(tag)) {
            return new ItemDlcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dlc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPCENTERMENULIST: {
          if ("layout/item_help_center_menu_list_0".equals(tag)) {
            return new ItemHelpCenterMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_center_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINSUCCEEDEDREWARDLISTFIRST: {
          if ("layout/item_sign_in_succeeded_reward_list_first_0".equals(tag)) {
            return new ItemSignInSucceededRewardListFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_succeeded_reward_list_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINSUCCEEDEDREWARDLISTSECOND: {
          if ("layout/item_sign_in_succeeded_reward_list_second_0".equals(tag)) {
            return new ItemSignInSucceededRewardListSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_succeeded_reward_list_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOMORROWREWARDLIST: {
          if ("layout/item_tomorrow_reward_list_0".equals(tag)) {
            return new ItemTomorrowRewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tomorrow_reward_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEREVALUATION: {
          if ("layout/item_user_evaluation_0".equals(tag)) {
            return new ItemUserEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMENULIST: {
          if ("layout/item_user_menu_list_0".equals(tag)) {
            return new ItemUserMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_menu_list is invalid. Received: " + tag);
        }
        // This is the case for local id 25, and like the others it accepts only the tag ending in
        // _0.
        case  LAYOUT_FRAGMENTAUTOLOGIN: {
          if ("layout/fragment_auto_login_0".equals(tag)) {
            return new FragmentAutoLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_login is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, which the caller sees
    // as this mapper not knowing the layout.
    return null;
  }

  /**
   * Variant for layouts bound from several root views. For a registered layout it still requires a
   * tag on the first view and throws without one. It has no case that builds a binding, so every
   * input that passes the check also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so a null or empty array returns null even for a registered
    // layout, and no tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unregistered layouts and also, after the tag check, for registered ones.
    return null;
  }

  /**
   * Reverses the tag check: turns a root tag string back into its R.layout id through
   * InnerLayoutIdLookup, with 0 meaning no match. A null tag is answered with 0 before the map is
   * touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_dlc_list_0" gives R.layout.item_dlc_list, while
    // "layout/item_dlc_list_1" is not a key and gives 0. The lookup is exact, with no prefix
    // matching.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only variable id 0 has a name here, "_all"; every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * The tag-to-layout map sits in a nested class, so the JVM builds it on the first getLayoutId
   * call rather than when the mapper itself loads. Each key must be identical to the tag text that
   * getDataBinder compares for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is "layout/" plus the layout name plus "_0", matching the strings the switch
      // compares. The 25 entries follow the same order as the local ids.
      sKeys.put("layout/activity_cancel_account_submit_0", R.layout.activity_cancel_account_submit);
      sKeys.put("layout/activity_cancel_account_submitted_0", R.layout.activity_cancel_account_submitted);
      sKeys.put("layout/activity_help_center1_0", R.layout.activity_help_center1);
      sKeys.put("layout/dialog_add_account_0", R.layout.dialog_add_account);
      sKeys.put("layout/dialog_authentication_in_game_0", R.layout.dialog_authentication_in_game);
      sKeys.put("layout/dialog_buy_own_version_0", R.layout.dialog_buy_own_version);
      sKeys.put("layout/dialog_complete_registration_sign_in_0", R.layout.dialog_complete_registration_sign_in);
      sKeys.put("layout/dialog_help_center_0", R.layout.dialog_help_center);
      sKeys.put("layout/dialog_not_signed_today_0", R.layout.dialog_not_signed_today);
      sKeys.put("layout/dialog_sign_in_notification_authority_0", R.layout.dialog_sign_in_notification_authority);
      sKeys.put("layout/dialog_sign_in_succeeded_0", R.layout.dialog_sign_in_succeeded);
      sKeys.put("layout/dialog_tomorrow_reward_tips_0", R.layout.dialog_tomorrow_reward_tips);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_game_introduction_0", R.layout.fragment_game_introduction);
      sKeys.put("layout/fragment_operation_tutorial_0", R.layout.fragment_operation_tutorial);
      sKeys.put("layout/fragment_phone_login_0", R.layout.fragment_phone_login);
      sKeys.put("layout/fragment_verify_phone_0", R.layout.fragment_verify_phone);
      sKeys.put("layout/item_dlc_list_0", R.layout.item_dlc_list);
      sKeys.put("layout/item_help_center_menu_list_0", R.layout.item_help_center_menu_list);
      sKeys.put("layout/item_sign_in_succeeded_reward_list_first_0", R.layout.item_sign_in_succeeded_reward_list_first);
      sKeys.put("layout/item_sign_in_succeeded_reward_list_second_0", R.layout.item_sign_in_succeeded_reward_list_second);
      sKeys.put("layout/item_tomorrow_reward_list_0", R.layout.item_tomorrow_reward_list);
      sKeys.put("layout/item_user_evaluation_0", R.layout.item_user_evaluation);
      sKeys.put("layout/item_user_menu_list_0", R.layout.item_user_menu_list);
      // The last key, like local id 25, is fragment_auto_login; both tables must keep it.
      sKeys.put("layout/fragment_auto_login_0", R.layout.fragment_auto_login);
    }
  }
}
