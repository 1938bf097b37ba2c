package com.zalrino.lib_push;

public final class R {
    private R() {}

    public static final class color {
        public static final int emui_color_gray_1 = 2131100065;
        public static final int emui_color_gray_10 = 2131100066;
        public static final int emui_color_gray_7 = 2131100067;
        public static final int upsdk_color_gray_1 = 2131100254;
        public static final int upsdk_color_gray_10 = 2131100255;
        public static final int upsdk_color_gray_7 = 2131100256;

        private color() {}
    }

    public static final class dimen {
        public static final int upsdk_margin_l = 2131166124;
        public static final int upsdk_margin_m = 2131166125;
        public static final int upsdk_margin_xs = 2131166126;
        public static final int upsdk_master_body_2 = 2131166127;
        public static final int upsdk_master_subtitle = 2131166128;

        private dimen() {}
    }

    public static final class drawable {
        public static final int jpush_ic_action_cancle = 2131231083;
        public static final int jpush_ic_action_close = 2131231084;
        public static final int jpush_ic_action_close2 = 2131231085;
        public static final int jpush_ic_richpush_actionbar_back = 2131231086;
        public static final int jpush_ic_richpush_actionbar_divider = 2131231087;
        public static final int jpush_richpush_btn_selector = 2131231088;
        public static final int jpush_richpush_progressbar = 2131231089;
        public static final int stat_sys_third_app_notify = 2131231460;
        public static final int upsdk_cancel_bg = 2131231504;
        public static final int upsdk_cancel_normal = 2131231505;
        public static final int upsdk_cancel_pressed_bg = 2131231506;
        public static final int upsdk_third_download_bg = 2131231507;

        private drawable() {}
    }

    public static final class id {
        public static final int action = 2131361857;
        public static final int actionbarLayoutId = 2131361876;
        public static final int allsize_textview = 2131361903;
        public static final int appsize_textview = 2131361912;
        public static final int banner_body = 2131361978;
        public static final int banner_content_root = 2131361979;
        public static final int banner_image = 2131361984;
        public static final int banner_image_only = 2131361985;
        public static final int banner_root = 2131361988;
        public static final int banner_text_container = 2131361989;
        public static final int banner_title = 2131361990;
        public static final int cancel_bg = 2131362091;
        public static final int cancel_imageview = 2131362093;
        public static final int content_layout = 2131362181;
        public static final int content_textview = 2131362182;
        public static final int divider = 2131362382;
        public static final int download_info_progress = 2131362387;
        public static final int enable_service_text = 2131362425;
        public static final int fullWebView = 2131362539;
        public static final int hms_message_text = 2131362617;
        public static final int hms_progress_bar = 2131362618;
        public static final int hms_progress_text = 2131362619;
        public static final int imgRichpushBtnBack = 2131362655;
        public static final int imgView = 2131362656;
        public static final int layout_version_2 = 2131363106;
        public static final int name_layout = 2131363282;
        public static final int name_textview = 2131363283;
        public static final int popLayoutId = 2131363353;
        public static final int pushPrograssBar = 2131363369;
        public static final int push_big_bigtext_defaultView = 2131363370;
        public static final int push_big_bigview_defaultView = 2131363371;
        public static final int push_big_defaultView = 2131363372;
        public static final int push_big_notification = 2131363373;
        public static final int push_big_notification_content = 2131363374;
        public static final int push_big_notification_date = 2131363375;
        public static final int push_big_notification_icon = 2131363376;
        public static final int push_big_notification_icon2 = 2131363377;
        public static final int push_big_notification_title = 2131363378;
        public static final int push_big_pic_default_Content = 2131363379;
        public static final int push_big_text_notification_area = 2131363380;
        public static final int push_notification_banner_icon = 2131363381;
        public static final int push_notification_banner_img = 2131363382;
        public static final int push_notification_banner_layout = 2131363383;
        public static final int push_notification_big_icon = 2131363384;
        public static final int push_notification_content = 2131363385;
        public static final int push_notification_content_one_line = 2131363386;
        public static final int push_notification_date = 2131363387;
        public static final int push_notification_dot = 2131363388;
        public static final int push_notification_fb_content = 2131363389;
        public static final int push_notification_fb_content_no_like1 = 2131363390;
        public static final int push_notification_fb_content_no_like2 = 2131363391;
        public static final int push_notification_fb_content_no_like3 = 2131363392;
        public static final int push_notification_fb_content_no_like4 = 2131363393;
        public static final int push_notification_for_bottom_margin = 2131363394;
        public static final int push_notification_header_expand = 2131363395;
        public static final int push_notification_header_neg_fb = 2131363396;
        public static final int push_notification_layout_lefttop = 2131363397;
        public static final int push_notification_layout_time = 2131363398;
        public static final int push_notification_main_layout = 2131363399;
        public static final int push_notification_null = 2131363400;
        public static final int push_notification_small_icon = 2131363401;
        public static final int push_notification_style_1 = 2131363402;
        public static final int push_notification_style_1_banner_icon = 2131363403;
        public static final int push_notification_style_1_big_icon = 2131363404;
        public static final int push_notification_style_1_content = 2131363405;
        public static final int push_notification_style_1_date = 2131363406;
        public static final int push_notification_style_1_main_layout = 2131363407;
        public static final int push_notification_style_1_title = 2131363408;
        public static final int push_notification_style_default = 2131363409;
        public static final int push_notification_sub_title = 2131363410;
        public static final int push_notification_title = 2131363411;
        public static final int push_pure_bigview_banner = 2131363412;
        public static final int push_pure_bigview_expanded = 2131363413;
        public static final int push_root_view = 2131363414;
        public static final int rlRichpushTitleBar = 2131363471;
        public static final int scroll_layout = 2131363516;
        public static final int size_layout = 2131363600;
        public static final int third_app_dl_progress_text = 2131363786;
        public static final int third_app_dl_progressbar = 2131363787;
        public static final int third_app_warn_text = 2131363788;
        public static final int tvRichpushTitle = 2131363857;
        public static final int v21 = 2131364222;
        public static final int version_layout = 2131364238;
        public static final int version_textview = 2131364239;
        public static final int wvPopwin = 2131364420;

