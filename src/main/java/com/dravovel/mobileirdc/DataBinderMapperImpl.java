/*
 * Resolves data-binding requests for this module's layouts. getDataBinder turns a layout resource
 * id plus an inflated root view into the matching generated binding class, getLayoutId turns a
 * root view's tag string back into a layout resource id, and convertBrIdToString gives the name
 * for a binding variable id. Three static tables drive this: INTERNAL_LAYOUT_ID_LOOKUP maps each
 * R.layout id to a dense local number from 1 to 161, the grouped switch blocks map that number to
 * a binding constructor, and InnerLayoutIdLookup maps tag strings back to R.layout ids. Layouts
 * this module does not own yield null or 0, and collectDependencies lists the other mappers that
 * can be asked about them.
 */
package com.dravovel.mobileirdc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.databinding.ActionbarGameDetailBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAboutAppBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAccountChangeNewphoneBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAccountChangePhoneBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAccountManageBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAssistantManagementBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAudienceBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationInfoBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationPhoneBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCardPackageBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityChangeTeenagersPasswordBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCollectBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCollectNewBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCommonProblemBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityContactUsBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityEditAccountNumberBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityFeedbackBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameDetailBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameEvaluateBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameMoreTypeBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameSearchBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameTypeBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityHelpCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityInformationDetailsBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityLogin1BindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityMainBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityMessageNewnotifyBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityMobileirdcBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityMyWalletBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityPersonalInformationBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityPublishCommentBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityPushBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityRedemptionCodeBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivitySystemSettingBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityTaskCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityTeenagersBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityTeenagersPasswordBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityTeenagersVerificationCodeBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityVerificationCodeBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityWebBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityWelcomeBindingImpl;
import com.dravovel.mobileirdc.databinding.BaseAudioUiNewBindingImpl;
import com.dravovel.mobileirdc.databinding.BaseVmDialogLayoutBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAccountDeleteConfirmBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAdvertCommonBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAdvertFirstBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAntiAddictionBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAuthenticationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogCloudPhoneGameSettingsMenuBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogEditKeyNameTipsBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogExitWithoutEditingBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGameSpeedMeasurementAbnormalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGameSpeedMeasurementBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGameStartedFeedbackBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGetOffPayBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGuideChooseModeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGuideOperationDemonstrationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGuideSuspendedBarBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogLoginBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogLongTimeNoOperationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMessagePushPermissionBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMinorConsumptionProtectionBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMinorConsumptionProtectionNoticeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMobileGameDownloadTipsBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMobileGameServerSelectBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMultiImageWordBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogNotSavedTipsBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogNoviceGuideStrategyBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogOffMachineSettlementBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogOpenMemberBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSelectKeyboardBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogOpenMemberForArchiveBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogOperationSettingsMenuBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogPayWebHorizontalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogQueueBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogQueueCancelBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogRechargeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogReconnectTipsHorizontalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogReconnectTipsVerticalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogReminderInsufficientBalanceBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogRepairHorizontalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogReplyEvaluationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSelectGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSelectGameLoginModeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogServiceAgreementAndPrivacyProtectionConfirmBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSign1BindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSpecialPackageBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSuccessfulWithdrawalApplicationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSwitchServerBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogWithdrawalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogWithdrawalSecurityVerificationBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentAccompanyBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentCloudComputerBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentCloudGame1BindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentCollectGameBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameArchiveBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameCommentBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameDetailBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameTypeBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentHangUpSettingsBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentHomeBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentInformationBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentKeyEditHandleBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentKeyEditKeyboardBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentKeyEditMouseBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentKeyEditRockerBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentMobileirdcBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentOperationSettingsBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentOperationSettingsForCloudGameBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentQuestionFeedbackBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentReturnNumberBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentScreenSettingsBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentUserCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemAssistantListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemChooseModeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame1BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame2BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame3BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame4BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame5BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame7BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGameButtomBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCommentBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemDialogGameAreaBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemEquipmentOperationModeForCloudGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemEquipmentOperationModeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGameLoginModeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGameOperationModeForCloudGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGameOperationModeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemKeyTabListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemOpenMemberMealListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemOpenMemberTypeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemOtherKeyTabListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemQuestionImageListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemQuestionTypeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemRechargeTypeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemReplyEvaluationListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemResolutionSettingListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemScreenSettingForVipListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemScreenSettingListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSelectSetmealPayCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSelectedCollectionGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSelectedPartitionListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSettingMenuListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemStandbyTimeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSwitchServerListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemTaskCenterDaily2BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemToolbarBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemTopRankingGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemWheelItemListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemWithdrawalAmountListBindingImpl;
import com.dravovel.mobileirdc.databinding.LayoutFcGameDrawerStartBindingImpl;
import com.dravovel.mobileirdc.databinding.LayoutTeenagersEmptyBindingImpl;
import com.dravovel.mobileirdc.databinding.PlayAdvertDialogLayoutBindingImpl;
import com.dravovel.mobileirdc.databinding.PlayAdvertRewardDialogLayoutBindingImpl;
import com.dravovel.mobileirdc.databinding.PlayAdvertSuccessDialogLayoutBindingImpl;
import com.dravovel.mobileirdc.databinding.ViewConnectedForMoreThan30MinutesBindingImpl;
import com.dravovel.mobileirdc.databinding.ViewKeyEditingBindingImpl;
import com.dravovel.mobileirdc.databinding.ViewRemainingGameDurationBindingImpl;
import com.dravovel.mobileirdc.databinding.ViewTopRankingContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs four matching pieces: a private local-id constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch group chosen by (constant - 1) / 50, and a tag
 * entry in InnerLayoutIdLookup. Leaving one out gives a different failure for that layout. Without
 * the put, the lookup returns 0 and getDataBinder returns null. Without the case, control falls
 * through to return null. Without the tag entry, getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of this module's layouts". A real layout must never be given 0, or it
   * would be ignored without any error.
   */
  private static final int LAYOUT_ACTIONBAR_GAME_DETAIL = 1;

  /**
   * The values run without gaps in alphabetical order of layout name from 1 to 160, with 161 added
   * after that run. Only the numeric value decides which switch group handles a layout: here (2 -
   * 1) / 50 = 0, the first group.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 2;

  /**
   * Value 3 is in group 0 and yields ActivityAccountChangeNewphoneBindingImpl only for the root
   * tag "layout/activity_account_change_newphone_0".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCHANGENEWPHONE = 3;

  /**
   * This is kept apart from value 3 by the full tag string.
   * "layout/activity_account_change_phone_0" differs from the newphone tag, so neither layout's
   * view can be bound by the other's case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCHANGEPHONE = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 5;

  /**
   * Value 6 gives (6 - 1) / 50 = 0, so its case sits in the first switch with every id from 1 to
   * 50.
   */
  private static final int LAYOUT_ACTIVITYASSISTANTMANAGEMENT = 6;

  private static final int LAYOUT_ACTIVITYAUDIENCE = 7;

  /**
   * The activity and dialog authentication layouts have separate ids, 8 and 49. Both land in group
   * 0 but need different tags, "layout/activity_authentication_0" and
   * "layout/dialog_authentication_0".
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 8;

  /**
   * Value 9 covers activity_authentication_info. The equals check is exact, so a view tagged for
   * the plain activity_authentication layout (value 8) is rejected here and not bound as the info
   * screen.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATIONINFO = 9;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONPHONE = 10;

  /**
   * Value 11 falls in group 0 because (11 - 1) / 50 = 0. Its case expects the tag
   * "layout/activity_card_package_0".
   */
  private static final int LAYOUT_ACTIVITYCARDPACKAGE = 11;

  private static final int LAYOUT_ACTIVITYCHANGETEENAGERSPASSWORD = 12;

  /**
   * activity_collect and activity_collect_new (value 14) share a name prefix. The tag compare is
   * whole-string, so "layout/activity_collect_0" matches only this id.
   */
  private static final int LAYOUT_ACTIVITYCOLLECT = 13;

  /**
   * Value 14 is the _new variant. It is found through its own R.layout key, and its case rejects
   * the tag of the value 13 layout.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTNEW = 14;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 15;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 16;

  /**
   * Value 17 gives (17 - 1) / 50 = 0. It produces ActivityEditAccountNumberBindingImpl when the
   * root view carries the matching tag.
   */
  private static final int LAYOUT_ACTIVITYEDITACCOUNTNUMBER = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  /**
   * activity_game_detail (19) and fragment_game_detail (98) are separate layouts in different
   * groups: (19 - 1) / 50 = 0 and (98 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYGAMEEVALUATE = 20;

  private static final int LAYOUT_ACTIVITYGAMEMORETYPE = 21;

  private static final int LAYOUT_ACTIVITYGAMESEARCH = 22;

  /**
   * activity_game_type (23) and fragment_game_type (99) also have distinct ids and tags. A
   * fragment-inflated view passed with the activity id throws instead of binding.
   */
  private static final int LAYOUT_ACTIVITYGAMETYPE = 23;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 24;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAILS = 25;

  /**
   * Value 26 handles activity_login1. The digit is part of the layout name, so the expected tag is
   * "layout/activity_login1_0".
   */
  private static final int LAYOUT_ACTIVITYLOGIN1 = 26;

  /**
   * Value 27 gives (27 - 1) / 50 = 0. The only tag accepted for it is "layout/activity_main_0",
   * which yields ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMESSAGENEWNOTIFY = 28;

  /**
   * activity_mobileirdc (29) and fragment_mobileirdc (107) go to groups 0 and 2: (29 - 1) / 50 = 0
   * and (107 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYMOBILEIRDC = 29;

  /**
   * Value 30 falls in group 0. A view inflated from another layout but passed with this id fails
   * with IllegalArgumentException naming activity_my_wallet.
   */
  private static final int LAYOUT_ACTIVITYMYWALLET = 30;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 31;

  private static final int LAYOUT_ACTIVITYPUBLISHCOMMENT = 32;

  /**
   * Value 33 is in group 0 and expects the tag "layout/activity_push_0".
   */
  private static final int LAYOUT_ACTIVITYPUSH = 33;

  private static final int LAYOUT_ACTIVITYREDEMPTIONCODE = 34;

  private static final int LAYOUT_ACTIVITYSYSTEMSETTING = 35;

  /**
   * Value 36 gives (36 - 1) / 50 = 0. Its case builds ActivityTaskCenterBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYTASKCENTER = 36;

  /**
   * Values 37, 38 and 39 are three layouts sharing the activity_teenagers prefix. Each is told
   * apart only by its full tag string.
   */
  private static final int LAYOUT_ACTIVITYTEENAGERS = 37;

  private static final int LAYOUT_ACTIVITYTEENAGERSPASSWORD = 38;

  /**
   * Value 39 and value 40 (activity_verification_code) differ only by the teenagers_ part of the
   * name. Since equals matches the whole string, neither tag matches the other's case.
   */
  private static final int LAYOUT_ACTIVITYTEENAGERSVERIFICATIONCODE = 39;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 40;

  private static final int LAYOUT_ACTIVITYWEB = 41;

  /**
   * Value 42 is the last activity_ layout in alphabetical order. The base_ layouts follow at 43
   * and 44, still in group 0.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 42;

  /**
   * Value 43 gives (43 - 1) / 50 = 0. It expects "layout/base_audio_ui_new_0".
   */
  private static final int LAYOUT_BASEAUDIOUINEW = 43;

  /**
   * Value 44 maps base_vm_dialog_layout. Its binding is built by the same tag-checked path as
   * every other layout.
   */
  private static final int LAYOUT_BASEVMDIALOGLAYOUT = 44;

  /**
   * Value 45 starts the dialog_ layouts, which run through value 91 and so cross the group
   * boundary between 50 and 51.
   */
  private static final int LAYOUT_DIALOGACCOUNTDELETECONFIRM = 45;

  /**
   * Values 46 and 47 both start with dialog_advert_. Each needs its own full tag,
   * "layout/dialog_advert_common_0" or "layout/dialog_advert_first_0".
   */
  private static final int LAYOUT_DIALOGADVERTCOMMON = 46;

  private static final int LAYOUT_DIALOGADVERTFIRST = 47;

  /**
   * Value 48 gives (48 - 1) / 50 = 0, so it is still handled by the first switch.
   */
  private static final int LAYOUT_DIALOGANTIADDICTION = 48;

  private static final int LAYOUT_DIALOGAUTHENTICATION = 49;

  /**
   * Value 50 is the last id in group 0, since (50 - 1) / 50 = 0. Its case closes the first switch.
   */
  private static final int LAYOUT_DIALOGCLOUDPHONEGAMESETTINGSMENU = 50;

  /**
   * Value 51 opens group 1, since (51 - 1) / 50 = 1. A layout given this value but with its case
   * placed in the first switch would never be reached.
   */
  private static final int LAYOUT_DIALOGEDITKEYNAMETIPS = 51;

  private static final int LAYOUT_DIALOGEXITWITHOUTEDITING = 52;

  /**
   * Values 53 and 54 share the dialog_game_speed_measurement prefix. The abnormal variant needs
   * the longer tag, so each is rejected by the other's case.
   */
  private static final int LAYOUT_DIALOGGAMESPEEDMEASUREMENT = 53;

  private static final int LAYOUT_DIALOGGAMESPEEDMEASUREMENTABNORMAL = 54;

  private static final int LAYOUT_DIALOGGAMESTARTEDFEEDBACK = 55;

  /**
   * Value 56 gives (56 - 1) / 50 = 1 and is handled by the second switch.
   */
  private static final int LAYOUT_DIALOGGETOFFPAY = 56;

  /**
   * Values 57 to 59 are the dialog_guide_ layouts. All three are in group 1 and each is matched by
   * its own tag.
   */
  private static final int LAYOUT_DIALOGGUIDECHOOSEMODE = 57;

  private static final int LAYOUT_DIALOGGUIDEOPERATIONDEMONSTRATION = 58;

  private static final int LAYOUT_DIALOGGUIDESUSPENDEDBAR = 59;

  /**
   * Value 60 is dialog_login, which is separate from activity_login1 (26). They sit in groups 1
   * and 0 with different tags.
   */
  private static final int LAYOUT_DIALOGLOGIN = 60;

  private static final int LAYOUT_DIALOGLONGTIMENOOPERATION = 61;

  private static final int LAYOUT_DIALOGMESSAGEPUSHPERMISSION = 62;

  /**
   * Value 63 and value 64 (the _notice variant) share a prefix. The whole-string compare keeps
   * "layout/dialog_minor_consumption_protection_0" from matching the notice case.
   */
  private static final int LAYOUT_DIALOGMINORCONSUMPTIONPROTECTION = 63;

  private static final int LAYOUT_DIALOGMINORCONSUMPTIONPROTECTIONNOTICE = 64;

  /**
   * Values 65 and 66 both begin dialog_mobile_game_. Each resolves to its own binding class in
   * group 1.
   */
  private static final int LAYOUT_DIALOGMOBILEGAMEDOWNLOADTIPS = 65;

  private static final int LAYOUT_DIALOGMOBILEGAMESERVERSELECT = 66;

  private static final int LAYOUT_DIALOGMULTIIMAGEWORD = 67;

  private static final int LAYOUT_DIALOGNOTSAVEDTIPS = 68;

  private static final int LAYOUT_DIALOGNOVICEGUIDESTRATEGY = 69;

  private static final int LAYOUT_DIALOGOFFMACHINESETTLEMENT = 70;

  /**
   * dialog_open_member (71) and dialog_open_member_for_archive (72) differ only by a suffix. Each
   * case rejects the other's tag.
   */
  private static final int LAYOUT_DIALOGOPENMEMBER = 71;

  private static final int LAYOUT_DIALOGOPENMEMBERFORARCHIVE = 72;

  private static final int LAYOUT_DIALOGOPERATIONSETTINGSMENU = 73;

  /**
   * Value 74 gives (74 - 1) / 50 = 1. Its case expects "layout/dialog_pay_web_horizontal_0".
   */
  private static final int LAYOUT_DIALOGPAYWEBHORIZONTAL = 74;

  /**
   * Value 75 (dialog_queue) and value 76 (dialog_queue_cancel) are separate layouts. The cancel
   * tag does not equal the queue tag.
   */
  private static final int LAYOUT_DIALOGQUEUE = 75;

  private static final int LAYOUT_DIALOGQUEUECANCEL = 76;

  private static final int LAYOUT_DIALOGRECHARGE = 77;

  /**
   * The horizontal (78) and vertical (79) reconnect-tips layouts are separate entries. A view from
   * one orientation's layout passed with the other's id throws.
   */
  private static final int LAYOUT_DIALOGRECONNECTTIPSHORIZONTAL = 78;

  private static final int LAYOUT_DIALOGRECONNECTTIPSVERTICAL = 79;

  private static final int LAYOUT_DIALOGREMINDERINSUFFICIENTBALANCE = 80;

  /**
   * Value 81 falls in group 1 because (81 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGREPAIRHORIZONTAL = 81;

  private static final int LAYOUT_DIALOGREPLYEVALUATION = 82;

  private static final int LAYOUT_DIALOGSELECTGAMELIST = 83;

  private static final int LAYOUT_DIALOGSELECTGAMELOGINMODE = 84;

  /**
   * Value 85 has the longest layout name here. Its tag is still the plain "layout/" + name + "_0"
   * form, compared exactly.
   */
  private static final int LAYOUT_DIALOGSERVICEAGREEMENTANDPRIVACYPROTECTIONCONFIRM = 85;

  /**
   * Value 86 handles dialog_sign1. As with activity_login1, the trailing digit belongs to the
   * name, not the tag suffix.
   */
  private static final int LAYOUT_DIALOGSIGN1 = 86;

  private static final int LAYOUT_DIALOGSPECIALPACKAGE = 87;

  private static final int LAYOUT_DIALOGSUCCESSFULWITHDRAWALAPPLICATION = 88;

  private static final int LAYOUT_DIALOGSWITCHSERVER = 89;

  /**
   * Value 90 (dialog_withdrawal) and value 91 (dialog_withdrawal_security_verification) share a
   * prefix and are told apart by the full tag.
   */
  private static final int LAYOUT_DIALOGWITHDRAWAL = 90;

  private static final int LAYOUT_DIALOGWITHDRAWALSECURITYVERIFICATION = 91;

  /**
   * Value 92 starts the fragment_ layouts. (92 - 1) / 50 = 1, so the first nine fragments are
   * handled in the second switch with the dialogs.
   */
  private static final int LAYOUT_FRAGMENTACCOMPANY = 92;

  private static final int LAYOUT_FRAGMENTCLOUDCOMPUTER = 93;

  /**
   * Value 94 is fragment_cloud_game_1. It is separate from item_cloud_game_1 (116), which is in
   * group 2 with its own tag.
   */
  private static final int LAYOUT_FRAGMENTCLOUDGAME1 = 94;

  private static final int LAYOUT_FRAGMENTCOLLECTGAME = 95;

  private static final int LAYOUT_FRAGMENTGAMEARCHIVE = 96;

  private static final int LAYOUT_FRAGMENTGAMECOMMENT = 97;

  private static final int LAYOUT_FRAGMENTGAMEDETAIL = 98;

  private static final int LAYOUT_FRAGMENTGAMETYPE = 99;

  /**
   * Value 100 is the last id in group 1, since (100 - 1) / 50 = 1. fragment_home at 101 is the
   * first fragment in the next group.
   */
  private static final int LAYOUT_FRAGMENTHANGUPSETTINGS = 100;

  /**
   * Value 101 opens group 2, since (101 - 1) / 50 = 2. The remaining fragment_ layouts and most
   * item_ layouts are handled in the third switch.
   */
  private static final int LAYOUT_FRAGMENTHOME = 101;

  private static final int LAYOUT_FRAGMENTINFORMATION = 102;

  /**
   * Values 103 to 106 are the fragment_key_edit_ layouts. All four are in group 2, each with its
   * own binding class.
   */
  private static final int LAYOUT_FRAGMENTKEYEDITHANDLE = 103;

  private static final int LAYOUT_FRAGMENTKEYEDITKEYBOARD = 104;

  private static final int LAYOUT_FRAGMENTKEYEDITMOUSE = 105;

  private static final int LAYOUT_FRAGMENTKEYEDITROCKER = 106;

  private static final int LAYOUT_FRAGMENTMOBILEIRDC = 107;

  /**
   * Value 108 and value 109 (the _for_cloud_game variant) have separate ids and tags.
   */
  private static final int LAYOUT_FRAGMENTOPERATIONSETTINGS = 108;

  private static final int LAYOUT_FRAGMENTOPERATIONSETTINGSFORCLOUDGAME = 109;

  private static final int LAYOUT_FRAGMENTQUESTIONFEEDBACK = 110;

  private static final int LAYOUT_FRAGMENTRETURNNUMBER = 111;

  private static final int LAYOUT_FRAGMENTSCREENSETTINGS = 112;

  /**
   * Value 113 is the last fragment_ layout. item_ layouts start at 114 in the same group.
   */
  private static final int LAYOUT_FRAGMENTUSERCENTER = 113;

  private static final int LAYOUT_ITEMASSISTANTLIST = 114;

  private static final int LAYOUT_ITEMCHOOSEMODELIST = 115;

  /**
   * Values 116 to 121 are the numbered item_cloud_game_ layouts. Names and ids are not the same
   * numbers: item_cloud_game_7 has id 121, right after item_cloud_game_5 at 120.
   */
  private static final int LAYOUT_ITEMCLOUDGAME1 = 116;

  private static final int LAYOUT_ITEMCLOUDGAME2 = 117;

  private static final int LAYOUT_ITEMCLOUDGAME3 = 118;

  private static final int LAYOUT_ITEMCLOUDGAME4 = 119;

  private static final int LAYOUT_ITEMCLOUDGAME5 = 120;

  private static final int LAYOUT_ITEMCLOUDGAME7 = 121;

  /**
   * Value 122 gives (122 - 1) / 50 = 2. Its case expects "layout/item_cloud_game_buttom_0" spelled
   * exactly as the layout name.
   */
  private static final int LAYOUT_ITEMCLOUDGAMEBUTTOM = 122;

  private static final int LAYOUT_ITEMCOMMENT = 123;

  private static final int LAYOUT_ITEMDIALOGGAMEAREA = 124;

  /**
   * The equipment operation mode items (125, 126) and game operation mode items (128, 129) each
   * have a _for_cloud_game variant with its own id and tag.
   */
  private static final int LAYOUT_ITEMEQUIPMENTOPERATIONMODEFORCLOUDGAMELIST = 125;

  private static final int LAYOUT_ITEMEQUIPMENTOPERATIONMODELIST = 126;

  private static final int LAYOUT_ITEMGAMELOGINMODELIST = 127;

  private static final int LAYOUT_ITEMGAMEOPERATIONMODEFORCLOUDGAMELIST = 128;

  private static final int LAYOUT_ITEMGAMEOPERATIONMODELIST = 129;

  /**
   * Value 130 (item_key_tab_list) and value 133 (item_other_key_tab_list) are separate layouts in
   * group 2.
   */
  private static final int LAYOUT_ITEMKEYTABLIST = 130;

  private static final int LAYOUT_ITEMOPENMEMBERMEALLIST = 131;

  private static final int LAYOUT_ITEMOPENMEMBERTYPELIST = 132;

  private static final int LAYOUT_ITEMOTHERKEYTABLIST = 133;

  private static final int LAYOUT_ITEMQUESTIONIMAGELIST = 134;

  private static final int LAYOUT_ITEMQUESTIONTYPELIST = 135;

  private static final int LAYOUT_ITEMRECHARGETYPELIST = 136;

  private static final int LAYOUT_ITEMREPLYEVALUATIONLIST = 137;

  private static final int LAYOUT_ITEMRESOLUTIONSETTINGLIST = 138;

  /**
   * Value 139 and value 140 differ only by the _for_vip part of the layout name. Each case accepts
   * only its own tag.
   */
  private static final int LAYOUT_ITEMSCREENSETTINGFORVIPLIST = 139;

  private static final int LAYOUT_ITEMSCREENSETTINGLIST = 140;

  private static final int LAYOUT_ITEMSELECTSETMEALPAYCENTER = 141;

  private static final int LAYOUT_ITEMSELECTEDCOLLECTIONGAMELIST = 142;

  private static final int LAYOUT_ITEMSELECTEDPARTITIONLIST = 143;

  private static final int LAYOUT_ITEMSETTINGMENULIST = 144;

  private static final int LAYOUT_ITEMSTANDBYTIMELIST = 145;

  private static final int LAYOUT_ITEMSWITCHSERVERLIST = 146;

  /**
   * Value 147 handles item_task_center_daily2. The digit is part of the name, so the tag is
   * "layout/item_task_center_daily2_0".
   */
  private static final int LAYOUT_ITEMTASKCENTERDAILY2 = 147;

  private static final int LAYOUT_ITEMTOOLBAR = 148;

  private static final int LAYOUT_ITEMTOPRANKINGGAMELIST = 149;

  /**
   * Value 150 is the last id in group 2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMWHEELITEMLIST = 150;

  /**
   * Value 151 opens group 3, since (151 - 1) / 50 = 3. Group 3 is the last group and holds the ids
   * from 151 to 161.
   */
  private static final int LAYOUT_ITEMWITHDRAWALAMOUNTLIST = 151;

  private static final int LAYOUT_LAYOUTFCGAMEDRAWERSTART = 152;

  private static final int LAYOUT_LAYOUTTEENAGERSEMPTY = 153;

  /**
   * Values 154 to 156 are the play_advert_ dialog layouts, all handled in the fourth switch.
   */
  private static final int LAYOUT_PLAYADVERTDIALOGLAYOUT = 154;

  private static final int LAYOUT_PLAYADVERTREWARDDIALOGLAYOUT = 155;

  private static final int LAYOUT_PLAYADVERTSUCCESSDIALOGLAYOUT = 156;

  /**
   * Value 157 maps view_connected_for_more_than_30_minutes. The 30 is part of the layout name and
   * is kept as is in the tag.
   */
  private static final int LAYOUT_VIEWCONNECTEDFORMORETHAN30MINUTES = 157;

  private static final int LAYOUT_VIEWKEYEDITING = 158;

  private static final int LAYOUT_VIEWREMAININGGAMEDURATION = 159;

  /**
   * Value 160 is the last id in the alphabetical run. (160 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWTOPRANKINGCONTENT = 160;

  /**
   * Value 161 is added after the alphabetical run, not in name order. (161 - 1) / 50 = 3, so its
   * case has to be in the fourth switch, where it follows the case for value 160.
   */
  private static final int LAYOUT_DIALOGSELECTKEYBOARD = 161;

  /**
   * Maps R.layout resource ids to the dense local ids above, so that the switches can case on
   * compile-time constants. The constructor argument is only an initial size, and the array grows
   * when more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // Runs once, when the class is initialised, before any mapper method can read the table.
    // Putting the same resource key a second time would replace its earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_game_detail, LAYOUT_ACTIONBAR_GAME_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_change_newphone, LAYOUT_ACTIVITYACCOUNTCHANGENEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_change_phone, LAYOUT_ACTIVITYACCOUNTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_management, LAYOUT_ACTIVITYASSISTANTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audience, LAYOUT_ACTIVITYAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_info, LAYOUT_ACTIVITYAUTHENTICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_phone, LAYOUT_ACTIVITYAUTHENTICATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_package, LAYOUT_ACTIVITYCARDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_teenagers_password, LAYOUT_ACTIVITYCHANGETEENAGERSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_new, LAYOUT_ACTIVITYCOLLECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problem, LAYOUT_ACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_account_number, LAYOUT_ACTIVITYEDITACCOUNTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_evaluate, LAYOUT_ACTIVITYGAMEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_more_type, LAYOUT_ACTIVITYGAMEMORETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_search, LAYOUT_ACTIVITYGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_type, LAYOUT_ACTIVITYGAMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_details, LAYOUT_ACTIVITYINFORMATIONDETAILS);
    // Every put pairs an R.layout field with the constant built from the same layout name. A
    // crossed pair would send that layout's views to another layout's case, which then throws on
    // the tag mismatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login1, LAYOUT_ACTIVITYLOGIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_newnotify, LAYOUT_ACTIVITYMESSAGENEWNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobileirdc, LAYOUT_ACTIVITYMOBILEIRDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_comment, LAYOUT_ACTIVITYPUBLISHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push, LAYOUT_ACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redemption_code, LAYOUT_ACTIVITYREDEMPTIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_setting, LAYOUT_ACTIVITYSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenagers, LAYOUT_ACTIVITYTEENAGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenagers_password, LAYOUT_ACTIVITYTEENAGERSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenagers_verification_code, LAYOUT_ACTIVITYTEENAGERSVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_audio_ui_new, LAYOUT_BASEAUDIOUINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_vm_dialog_layout, LAYOUT_BASEVMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_delete_confirm, LAYOUT_DIALOGACCOUNTDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advert_common, LAYOUT_DIALOGADVERTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advert_first, LAYOUT_DIALOGADVERTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anti_addiction, LAYOUT_DIALOGANTIADDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authentication, LAYOUT_DIALOGAUTHENTICATION);
    // This is the last layout in group 0. Its value of 50 is what places its case at the end of
    // the first switch, whatever its position in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_phone_game_settings_menu, LAYOUT_DIALOGCLOUDPHONEGAMESETTINGSMENU);
    // This put gives local id 51, the first id that getDataBinder routes to the second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_key_name_tips, LAYOUT_DIALOGEDITKEYNAMETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_without_editing, LAYOUT_DIALOGEXITWITHOUTEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_speed_measurement, LAYOUT_DIALOGGAMESPEEDMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_speed_measurement_abnormal, LAYOUT_DIALOGGAMESPEEDMEASUREMENTABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_started_feedback, LAYOUT_DIALOGGAMESTARTEDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_off_pay, LAYOUT_DIALOGGETOFFPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_choose_mode, LAYOUT_DIALOGGUIDECHOOSEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_operation_demonstration, LAYOUT_DIALOGGUIDEOPERATIONDEMONSTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_suspended_bar, LAYOUT_DIALOGGUIDESUSPENDEDBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_long_time_no_operation, LAYOUT_DIALOGLONGTIMENOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_push_permission, LAYOUT_DIALOGMESSAGEPUSHPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_minor_consumption_protection, LAYOUT_DIALOGMINORCONSUMPTIONPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_minor_consumption_protection_notice, LAYOUT_DIALOGMINORCONSUMPTIONPROTECTIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mobile_game_download_tips, LAYOUT_DIALOGMOBILEGAMEDOWNLOADTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mobile_game_server_select, LAYOUT_DIALOGMOBILEGAMESERVERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_image_word, LAYOUT_DIALOGMULTIIMAGEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_saved_tips, LAYOUT_DIALOGNOTSAVEDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_novice_guide_strategy, LAYOUT_DIALOGNOVICEGUIDESTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_off_machine_settlement, LAYOUT_DIALOGOFFMACHINESETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_member, LAYOUT_DIALOGOPENMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_member_for_archive, LAYOUT_DIALOGOPENMEMBERFORARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operation_settings_menu, LAYOUT_DIALOGOPERATIONSETTINGSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_web_horizontal, LAYOUT_DIALOGPAYWEBHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_queue, LAYOUT_DIALOGQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_queue_cancel, LAYOUT_DIALOGQUEUECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reconnect_tips_horizontal, LAYOUT_DIALOGRECONNECTTIPSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reconnect_tips_vertical, LAYOUT_DIALOGRECONNECTTIPSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder_insufficient_balance, LAYOUT_DIALOGREMINDERINSUFFICIENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repair_horizontal, LAYOUT_DIALOGREPAIRHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reply_evaluation, LAYOUT_DIALOGREPLYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_game_list, LAYOUT_DIALOGSELECTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_game_login_mode, LAYOUT_DIALOGSELECTGAMELOGINMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_agreement_and_privacy_protection_confirm, LAYOUT_DIALOGSERVICEAGREEMENTANDPRIVACYPROTECTIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign1, LAYOUT_DIALOGSIGN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_special_package, LAYOUT_DIALOGSPECIALPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_successful_withdrawal_application, LAYOUT_DIALOGSUCCESSFULWITHDRAWALAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_server, LAYOUT_DIALOGSWITCHSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawal, LAYOUT_DIALOGWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawal_security_verification, LAYOUT_DIALOGWITHDRAWALSECURITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accompany, LAYOUT_FRAGMENTACCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_computer, LAYOUT_FRAGMENTCLOUDCOMPUTER);
    // fragment_cloud_game_1 and item_cloud_game_1 are different resources with different local ids
    // (94 and 116). They should not be merged just because their names are alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_1, LAYOUT_FRAGMENTCLOUDGAME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_game, LAYOUT_FRAGMENTCOLLECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_archive, LAYOUT_FRAGMENTGAMEARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_comment, LAYOUT_FRAGMENTGAMECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail, LAYOUT_FRAGMENTGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_type, LAYOUT_FRAGMENTGAMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hang_up_settings, LAYOUT_FRAGMENTHANGUPSETTINGS);
    // fragment_home maps to 101, the first id of group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_edit_handle, LAYOUT_FRAGMENTKEYEDITHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_edit_keyboard, LAYOUT_FRAGMENTKEYEDITKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_edit_mouse, LAYOUT_FRAGMENTKEYEDITMOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_edit_rocker, LAYOUT_FRAGMENTKEYEDITROCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobileirdc, LAYOUT_FRAGMENTMOBILEIRDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_settings, LAYOUT_FRAGMENTOPERATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_settings_for_cloud_game, LAYOUT_FRAGMENTOPERATIONSETTINGSFORCLOUDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_feedback, LAYOUT_FRAGMENTQUESTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_number, LAYOUT_FRAGMENTRETURNNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_settings, LAYOUT_FRAGMENTSCREENSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_list, LAYOUT_ITEMASSISTANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mode_list, LAYOUT_ITEMCHOOSEMODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game_1, LAYOUT_ITEMCLOUDGAME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game_2, LAYOUT_ITEMCLOUDGAME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game_3, LAYOUT_ITEMCLOUDGAME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game_4, LAYOUT_ITEMCLOUDGAME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game_5, LAYOUT_ITEMCLOUDGAME5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game_7, LAYOUT_ITEMCLOUDGAME7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game_buttom, LAYOUT_ITEMCLOUDGAMEBUTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_game_area, LAYOUT_ITEMDIALOGGAMEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_operation_mode_for_cloud_game_list, LAYOUT_ITEMEQUIPMENTOPERATIONMODEFORCLOUDGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_operation_mode_list, LAYOUT_ITEMEQUIPMENTOPERATIONMODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_login_mode_list, LAYOUT_ITEMGAMELOGINMODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_operation_mode_for_cloud_game_list, LAYOUT_ITEMGAMEOPERATIONMODEFORCLOUDGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_operation_mode_list, LAYOUT_ITEMGAMEOPERATIONMODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_tab_list, LAYOUT_ITEMKEYTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_member_meal_list, LAYOUT_ITEMOPENMEMBERMEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_member_type_list, LAYOUT_ITEMOPENMEMBERTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_key_tab_list, LAYOUT_ITEMOTHERKEYTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_image_list, LAYOUT_ITEMQUESTIONIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_type_list, LAYOUT_ITEMQUESTIONTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_type_list, LAYOUT_ITEMRECHARGETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_evaluation_list, LAYOUT_ITEMREPLYEVALUATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resolution_setting_list, LAYOUT_ITEMRESOLUTIONSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_setting_for_vip_list, LAYOUT_ITEMSCREENSETTINGFORVIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_setting_list, LAYOUT_ITEMSCREENSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_setmeal_pay_center, LAYOUT_ITEMSELECTSETMEALPAYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_collection_game_list, LAYOUT_ITEMSELECTEDCOLLECTIONGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_partition_list, LAYOUT_ITEMSELECTEDPARTITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_menu_list, LAYOUT_ITEMSETTINGMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standby_time_list, LAYOUT_ITEMSTANDBYTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_server_list, LAYOUT_ITEMSWITCHSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center_daily2, LAYOUT_ITEMTASKCENTERDAILY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toolbar, LAYOUT_ITEMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_ranking_game_list, LAYOUT_ITEMTOPRANKINGGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wheel_item_list, LAYOUT_ITEMWHEELITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_amount_list, LAYOUT_ITEMWITHDRAWALAMOUNTLIST);
    // layout_fc_game_drawer_start maps to 152. The layout_ prefix is part of the resource name, so
    // the R.layout field and the tag both keep it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fc_game_drawer_start, LAYOUT_LAYOUTFCGAMEDRAWERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_teenagers_empty, LAYOUT_LAYOUTTEENAGERSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_advert_dialog_layout, LAYOUT_PLAYADVERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_advert_reward_dialog_layout, LAYOUT_PLAYADVERTREWARDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_advert_success_dialog_layout, LAYOUT_PLAYADVERTSUCCESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connected_for_more_than_30_minutes, LAYOUT_VIEWCONNECTEDFORMORETHAN30MINUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_key_editing, LAYOUT_VIEWKEYEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_remaining_game_duration, LAYOUT_VIEWREMAININGGAMEDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_ranking_content, LAYOUT_VIEWTOPRANKINGCONTENT);
    // This entry is added last and gets 161. Moving it within this list changes nothing, because
    // only its value chooses the switch group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_keyboard, LAYOUT_DIALOGSELECTKEYBOARD);
  }

  /**
   * Lists the mappers for layouts and binding variables that this one does not define. A new list
   * is built on each call, with its size preset to the three entries it receives.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Adds the base-adapters mapper from the data-binding library, which covers that library's own
    // binding variables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the mapper generated for the com.chad.library package, so that layouts inflated from
    // that library can also get bindings.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Adds the mapper of the app's mvvm package, whose layouts are not in the tables of this
    // class.
    result.add(new com.dravovel.mobileirdc.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * For a single-root layout, looks up the local id, checks the root view's tag, then picks one of
   * four switch groups and builds the binding. A null result means the layout is not owned here. A
   * wrong or missing tag on a layout that is owned here throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table comes back as 0. That skips the whole tag check and
    // leads straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered by this module reach the tag check. Views from other modules' layouts
    // with no tag are left for other mappers to reject.
    if(localizedLayoutId > 0) {
      // The root tag records which layout the view was inflated from. It is compared with the
      // layout id the caller passed in, so the two cannot drift apart without an exception.
      final Object tag = view.getTag();
      // A missing tag stops the call here, before any switch, with a RuntimeException and not an
      // IllegalArgumentException. Callers that catch only the latter will not see this failure.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per switch
      int localizedId = (localizedLayoutId - 1) / 50;
      // For example, local id 27 gives (27 - 1) / 50 = 0 and is handled here, and id 51 gives 1
      // and goes on to the next block. When a block's switch matches no case, control falls
      // through to the later checks and finally to return null.
      if (localizedId == 0) {
        // Cases in this switch cover local ids 1 to 50. Each case either returns a binding or
        // throws, so no case falls through into the next.
        switch(localizedLayoutId) {
          // Every case follows one rule. The tag must equal exactly "layout/" + layout name +
          // "_0". A match builds the binding over the given component and view, and anything else
          // throws IllegalArgumentException with the tag that was received.
          case  LAYOUT_ACTIONBAR_GAME_DETAIL: {
            // The string constant is the receiver of equals, so the compare works for any tag
            // object. A non-String tag never matches and ends in the throw below.
            if ("layout/actionbar_game_detail_0".equals(tag)) {
              return new ActionbarGameDetailBindingImpl(component, view);
            }
            // Because the received tag is placed in the message, a view inflated from another
            // layout shows up with that layout's tag, which helps trace a mismatched id.
            throw new IllegalArgumentException("The tag for actionbar_game_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYABOUTAPP: {
            if ("layout/activity_about_app_0".equals(tag)) {
              return new ActivityAboutAppBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
          }
          // Case 3 expects the _newphone tag. A view from activity_account_change_phone, tagged
          // "layout/activity_account_change_phone_0", is rejected here, because String.equals
          // compares the whole string.
          case  LAYOUT_ACTIVITYACCOUNTCHANGENEWPHONE: {
            if ("layout/activity_account_change_newphone_0".equals(tag)) {
              return new ActivityAccountChangeNewphoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_account_change_newphone is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYACCOUNTCHANGEPHONE: {
            if ("layout/activity_account_change_phone_0".equals(tag)) {
              return new ActivityAccountChangePhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_account_change_phone is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
            if ("layout/activity_account_manage_0".equals(tag)) {
              return new ActivityAccountManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYASSISTANTMANAGEMENT: {
            if ("layout/activity_assistant_management_0".equals(tag)) {
              return new ActivityAssistantManagementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_assistant_management is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUDIENCE: {
            if ("layout/activity_audience_0".equals(tag)) {
              return new ActivityAudienceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_audience is invalid. Received: " + tag);
          }
          // Case 8 accepts only "layout/activity_authentication_0". Tags of the _info and _phone
          // variants, which start with the same characters, fail the exact compare and throw.
          case  LAYOUT_ACTIVITYAUTHENTICATION: {
            if ("layout/activity_authentication_0".equals(tag)) {
              return new ActivityAuthenticationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUTHENTICATIONINFO: {
            if ("layout/activity_authentication_info_0".equals(tag)) {
              return new ActivityAuthenticationInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_authentication_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUTHENTICATIONPHONE: {
            if ("layout/activity_authentication_phone_0".equals(tag)) {
              return new ActivityAuthenticationPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_authentication_phone is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCARDPACKAGE: {
            if ("layout/activity_card_package_0".equals(tag)) {
              return new ActivityCardPackageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_card_package is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGETEENAGERSPASSWORD: {
            if ("layout/activity_change_teenagers_password_0".equals(tag)) {
              return new ActivityChangeTeenagersPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_teenagers_password is invalid. Received: " + tag);
          }
          // Case 13 and case 14 share a prefix. Passing a collect_new view with the
          // activity_collect id produces "The tag for activity_collect is invalid. Received:
          // layout/activity_collect_new_0".
          case  LAYOUT_ACTIVITYCOLLECT: {
            if ("layout/activity_collect_0".equals(tag)) {
              return new ActivityCollectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOLLECTNEW: {
            if ("layout/activity_collect_new_0".equals(tag)) {
              return new ActivityCollectNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_collect_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMMONPROBLEM: {
            if ("layout/activity_common_problem_0".equals(tag)) {
              return new ActivityCommonProblemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTACTUS: {
            if ("layout/activity_contact_us_0".equals(tag)) {
              return new ActivityContactUsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEDITACCOUNTNUMBER: {
            if ("layout/activity_edit_account_number_0".equals(tag)) {
              return new ActivityEditAccountNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_account_number is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFEEDBACK: {
            if ("layout/activity_feedback_0".equals(tag)) {
              return new ActivityFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGAMEDETAIL: {
            if ("layout/activity_game_detail_0".equals(tag)) {
              return new ActivityGameDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGAMEEVALUATE: {
            if ("layout/activity_game_evaluate_0".equals(tag)) {
              return new ActivityGameEvaluateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_evaluate is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGAMEMORETYPE: {
            if ("layout/activity_game_more_type_0".equals(tag)) {
              return new ActivityGameMoreTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_more_type is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGAMESEARCH: {
            if ("layout/activity_game_search_0".equals(tag)) {
              return new ActivityGameSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGAMETYPE: {
            if ("layout/activity_game_type_0".equals(tag)) {
              return new ActivityGameTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_type is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHELPCENTER: {
            if ("layout/activity_help_center_0".equals(tag)) {
              return new ActivityHelpCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINFORMATIONDETAILS: {
            if ("layout/activity_information_details_0".equals(tag)) {
              return new ActivityInformationDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_information_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGIN1: {
            if ("layout/activity_login1_0".equals(tag)) {
              return new ActivityLogin1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login1 is invalid. Received: " + tag);
          }
          // With layoutId R.layout.activity_main and a root tagged "layout/activity_main_0", the
          // lookup gives 27, the group is 0, and this case returns a new ActivityMainBindingImpl.
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMESSAGENEWNOTIFY: {
            if ("layout/activity_message_newnotify_0".equals(tag)) {
              return new ActivityMessageNewnotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_newnotify is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMOBILEIRDC: {
            if ("layout/activity_mobileirdc_0".equals(tag)) {
              return new ActivityMobileirdcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mobileirdc is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYWALLET: {
            if ("layout/activity_my_wallet_0".equals(tag)) {
              return new ActivityMyWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
            if ("layout/activity_personal_information_0".equals(tag)) {
              return new ActivityPersonalInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPUBLISHCOMMENT: {
            if ("layout/activity_publish_comment_0".equals(tag)) {
              return new ActivityPublishCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_publish_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPUSH: {
            if ("layout/activity_push_0".equals(tag)) {
              return new ActivityPushBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDEMPTIONCODE: {
            if ("layout/activity_redemption_code_0".equals(tag)) {
              return new ActivityRedemptionCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_redemption_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSYSTEMSETTING: {
            if ("layout/activity_system_setting_0".equals(tag)) {
              return new ActivitySystemSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTASKCENTER: {
            if ("layout/activity_task_center_0".equals(tag)) {
              return new ActivityTaskCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
          }
          // Cases 37, 38 and 39 belong to three different teenagers layouts. Each builds its own
          // binding class and rejects its siblings' tags.
          case  LAYOUT_ACTIVITYTEENAGERS: {
            if ("layout/activity_teenagers_0".equals(tag)) {
              return new ActivityTeenagersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teenagers is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEENAGERSPASSWORD: {
            if ("layout/activity_teenagers_password_0".equals(tag)) {
              return new ActivityTeenagersPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teenagers_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEENAGERSVERIFICATIONCODE: {
            if ("layout/activity_teenagers_verification_code_0".equals(tag)) {
              return new ActivityTeenagersVerificationCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teenagers_verification_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
            if ("layout/activity_verification_code_0".equals(tag)) {
              return new ActivityVerificationCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEB: {
            if ("layout/activity_web_0".equals(tag)) {
              return new ActivityWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWELCOME: {
            if ("layout/activity_welcome_0".equals(tag)) {
              return new ActivityWelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
          }
          // Case 43 builds BaseAudioUiNewBindingImpl. It uses the same component and view as every
          // other case, with no extra arguments.
          case  LAYOUT_BASEAUDIOUINEW: {
            if ("layout/base_audio_ui_new_0".equals(tag)) {
              return new BaseAudioUiNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for base_audio_ui_new is invalid. Received: " + tag);
          }
          case  LAYOUT_BASEVMDIALOGLAYOUT: {
            if ("layout/base_vm_dialog_layout_0".equals(tag)) {
              return new BaseVmDialogLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for base_vm_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGACCOUNTDELETECONFIRM: {
            if ("layout/dialog_account_delete_confirm_0".equals(tag)) {
              return new DialogAccountDeleteConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_account_delete_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGADVERTCOMMON: {
            if ("layout/dialog_advert_common_0".equals(tag)) {
              return new DialogAdvertCommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_advert_common is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGADVERTFIRST: {
            if ("layout/dialog_advert_first_0".equals(tag)) {
              return new DialogAdvertFirstBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_advert_first is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGANTIADDICTION: {
            if ("layout/dialog_anti_addiction_0".equals(tag)) {
              return new DialogAntiAddictionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_anti_addiction is invalid. Received: " + tag);
          }
          // Case 49 is the dialog variant of authentication. It requires the dialog_ tag, so a
          // view from activity_authentication throws here.
          case  LAYOUT_DIALOGAUTHENTICATION: {
            if ("layout/dialog_authentication_0".equals(tag)) {
              return new DialogAuthenticationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_authentication is invalid. Received: " + tag);
          }
          // Case 50 is the last case of group 0. The next local id, 51, is handled only by the
          // second block.
          case  LAYOUT_DIALOGCLOUDPHONEGAMESETTINGSMENU: {
            if ("layout/dialog_cloud_phone_game_settings_menu_0".equals(tag)) {
              return new DialogCloudPhoneGameSettingsMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_cloud_phone_game_settings_menu is invalid. Received: " + tag);
          }
        }
      }
      // Holds ids 51 to 100, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. Only one group test
      // can be true for any id, so at most one switch runs.
      if (localizedId == 1) {
        // Cases here cover the rest of the dialog_ layouts and the first nine fragment_ layouts.
        switch(localizedLayoutId) {
          case  LAYOUT_DIALOGEDITKEYNAMETIPS: {
            if ("layout/dialog_edit_key_name_tips_0".equals(tag)) {
              return new DialogEditKeyNameTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_edit_key_name_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXITWITHOUTEDITING: {
            if ("layout/dialog_exit_without_editing_0".equals(tag)) {
              return new DialogExitWithoutEditingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exit_without_editing is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGAMESPEEDMEASUREMENT: {
            if ("layout/dialog_game_speed_measurement_0".equals(tag)) {
              return new DialogGameSpeedMeasurementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_game_speed_measurement is invalid. Received: " + tag);
          }
          // Case 54 accepts only the _abnormal tag. A view tagged
          // "layout/dialog_game_speed_measurement_0" is rejected here, because it belongs to case
          // 53.
          case  LAYOUT_DIALOGGAMESPEEDMEASUREMENTABNORMAL: {
            if ("layout/dialog_game_speed_measurement_abnormal_0".equals(tag)) {
              return new DialogGameSpeedMeasurementAbnormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_game_speed_measurement_abnormal is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGAMESTARTEDFEEDBACK: {
            if ("layout/dialog_game_started_feedback_0".equals(tag)) {
              return new DialogGameStartedFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_game_started_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGETOFFPAY: {
            if ("layout/dialog_get_off_pay_0".equals(tag)) {
              return new DialogGetOffPayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_get_off_pay is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGUIDECHOOSEMODE: {
            if ("layout/dialog_guide_choose_mode_0".equals(tag)) {
              return new DialogGuideChooseModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guide_choose_mode is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGUIDEOPERATIONDEMONSTRATION: {
            if ("layout/dialog_guide_operation_demonstration_0".equals(tag)) {
              return new DialogGuideOperationDemonstrationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guide_operation_demonstration is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGUIDESUSPENDEDBAR: {
            if ("layout/dialog_guide_suspended_bar_0".equals(tag)) {
              return new DialogGuideSuspendedBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guide_suspended_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLOGIN: {
            if ("layout/dialog_login_0".equals(tag)) {
              return new DialogLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLONGTIMENOOPERATION: {
            if ("layout/dialog_long_time_no_operation_0".equals(tag)) {
              return new DialogLongTimeNoOperationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_long_time_no_operation is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMESSAGEPUSHPERMISSION: {
            if ("layout/dialog_message_push_permission_0".equals(tag)) {
              return new DialogMessagePushPermissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_message_push_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMINORCONSUMPTIONPROTECTION: {
            if ("layout/dialog_minor_consumption_protection_0".equals(tag)) {
              return new DialogMinorConsumptionProtectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_minor_consumption_protection is invalid. Received: " + tag);
          }
          // The _notice layout has its own case. A view from the plain
          // dialog_minor_consumption_protection layout fails the exact compare and throws.
          case  LAYOUT_DIALOGMINORCONSUMPTIONPROTECTIONNOTICE: {
            if ("layout/dialog_minor_consumption_protection_notice_0".equals(tag)) {
              return new DialogMinorConsumptionProtectionNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_minor_consumption_protection_notice is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMOBILEGAMEDOWNLOADTIPS: {
            if ("layout/dialog_mobile_game_download_tips_0".equals(tag)) {
              return new DialogMobileGameDownloadTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_mobile_game_download_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMOBILEGAMESERVERSELECT: {
            if ("layout/dialog_mobile_game_server_select_0".equals(tag)) {
              return new DialogMobileGameServerSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_mobile_game_server_select is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMULTIIMAGEWORD: {
            if ("layout/dialog_multi_image_word_0".equals(tag)) {
              return new DialogMultiImageWordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_multi_image_word is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGNOTSAVEDTIPS: {
            if ("layout/dialog_not_saved_tips_0".equals(tag)) {
              return new DialogNotSavedTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_not_saved_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGNOVICEGUIDESTRATEGY: {
            if ("layout/dialog_novice_guide_strategy_0".equals(tag)) {
              return new DialogNoviceGuideStrategyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_novice_guide_strategy is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGOFFMACHINESETTLEMENT: {
            if ("layout/dialog_off_machine_settlement_0".equals(tag)) {
              return new DialogOffMachineSettlementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_off_machine_settlement is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGOPENMEMBER: {
            if ("layout/dialog_open_member_0".equals(tag)) {
              return new DialogOpenMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_open_member is invalid. Received: " + tag);
          }
          // Case 72 is the _for_archive variant of dialog_open_member. Each of the two cases
          // checks only its own tag.
          case  LAYOUT_DIALOGOPENMEMBERFORARCHIVE: {
            if ("layout/dialog_open_member_for_archive_0".equals(tag)) {
              return new DialogOpenMemberForArchiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_open_member_for_archive is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGOPERATIONSETTINGSMENU: {
            if ("layout/dialog_operation_settings_menu_0".equals(tag)) {
              return new DialogOperationSettingsMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_operation_settings_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPAYWEBHORIZONTAL: {
            if ("layout/dialog_pay_web_horizontal_0".equals(tag)) {
              return new DialogPayWebHorizontalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_web_horizontal is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGQUEUE: {
            if ("layout/dialog_queue_0".equals(tag)) {
              return new DialogQueueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_queue is invalid. Received: " + tag);
          }
          // Case 76 and case 75 are separate layouts. Passing a dialog_queue view with this id
          // throws, with the queue tag in the message.
          case  LAYOUT_DIALOGQUEUECANCEL: {
            if ("layout/dialog_queue_cancel_0".equals(tag)) {
              return new DialogQueueCancelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_queue_cancel is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRECHARGE: {
            if ("layout/dialog_recharge_0".equals(tag)) {
              return new DialogRechargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
          }
          // The horizontal and vertical reconnect-tips layouts give different binding classes. The
          // caller's layout id must match the layout the view was actually inflated from.
          case  LAYOUT_DIALOGRECONNECTTIPSHORIZONTAL: {
            if ("layout/dialog_reconnect_tips_horizontal_0".equals(tag)) {
              return new DialogReconnectTipsHorizontalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reconnect_tips_horizontal is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRECONNECTTIPSVERTICAL: {
            if ("layout/dialog_reconnect_tips_vertical_0".equals(tag)) {
              return new DialogReconnectTipsVerticalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reconnect_tips_vertical is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREMINDERINSUFFICIENTBALANCE: {
            if ("layout/dialog_reminder_insufficient_balance_0".equals(tag)) {
              return new DialogReminderInsufficientBalanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reminder_insufficient_balance is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREPAIRHORIZONTAL: {
            if ("layout/dialog_repair_horizontal_0".equals(tag)) {
              return new DialogRepairHorizontalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_repair_horizontal is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREPLYEVALUATION: {
            if ("layout/dialog_reply_evaluation_0".equals(tag)) {
              return new DialogReplyEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reply_evaluation is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTGAMELIST: {
            if ("layout/dialog_select_game_list_0".equals(tag)) {
              return new DialogSelectGameListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_game_list is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTGAMELOGINMODE: {
            if ("layout/dialog_select_game_login_mode_0".equals(tag)) {
              return new DialogSelectGameLoginModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_game_login_mode is invalid. Received: " + tag);
          }
          // The longest tag string is checked the same way as the others. Any difference in
          // spelling between this literal and the layout name makes every call for this id throw.
          case  LAYOUT_DIALOGSERVICEAGREEMENTANDPRIVACYPROTECTIONCONFIRM: {
            if ("layout/dialog_service_agreement_and_privacy_protection_confirm_0".equals(tag)) {
              return new DialogServiceAgreementAndPrivacyProtectionConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_service_agreement_and_privacy_protection_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSIGN1: {
            if ("layout/dialog_sign1_0".equals(tag)) {
              return new DialogSign1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign1 is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSPECIALPACKAGE: {
            if ("layout/dialog_special_package_0".equals(tag)) {
              return new DialogSpecialPackageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_special_package is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSUCCESSFULWITHDRAWALAPPLICATION: {
            if ("layout/dialog_successful_withdrawal_application_0".equals(tag)) {
              return new DialogSuccessfulWithdrawalApplicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_successful_withdrawal_application is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSWITCHSERVER: {
            if ("layout/dialog_switch_server_0".equals(tag)) {
              return new DialogSwitchServerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_switch_server is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWITHDRAWAL: {
            if ("layout/dialog_withdrawal_0".equals(tag)) {
              return new DialogWithdrawalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_withdrawal is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWITHDRAWALSECURITYVERIFICATION: {
            if ("layout/dialog_withdrawal_security_verification_0".equals(tag)) {
              return new DialogWithdrawalSecurityVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_withdrawal_security_verification is invalid. Received: " + tag);
          }
          // Case 92 is the first fragment layout and is handled in this second block, because (92
          // - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTACCOMPANY: {
            if ("layout/fragment_accompany_0".equals(tag)) {
              return new FragmentAccompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_accompany is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCLOUDCOMPUTER: {
            if ("layout/fragment_cloud_computer_0".equals(tag)) {
              return new FragmentCloudComputerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cloud_computer is invalid. Received: " + tag);
          }
          // This case binds fragment_cloud_game_1 views only. Views from item_cloud_game_1 use
          // case 116 in the third block.
          case  LAYOUT_FRAGMENTCLOUDGAME1: {
            if ("layout/fragment_cloud_game_1_0".equals(tag)) {
              return new FragmentCloudGame1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cloud_game_1 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLLECTGAME: {
            if ("layout/fragment_collect_game_0".equals(tag)) {
              return new FragmentCollectGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_game is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMEARCHIVE: {
            if ("layout/fragment_game_archive_0".equals(tag)) {
              return new FragmentGameArchiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_archive is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMECOMMENT: {
            if ("layout/fragment_game_comment_0".equals(tag)) {
              return new FragmentGameCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMEDETAIL: {
            if ("layout/fragment_game_detail_0".equals(tag)) {
              return new FragmentGameDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMETYPE: {
            if ("layout/fragment_game_type_0".equals(tag)) {
              return new FragmentGameTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_type is invalid. Received: " + tag);
          }
          // Case 100 closes group 1. fragment_home, the next fragment alphabetically, has id 101
          // and so moves to the third block.
          case  LAYOUT_FRAGMENTHANGUPSETTINGS: {
            if ("layout/fragment_hang_up_settings_0".equals(tag)) {
              return new FragmentHangUpSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hang_up_settings is invalid. Received: " + tag);
          }
        }
      }
      // Holds ids 101 to 150, for example (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
      if (localizedId == 2) {
        // Cases here cover the remaining fragment_ layouts and the item_ layouts up to
        // item_wheel_item_list.
        switch(localizedLayoutId) {
          // Case 101 is the first case of group 2. A root tagged "layout/fragment_home_0" yields
          // FragmentHomeBindingImpl.
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINFORMATION: {
            if ("layout/fragment_information_0".equals(tag)) {
              return new FragmentInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
          }
          // Cases 103 to 106 bind the four key-edit fragments. Each requires the tag of its own
          // layout.
          case  LAYOUT_FRAGMENTKEYEDITHANDLE: {
            if ("layout/fragment_key_edit_handle_0".equals(tag)) {
              return new FragmentKeyEditHandleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_key_edit_handle is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKEYEDITKEYBOARD: {
            if ("layout/fragment_key_edit_keyboard_0".equals(tag)) {
              return new FragmentKeyEditKeyboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_key_edit_keyboard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKEYEDITMOUSE: {
            if ("layout/fragment_key_edit_mouse_0".equals(tag)) {
              return new FragmentKeyEditMouseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_key_edit_mouse is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKEYEDITROCKER: {
            if ("layout/fragment_key_edit_rocker_0".equals(tag)) {
              return new FragmentKeyEditRockerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_key_edit_rocker is invalid. Received: " + tag);
          }
          // Case 107 is the fragment counterpart of the activity_mobileirdc layout, which has id
          // 29 in the first block. The two cases reject each other's tags.
          case  LAYOUT_FRAGMENTMOBILEIRDC: {
            if ("layout/fragment_mobileirdc_0".equals(tag)) {
              return new FragmentMobileirdcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mobileirdc is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPERATIONSETTINGS: {
            if ("layout/fragment_operation_settings_0".equals(tag)) {
              return new FragmentOperationSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_operation_settings is invalid. Received: " + tag);
          }
          // Case 109 is the cloud-game variant of fragment_operation_settings. Its tag adds
          // _for_cloud_game before the _0 suffix.
          case  LAYOUT_FRAGMENTOPERATIONSETTINGSFORCLOUDGAME: {
            if ("layout/fragment_operation_settings_for_cloud_game_0".equals(tag)) {
              return new FragmentOperationSettingsForCloudGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_operation_settings_for_cloud_game is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTQUESTIONFEEDBACK: {
            if ("layout/fragment_question_feedback_0".equals(tag)) {
              return new FragmentQuestionFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_question_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRETURNNUMBER: {
            if ("layout/fragment_return_number_0".equals(tag)) {
              return new FragmentReturnNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_return_number is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCREENSETTINGS: {
            if ("layout/fragment_screen_settings_0".equals(tag)) {
              return new FragmentScreenSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_screen_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERCENTER: {
            if ("layout/fragment_user_center_0".equals(tag)) {
              return new FragmentUserCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMASSISTANTLIST: {
            if ("layout/item_assistant_list_0".equals(tag)) {
              return new ItemAssistantListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_assistant_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHOOSEMODELIST: {
            if ("layout/item_choose_mode_list_0".equals(tag)) {
              return new ItemChooseModeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_choose_mode_list is invalid. Received: " + tag);
          }
          // Cases 116 to 121 bind the numbered cloud game item layouts. The name number and the
          // local id differ: item_cloud_game_1 is 116.
          case  LAYOUT_ITEMCLOUDGAME1: {
            if ("layout/item_cloud_game_1_0".equals(tag)) {
              return new ItemCloudGame1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cloud_game_1 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCLOUDGAME2: {
            if ("layout/item_cloud_game_2_0".equals(tag)) {
              return new ItemCloudGame2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cloud_game_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCLOUDGAME3: {
            if ("layout/item_cloud_game_3_0".equals(tag)) {
              return new ItemCloudGame3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cloud_game_3 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCLOUDGAME4: {
            if ("layout/item_cloud_game_4_0".equals(tag)) {
              return new ItemCloudGame4BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cloud_game_4 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCLOUDGAME5: {
            if ("layout/item_cloud_game_5_0".equals(tag)) {
              return new ItemCloudGame5BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cloud_game_5 is invalid. Received: " + tag);
          }
          // item_cloud_game_7 has local id 121 and follows item_cloud_game_5 directly, because ids
          // are only given to layouts listed in the lookup table.
          case  LAYOUT_ITEMCLOUDGAME7: {
            if ("layout/item_cloud_game_7_0".equals(tag)) {
              return new ItemCloudGame7BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cloud_game_7 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCLOUDGAMEBUTTOM: {
            if ("layout/item_cloud_game_buttom_0".equals(tag)) {
              return new ItemCloudGameButtomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cloud_game_buttom is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOMMENT: {
            if ("layout/item_comment_0".equals(tag)) {
              return new ItemCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIALOGGAMEAREA: {
            if ("layout/item_dialog_game_area_0".equals(tag)) {
              return new ItemDialogGameAreaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dialog_game_area is invalid. Received: " + tag);
          }
          // Cases 125 and 126 differ only by _for_cloud_game in the tag. A list adapter has to
          // pass the layout id matching the row layout it inflated.
          case  LAYOUT_ITEMEQUIPMENTOPERATIONMODEFORCLOUDGAMELIST: {
            if ("layout/item_equipment_operation_mode_for_cloud_game_list_0".equals(tag)) {
              return new ItemEquipmentOperationModeForCloudGameListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_equipment_operation_mode_for_cloud_game_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEQUIPMENTOPERATIONMODELIST: {
            if ("layout/item_equipment_operation_mode_list_0".equals(tag)) {
              return new ItemEquipmentOperationModeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_equipment_operation_mode_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGAMELOGINMODELIST: {
            if ("layout/item_game_login_mode_list_0".equals(tag)) {
              return new ItemGameLoginModeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_game_login_mode_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGAMEOPERATIONMODEFORCLOUDGAMELIST: {
            if ("layout/item_game_operation_mode_for_cloud_game_list_0".equals(tag)) {
              return new ItemGameOperationModeForCloudGameListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_game_operation_mode_for_cloud_game_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGAMEOPERATIONMODELIST: {
            if ("layout/item_game_operation_mode_list_0".equals(tag)) {
              return new ItemGameOperationModeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_game_operation_mode_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMKEYTABLIST: {
            if ("layout/item_key_tab_list_0".equals(tag)) {
              return new ItemKeyTabListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_key_tab_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMOPENMEMBERMEALLIST: {
            if ("layout/item_open_member_meal_list_0".equals(tag)) {
              return new ItemOpenMemberMealListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_open_member_meal_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMOPENMEMBERTYPELIST: {
            if ("layout/item_open_member_type_list_0".equals(tag)) {
              return new ItemOpenMemberTypeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_open_member_type_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMOTHERKEYTABLIST: {
            if ("layout/item_other_key_tab_list_0".equals(tag)) {
              return new ItemOtherKeyTabListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_other_key_tab_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMQUESTIONIMAGELIST: {
            if ("layout/item_question_image_list_0".equals(tag)) {
              return new ItemQuestionImageListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_question_image_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMQUESTIONTYPELIST: {
            if ("layout/item_question_type_list_0".equals(tag)) {
              return new ItemQuestionTypeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_question_type_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRECHARGETYPELIST: {
            if ("layout/item_recharge_type_list_0".equals(tag)) {
              return new ItemRechargeTypeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recharge_type_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREPLYEVALUATIONLIST: {
            if ("layout/item_reply_evaluation_list_0".equals(tag)) {
              return new ItemReplyEvaluationListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reply_evaluation_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRESOLUTIONSETTINGLIST: {
            if ("layout/item_resolution_setting_list_0".equals(tag)) {
              return new ItemResolutionSettingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_resolution_setting_list is invalid. Received: " + tag);
          }
          // Case 139 is the _for_vip screen setting item. Case 140 handles the plain
          // item_screen_setting_list layout.
          case  LAYOUT_ITEMSCREENSETTINGFORVIPLIST: {
            if ("layout/item_screen_setting_for_vip_list_0".equals(tag)) {
              return new ItemScreenSettingForVipListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_screen_setting_for_vip_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSCREENSETTINGLIST: {
            if ("layout/item_screen_setting_list_0".equals(tag)) {
              return new ItemScreenSettingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_screen_setting_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSELECTSETMEALPAYCENTER: {
            if ("layout/item_select_setmeal_pay_center_0".equals(tag)) {
              return new ItemSelectSetmealPayCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_setmeal_pay_center is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSELECTEDCOLLECTIONGAMELIST: {
            if ("layout/item_selected_collection_game_list_0".equals(tag)) {
              return new ItemSelectedCollectionGameListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_collection_game_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSELECTEDPARTITIONLIST: {
            if ("layout/item_selected_partition_list_0".equals(tag)) {
              return new ItemSelectedPartitionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_partition_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSETTINGMENULIST: {
            if ("layout/item_setting_menu_list_0".equals(tag)) {
              return new ItemSettingMenuListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_setting_menu_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTANDBYTIMELIST: {
            if ("layout/item_standby_time_list_0".equals(tag)) {
              return new ItemStandbyTimeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_standby_time_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWITCHSERVERLIST: {
            if ("layout/item_switch_server_list_0".equals(tag)) {
              return new ItemSwitchServerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_switch_server_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTASKCENTERDAILY2: {
            if ("layout/item_task_center_daily2_0".equals(tag)) {
              return new ItemTaskCenterDaily2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_task_center_daily2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTOOLBAR: {
            if ("layout/item_toolbar_0".equals(tag)) {
              return new ItemToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTOPRANKINGGAMELIST: {
            if ("layout/item_top_ranking_game_list_0".equals(tag)) {
              return new ItemTopRankingGameListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_top_ranking_game_list is invalid. Received: " + tag);
          }
          // Case 150 closes group 2. The next item layout, item_withdrawal_amount_list, has id 151
          // and is handled in the last block.
          case  LAYOUT_ITEMWHEELITEMLIST: {
            if ("layout/item_wheel_item_list_0".equals(tag)) {
              return new ItemWheelItemListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wheel_item_list is invalid. Received: " + tag);
          }
        }
      }
      // Holds ids 151 to 161: (151 - 1) / 50 = 3 and (161 - 1) / 50 = 3. A 201st layout would give
      // 4 and would need a fifth block.
      if (localizedId == 3) {
        // This switch has eleven cases, fewer than the fifty in the earlier groups, because the
        // local ids stop at 161.
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMWITHDRAWALAMOUNTLIST: {
            if ("layout/item_withdrawal_amount_list_0".equals(tag)) {
              return new ItemWithdrawalAmountListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_withdrawal_amount_list is invalid. Received: " + tag);
          }
          // Case 152 handles layout_fc_game_drawer_start. The layout_ prefix is part of the
          // resource name, so it appears in both the tag and the message.
          case  LAYOUT_LAYOUTFCGAMEDRAWERSTART: {
            if ("layout/layout_fc_game_drawer_start_0".equals(tag)) {
              return new LayoutFcGameDrawerStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_fc_game_drawer_start is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTEENAGERSEMPTY: {
            if ("layout/layout_teenagers_empty_0".equals(tag)) {
              return new LayoutTeenagersEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_teenagers_empty is invalid. Received: " + tag);
          }
          // Cases 154 to 156 bind the three play_advert_ dialog layouts. Each requires its own
          // tag.
          case  LAYOUT_PLAYADVERTDIALOGLAYOUT: {
            if ("layout/play_advert_dialog_layout_0".equals(tag)) {
              return new PlayAdvertDialogLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for play_advert_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PLAYADVERTREWARDDIALOGLAYOUT: {
            if ("layout/play_advert_reward_dialog_layout_0".equals(tag)) {
              return new PlayAdvertRewardDialogLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for play_advert_reward_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PLAYADVERTSUCCESSDIALOGLAYOUT: {
            if ("layout/play_advert_success_dialog_layout_0".equals(tag)) {
              return new PlayAdvertSuccessDialogLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for play_advert_success_dialog_layout is invalid. Received: " + tag);
          }
          // Case 157's tag includes the 30 from the layout name, as in
          // "layout/view_connected_for_more_than_30_minutes_0".
          case  LAYOUT_VIEWCONNECTEDFORMORETHAN30MINUTES: {
            if ("layout/view_connected_for_more_than_30_minutes_0".equals(tag)) {
              return new ViewConnectedForMoreThan30MinutesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_connected_for_more_than_30_minutes is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWKEYEDITING: {
            if ("layout/view_key_editing_0".equals(tag)) {
              return new ViewKeyEditingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_key_editing is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWREMAININGGAMEDURATION: {
            if ("layout/view_remaining_game_duration_0".equals(tag)) {
              return new ViewRemainingGameDurationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_remaining_game_duration is invalid. Received: " + tag);
          }
          // Case 160 is the last layout in the alphabetical run. Only case 161 follows it in this
          // switch.
          case  LAYOUT_VIEWTOPRANKINGCONTENT: {
            if ("layout/view_top_ranking_content_0".equals(tag)) {
              return new ViewTopRankingContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_top_ranking_content is invalid. Received: " + tag);
          }
          // Case 161 is listed after case 160 to match its value. A case for id 161 placed in any
          // earlier block could never run, because the group test would exclude it.
          case  LAYOUT_DIALOGSELECTKEYBOARD: {
            if ("layout/dialog_select_keyboard_0".equals(tag)) {
              return new DialogSelectKeyboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_keyboard is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only for layout ids that INTERNAL_LAYOUT_ID_LOOKUP does not hold, since every local
    // id from 1 to 161 has a case in the group its value selects. The null tells the caller that
    // this mapper does not own the layout.
    return null;
  }

  /**
   * Overload for a binding whose root is an array of views. It uses the same lookup and tag check
   * on the first view, but no layout in this module is dispatched from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, a layout id that is not registered here gives 0 and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      // A registered layout whose first root view has no tag throws the same RuntimeException as
      // the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that passes the checks ends here, so for this module the array overload never
    // yields a binding.
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id through InnerLayoutIdLookup. For example,
   * "layout/activity_main_0" gives R.layout.activity_main, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so looking up a null tag does
    // not load that class.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here initialises InnerLayoutIdLookup, and its static block fills
    // the map once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer. The ternary maps it to 0 instead of unboxing it, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, for example 5 gives "click" and 46 gives "vm". Ids
   * outside 0 to 49 give null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is the first use of InnerBrLookup, so its table is built on the first
    // call and reused after that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the binding-variable names in a nested class, so that the table is built only when
   * convertBrIdToString is first used, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The size argument of 50 matches the fifty entries put below, ids 0 through 49.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0 is "_all", not a layout variable name. The ids follow ASCII order of the names, which
      // is why "_all" comes before any letter names.
      sKeys.put(0, "_all");
      // "appViewModel" gets 1 and "app_vm" gets 2, because 'V' sorts before '_' in ASCII. The two
      // are separate variables, each with its own id.
      sKeys.put(1, "appViewModel");
      sKeys.put(2, "app_vm");
      sKeys.put(3, "assistantGameBean");
      sKeys.put(4, "chooseModelBean");
      // "click", "clickProxy" and "click_proxy" are three separate ids, 5, 6 and 7, ordered by the
      // same ASCII rule: 'P' comes before '_'.
      sKeys.put(5, "click");
      sKeys.put(6, "clickProxy");
      sKeys.put(7, "click_proxy");
      // Ids 8 to 11 are numbered cloudGameMultiple names. The digit inside each name is not the
      // same as its id.
      sKeys.put(8, "cloudGameMultiple2Data");
      sKeys.put(9, "cloudGameMultiple3Data");
      sKeys.put(10, "cloudGameMultiple4Data");
      sKeys.put(11, "cloudGameMultiple5Data");
      sKeys.put(12, "collect_view_model");
      sKeys.put(13, "equipmentOperationModeBean");
      sKeys.put(14, "gameEvaluateBean");
      sKeys.put(15, "gameOperationModeBean");
      sKeys.put(16, "jVkeyBean");
      sKeys.put(17, "keyTabBean");
      sKeys.put(18, "loginModeBean");
      // "main_view_model" gets 19, between "loginModeBean" and "mobileGameDownloadInfo", because
      // of the alphabetical order of names.
      sKeys.put(19, "main_view_model");
      sKeys.put(20, "mobileGameDownloadInfo");
      sKeys.put(21, "mobileGameDownloadTipsDialogClickProxy");
      sKeys.put(22, "mobileIrdcFragmentClickProxy");
      // "mobileirdcViewModel" gets 23, after "mobileIrdcFragmentClickProxy" at 22, because
      // uppercase 'I' sorts before lowercase 'i'.
      sKeys.put(23, "mobileirdcViewModel");
      sKeys.put(24, "onClickEventListener");
      sKeys.put(25, "onClickViewEventListener");
      sKeys.put(26, "paySetMealBean");
      sKeys.put(27, "productData");
      sKeys.put(28, "questionImageBean");
      sKeys.put(29, "questionTypesBean");
      sKeys.put(30, "rechargeTypesBean");
      sKeys.put(31, "resolutionBean");
      sKeys.put(32, "screenSettingBean");
      sKeys.put(33, "screenSettingForVipBean");
      sKeys.put(34, "serverListBean");
      sKeys.put(35, "settingMenuBean");
      sKeys.put(36, "spareadGame");
      sKeys.put(37, "spareadRecord");
      // Ids 38 to 40 are taskCenterMultipleData1 to 3. Their names end in digits that differ from
      // their ids.
      sKeys.put(38, "taskCenterMultipleData1");
      sKeys.put(39, "taskCenterMultipleData2");
      sKeys.put(40, "taskCenterMultipleData3");
      sKeys.put(41, "title_context");
      sKeys.put(42, "toolbarData");
      sKeys.put(43, "topRankingGameBean");
      sKeys.put(44, "useDetailData");
      // "viewmodel", "vm" and "volumeState" get 45, 46 and 47, ordered by their second letters
      // 'i', 'm' and 'o'.
      sKeys.put(45, "viewmodel");
      sKeys.put(46, "vm");
      sKeys.put(47, "volumeState");
      sKeys.put(48, "weChatUserInfoBean");
      // "withdrawalAmountBean" is the highest id, 49. Any id above it makes convertBrIdToString
      // return null.
      sKeys.put(49, "withdrawalAmountBean");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. The boxed Integer values let an
   * unknown tag come back as null, which getLayoutId turns into 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(160) rounds up to a table of 256 slots with a 0.75 load factor. The 161 puts below
     * therefore stay under the resize threshold of 192 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(160);

    static {
      // Each key is "layout/" + layout name + "_0", the same string that the matching case in
      // getDataBinder compares against. Changing only one of the two makes getLayoutId and
      // getDataBinder disagree for that layout.
      sKeys.put("layout/actionbar_game_detail_0", R.layout.actionbar_game_detail);
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_account_change_newphone_0", R.layout.activity_account_change_newphone);
      sKeys.put("layout/activity_account_change_phone_0", R.layout.activity_account_change_phone);
      sKeys.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
      sKeys.put("layout/activity_assistant_management_0", R.layout.activity_assistant_management);
      sKeys.put("layout/activity_audience_0", R.layout.activity_audience);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_authentication_info_0", R.layout.activity_authentication_info);
      sKeys.put("layout/activity_authentication_phone_0", R.layout.activity_authentication_phone);
      sKeys.put("layout/activity_card_package_0", R.layout.activity_card_package);
      sKeys.put("layout/activity_change_teenagers_password_0", R.layout.activity_change_teenagers_password);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_collect_new_0", R.layout.activity_collect_new);
      sKeys.put("layout/activity_common_problem_0", R.layout.activity_common_problem);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_edit_account_number_0", R.layout.activity_edit_account_number);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
      sKeys.put("layout/activity_game_evaluate_0", R.layout.activity_game_evaluate);
      sKeys.put("layout/activity_game_more_type_0", R.layout.activity_game_more_type);
      sKeys.put("layout/activity_game_search_0", R.layout.activity_game_search);
      sKeys.put("layout/activity_game_type_0", R.layout.activity_game_type);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_information_details_0", R.layout.activity_information_details);
      sKeys.put("layout/activity_login1_0", R.layout.activity_login1);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_newnotify_0", R.layout.activity_message_newnotify);
      sKeys.put("layout/activity_mobileirdc_0", R.layout.activity_mobileirdc);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_publish_comment_0", R.layout.activity_publish_comment);
      sKeys.put("layout/activity_push_0", R.layout.activity_push);
      sKeys.put("layout/activity_redemption_code_0", R.layout.activity_redemption_code);
      sKeys.put("layout/activity_system_setting_0", R.layout.activity_system_setting);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_teenagers_0", R.layout.activity_teenagers);
      sKeys.put("layout/activity_teenagers_password_0", R.layout.activity_teenagers_password);
      sKeys.put("layout/activity_teenagers_verification_code_0", R.layout.activity_teenagers_verification_code);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/base_audio_ui_new_0", R.layout.base_audio_ui_new);
      sKeys.put("layout/base_vm_dialog_layout_0", R.layout.base_vm_dialog_layout);
      sKeys.put("layout/dialog_account_delete_confirm_0", R.layout.dialog_account_delete_confirm);
      sKeys.put("layout/dialog_advert_common_0", R.layout.dialog_advert_common);
      sKeys.put("layout/dialog_advert_first_0", R.layout.dialog_advert_first);
      sKeys.put("layout/dialog_anti_addiction_0", R.layout.dialog_anti_addiction);
      sKeys.put("layout/dialog_authentication_0", R.layout.dialog_authentication);
      sKeys.put("layout/dialog_cloud_phone_game_settings_menu_0", R.layout.dialog_cloud_phone_game_settings_menu);
      // From this entry on, the tags belong to layouts with local ids of 51 and above. The map
      // itself is not split into groups, so lookups here do not depend on the layout's group.
      sKeys.put("layout/dialog_edit_key_name_tips_0", R.layout.dialog_edit_key_name_tips);
      sKeys.put("layout/dialog_exit_without_editing_0", R.layout.dialog_exit_without_editing);
      sKeys.put("layout/dialog_game_speed_measurement_0", R.layout.dialog_game_speed_measurement);
      sKeys.put("layout/dialog_game_speed_measurement_abnormal_0", R.layout.dialog_game_speed_measurement_abnormal);
      sKeys.put("layout/dialog_game_started_feedback_0", R.layout.dialog_game_started_feedback);
      sKeys.put("layout/dialog_get_off_pay_0", R.layout.dialog_get_off_pay);
      sKeys.put("layout/dialog_guide_choose_mode_0", R.layout.dialog_guide_choose_mode);
      sKeys.put("layout/dialog_guide_operation_demonstration_0", R.layout.dialog_guide_operation_demonstration);
      sKeys.put("layout/dialog_guide_suspended_bar_0", R.layout.dialog_guide_suspended_bar);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_long_time_no_operation_0", R.layout.dialog_long_time_no_operation);
      sKeys.put("layout/dialog_message_push_permission_0", R.layout.dialog_message_push_permission);
      sKeys.put("layout/dialog_minor_consumption_protection_0", R.layout.dialog_minor_consumption_protection);
      sKeys.put("layout/dialog_minor_consumption_protection_notice_0", R.layout.dialog_minor_consumption_protection_notice);
      sKeys.put("layout/dialog_mobile_game_download_tips_0", R.layout.dialog_mobile_game_download_tips);
      sKeys.put("layout/dialog_mobile_game_server_select_0", R.layout.dialog_mobile_game_server_select);
      sKeys.put("layout/dialog_multi_image_word_0", R.layout.dialog_multi_image_word);
      sKeys.put("layout/dialog_not_saved_tips_0", R.layout.dialog_not_saved_tips);
      sKeys.put("layout/dialog_novice_guide_strategy_0", R.layout.dialog_novice_guide_strategy);
      sKeys.put("layout/dialog_off_machine_settlement_0", R.layout.dialog_off_machine_settlement);
      sKeys.put("layout/dialog_open_member_0", R.layout.dialog_open_member);
      sKeys.put("layout/dialog_open_member_for_archive_0", R.layout.dialog_open_member_for_archive);
      sKeys.put("layout/dialog_operation_settings_menu_0", R.layout.dialog_operation_settings_menu);
      sKeys.put("layout/dialog_pay_web_horizontal_0", R.layout.dialog_pay_web_horizontal);
      sKeys.put("layout/dialog_queue_0", R.layout.dialog_queue);
      sKeys.put("layout/dialog_queue_cancel_0", R.layout.dialog_queue_cancel);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/dialog_reconnect_tips_horizontal_0", R.layout.dialog_reconnect_tips_horizontal);
      sKeys.put("layout/dialog_reconnect_tips_vertical_0", R.layout.dialog_reconnect_tips_vertical);
      sKeys.put("layout/dialog_reminder_insufficient_balance_0", R.layout.dialog_reminder_insufficient_balance);
      sKeys.put("layout/dialog_repair_horizontal_0", R.layout.dialog_repair_horizontal);
      sKeys.put("layout/dialog_reply_evaluation_0", R.layout.dialog_reply_evaluation);
      sKeys.put("layout/dialog_select_game_list_0", R.layout.dialog_select_game_list);
      sKeys.put("layout/dialog_select_game_login_mode_0", R.layout.dialog_select_game_login_mode);
      sKeys.put("layout/dialog_service_agreement_and_privacy_protection_confirm_0", R.layout.dialog_service_agreement_and_privacy_protection_confirm);
      sKeys.put("layout/dialog_sign1_0", R.layout.dialog_sign1);
      sKeys.put("layout/dialog_special_package_0", R.layout.dialog_special_package);
      sKeys.put("layout/dialog_successful_withdrawal_application_0", R.layout.dialog_successful_withdrawal_application);
      sKeys.put("layout/dialog_switch_server_0", R.layout.dialog_switch_server);
      sKeys.put("layout/dialog_withdrawal_0", R.layout.dialog_withdrawal);
      sKeys.put("layout/dialog_withdrawal_security_verification_0", R.layout.dialog_withdrawal_security_verification);
      sKeys.put("layout/fragment_accompany_0", R.layout.fragment_accompany);
      sKeys.put("layout/fragment_cloud_computer_0", R.layout.fragment_cloud_computer);
      // "layout/fragment_cloud_game_1_0" and "layout/item_cloud_game_1_0" are different keys. Each
      // maps to its own R.layout id.
      sKeys.put("layout/fragment_cloud_game_1_0", R.layout.fragment_cloud_game_1);
      sKeys.put("layout/fragment_collect_game_0", R.layout.fragment_collect_game);
      sKeys.put("layout/fragment_game_archive_0", R.layout.fragment_game_archive);
      sKeys.put("layout/fragment_game_comment_0", R.layout.fragment_game_comment);
      sKeys.put("layout/fragment_game_detail_0", R.layout.fragment_game_detail);
      sKeys.put("layout/fragment_game_type_0", R.layout.fragment_game_type);
      sKeys.put("layout/fragment_hang_up_settings_0", R.layout.fragment_hang_up_settings);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_key_edit_handle_0", R.layout.fragment_key_edit_handle);
      sKeys.put("layout/fragment_key_edit_keyboard_0", R.layout.fragment_key_edit_keyboard);
      sKeys.put("layout/fragment_key_edit_mouse_0", R.layout.fragment_key_edit_mouse);
      sKeys.put("layout/fragment_key_edit_rocker_0", R.layout.fragment_key_edit_rocker);
      sKeys.put("layout/fragment_mobileirdc_0", R.layout.fragment_mobileirdc);
      sKeys.put("layout/fragment_operation_settings_0", R.layout.fragment_operation_settings);
      sKeys.put("layout/fragment_operation_settings_for_cloud_game_0", R.layout.fragment_operation_settings_for_cloud_game);
      sKeys.put("layout/fragment_question_feedback_0", R.layout.fragment_question_feedback);
      sKeys.put("layout/fragment_return_number_0", R.layout.fragment_return_number);
      sKeys.put("layout/fragment_screen_settings_0", R.layout.fragment_screen_settings);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/item_assistant_list_0", R.layout.item_assistant_list);
      sKeys.put("layout/item_choose_mode_list_0", R.layout.item_choose_mode_list);
      sKeys.put("layout/item_cloud_game_1_0", R.layout.item_cloud_game_1);
      sKeys.put("layout/item_cloud_game_2_0", R.layout.item_cloud_game_2);
      sKeys.put("layout/item_cloud_game_3_0", R.layout.item_cloud_game_3);
      sKeys.put("layout/item_cloud_game_4_0", R.layout.item_cloud_game_4);
      sKeys.put("layout/item_cloud_game_5_0", R.layout.item_cloud_game_5);
      sKeys.put("layout/item_cloud_game_7_0", R.layout.item_cloud_game_7);
      sKeys.put("layout/item_cloud_game_buttom_0", R.layout.item_cloud_game_buttom);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_dialog_game_area_0", R.layout.item_dialog_game_area);
      sKeys.put("layout/item_equipment_operation_mode_for_cloud_game_list_0", R.layout.item_equipment_operation_mode_for_cloud_game_list);
      sKeys.put("layout/item_equipment_operation_mode_list_0", R.layout.item_equipment_operation_mode_list);
      sKeys.put("layout/item_game_login_mode_list_0", R.layout.item_game_login_mode_list);
      sKeys.put("layout/item_game_operation_mode_for_cloud_game_list_0", R.layout.item_game_operation_mode_for_cloud_game_list);
      sKeys.put("layout/item_game_operation_mode_list_0", R.layout.item_game_operation_mode_list);
      sKeys.put("layout/item_key_tab_list_0", R.layout.item_key_tab_list);
      sKeys.put("layout/item_open_member_meal_list_0", R.layout.item_open_member_meal_list);
      sKeys.put("layout/item_open_member_type_list_0", R.layout.item_open_member_type_list);
      sKeys.put("layout/item_other_key_tab_list_0", R.layout.item_other_key_tab_list);
      sKeys.put("layout/item_question_image_list_0", R.layout.item_question_image_list);
      sKeys.put("layout/item_question_type_list_0", R.layout.item_question_type_list);
      sKeys.put("layout/item_recharge_type_list_0", R.layout.item_recharge_type_list);
      sKeys.put("layout/item_reply_evaluation_list_0", R.layout.item_reply_evaluation_list);
      sKeys.put("layout/item_resolution_setting_list_0", R.layout.item_resolution_setting_list);
      sKeys.put("layout/item_screen_setting_for_vip_list_0", R.layout.item_screen_setting_for_vip_list);
      sKeys.put("layout/item_screen_setting_list_0", R.layout.item_screen_setting_list);
      sKeys.put("layout/item_select_setmeal_pay_center_0", R.layout.item_select_setmeal_pay_center);
      sKeys.put("layout/item_selected_collection_game_list_0", R.layout.item_selected_collection_game_list);
      sKeys.put("layout/item_selected_partition_list_0", R.layout.item_selected_partition_list);
      sKeys.put("layout/item_setting_menu_list_0", R.layout.item_setting_menu_list);
      sKeys.put("layout/item_standby_time_list_0", R.layout.item_standby_time_list);
      sKeys.put("layout/item_switch_server_list_0", R.layout.item_switch_server_list);
      sKeys.put("layout/item_task_center_daily2_0", R.layout.item_task_center_daily2);
      sKeys.put("layout/item_toolbar_0", R.layout.item_toolbar);
      sKeys.put("layout/item_top_ranking_game_list_0", R.layout.item_top_ranking_game_list);
      sKeys.put("layout/item_wheel_item_list_0", R.layout.item_wheel_item_list);
      sKeys.put("layout/item_withdrawal_amount_list_0", R.layout.item_withdrawal_amount_list);
      sKeys.put("layout/layout_fc_game_drawer_start_0", R.layout.layout_fc_game_drawer_start);
      sKeys.put("layout/layout_teenagers_empty_0", R.layout.layout_teenagers_empty);
      sKeys.put("layout/play_advert_dialog_layout_0", R.layout.play_advert_dialog_layout);
      sKeys.put("layout/play_advert_reward_dialog_layout_0", R.layout.play_advert_reward_dialog_layout);
      sKeys.put("layout/play_advert_success_dialog_layout_0", R.layout.play_advert_success_dialog_layout);
      sKeys.put("layout/view_connected_for_more_than_30_minutes_0", R.layout.view_connected_for_more_than_30_minutes);
      sKeys.put("layout/view_key_editing_0", R.layout.view_key_editing);
      sKeys.put("layout/view_remaining_game_duration_0", R.layout.view_remaining_game_duration);
      sKeys.put("layout/view_top_ranking_content_0", R.layout.view_top_ranking_content);
      // This entry is the reverse of local id 161, added last as in the other tables. HashMap
      // order does not matter, so its position has no effect.
      sKeys.put("layout/dialog_select_keyboard_0", R.layout.dialog_select_keyboard);
    }
  }
}