        private id() {}
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558463;
        public static final int hms_download_progress = 2131558705;
        public static final int jpush_inapp_banner = 2131558840;
        public static final int jpush_popwin_layout = 2131558841;
        public static final int jpush_webview_layout = 2131558842;
        public static final int push_expandable_big_image_notification = 2131558937;
        public static final int push_expandable_big_text_notification = 2131558938;
        public static final int push_notification = 2131558939;
        public static final int push_notification_large = 2131558940;
        public static final int push_notification_middle = 2131558941;
        public static final int push_pure_pic_notification = 2131558942;
        public static final int upsdk_app_dl_progress_dialog = 2131558976;
        public static final int upsdk_ota_update_view = 2131558977;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131820608;
        public static final int hms_abort = 2131820955;
        public static final int hms_abort_message = 2131820956;
        public static final int hms_bindfaildlg_message = 2131820957;
        public static final int hms_bindfaildlg_title = 2131820958;
        public static final int hms_cancel = 2131820959;
        public static final int hms_check_failure = 2131820960;
        public static final int hms_checking = 2131820961;
        public static final int hms_confirm = 2131820962;
        public static final int hms_download_failure = 2131820963;
        public static final int hms_download_no_space = 2131820964;
        public static final int hms_download_retry = 2131820965;
        public static final int hms_downloading_loading = 2131820966;
        public static final int hms_install = 2131820967;
        public static final int hms_install_message = 2131820968;
        public static final int hms_is_spoof = 2131820969;
        public static final int hms_push_channel = 2131820970;
        public static final int hms_push_google = 2131820971;
        public static final int hms_push_vmall = 2131820972;
        public static final int hms_retry = 2131820973;
        public static final int hms_spoof_hints = 2131820974;
        public static final int hms_update = 2131820975;
        public static final int hms_update_continue = 2131820976;
        public static final int hms_update_message = 2131820977;
        public static final int hms_update_message_new = 2131820978;
        public static final int hms_update_nettype = 2131820979;
        public static final int hms_update_title = 2131820980;
        public static final int jg_channel_name_p_default = 2131821000;
        public static final int jg_channel_name_p_high = 2131821001;
        public static final int jg_channel_name_p_low = 2131821002;
        public static final int jg_channel_name_p_min = 2131821003;
        public static final int push_cat_body = 2131821344;
        public static final int push_cat_head = 2131821345;
        public static final int system_default_channel = 2131821442;
        public static final int upsdk_app_download_info_new = 2131821522;
        public static final int upsdk_app_download_installing = 2131821523;
        public static final int upsdk_app_size = 2131821524;
        public static final int upsdk_app_version = 2131821525;
        public static final int upsdk_appstore_install = 2131821526;
        public static final int upsdk_cancel = 2131821527;
        public static final int upsdk_checking_update_prompt = 2131821528;
        public static final int upsdk_choice_update = 2131821529;
        public static final int upsdk_detail = 2131821530;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131821531;
        public static final int upsdk_mobile_dld_warn = 2131821532;
        public static final int upsdk_no_available_network_prompt_toast = 2131821533;
        public static final int upsdk_ota_app_name = 2131821534;
        public static final int upsdk_ota_cancel = 2131821535;
        public static final int upsdk_ota_force_cancel_new = 2131821536;
        public static final int upsdk_ota_notify_updatebtn = 2131821537;
        public static final int upsdk_ota_title = 2131821538;
        public static final int upsdk_storage_utils = 2131821539;
        public static final int upsdk_store_url = 2131821540;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131821541;
        public static final int upsdk_third_app_dl_install_failed = 2131821542;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131821543;
        public static final int upsdk_update_check_no_new_version = 2131821544;

        private string() {}
    }

    public static final class style {
        public static final int Base_Translucent = 2131886312;
        public static final int MyDialogStyle = 2131886386;

        private style() {}
    }
}
