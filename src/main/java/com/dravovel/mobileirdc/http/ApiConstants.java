/*
 * Collects the server locations the networking layer uses: full web addresses, host names that
 * RxHttp registers as request domains, and relative API paths grouped in the nested ApiPaths
 * interface, with payment page addresses in PayUrls. The field marked as default domain is the
 * base that relative paths are resolved against. Each field marked with a named domain lets a
 * single request be aimed at another host instead. Many web addresses are built by joining a
 * private base with a route, so changing that base moves every constant built from it together;
 * nothing here makes a request.
 */
package com.dravovel.mobileirdc.http;

/**
 * Holds only static members, read directly through the class name.
 */
public class ApiConstants {

    /**
     * Written out in full instead of built from H5_BASE_URL, so changing that base leaves this
     * address as it is; the '#/' ending opens a route handled by the page's own script.
     */
    public final static String DISCOVERY_URL = "https://h5.provider.example/discovery/index.html#/";

    /**
     * RxHttp's annotation processor takes this as the default domain: a request given a relative
     * path, such as an ApiPaths value, is resolved against it. The field is not final, so it can
     * be reassigned while the app runs.
     */
    @rxhttp.wrapper.annotation.DefaultDomain
    public static String baseUrl = "http://api-bs.provider.example";

    /**
     * Carries no domain annotation, so unlike its annotated neighbours no domain switch is
     * generated for it and code must read it directly.
     */
    public static String backupApiUrl = "http://203.0.113.11:8099";

    @rxhttp.wrapper.annotation.Domain(name = "cloudpc_android_log")
    public static String logUrl = "http://log.sdn.provider.example";

    @rxhttp.wrapper.annotation.Domain(name = "cloudpc_update_info")
    public static String updateUrl = "http://dl.provider.example";

    /**
     * A separate domain from the one above despite the similar name, with its own generated
     * switch.
     */
    @rxhttp.wrapper.annotation.Domain(name = "cloudpc_update_info_test")
    public static String updateInfoTestUrl = "https://www.easy-mock.com/mock/YOUR_MOCK_PROJECT_ID";

    @rxhttp.wrapper.annotation.Domain(name = "get_ip_address_by_url")
    public static String ipLookupUrl = "http://119.29.29.29";

    @rxhttp.wrapper.annotation.Domain(name = "get_ip_address_by_ali_url")
    public static String aliIpLookupUrl = "http://dns.alidns.com";

    @rxhttp.wrapper.annotation.Domain(name = "get_ip_address_by_haimayun_url")
    public static String haimawanIpLookupUrl = "https://sdi-rel.haimawan.com";

    /**
     * The only domain field here that ends with '/', which matters when it is joined to a path
     * that also starts with one.
     */
    @rxhttp.wrapper.annotation.Domain(name = "myip_ipip")
    public static String myIpUrl = "http://myip.ipip.net/";

    /**
     * Private, yet the nested PayUrls interface can use it because nested types share access with
     * their enclosing class. Being a compile-time constant, each final String joined from it is
     * folded into a constant too, so classes that read those constants hold copies and must be
     * recompiled after a change.
     */
    private static final String H5_BASE_URL = "https://h5.provider.example/";

    /**
     * Also spelled out in full rather than joined to H5_BASE_URL, though it starts with the same
     * text.
     */
    public final static String QUESTION_URL = "https://h5.provider.example/webApp/question.html";

    /**
     * The part after '#' is a fragment that is not sent to the server, so the server sees only the
     * index page and the page's router reads '/orderlist'.
     */
    public final static String ORDER_LIST_URL = H5_BASE_URL + "webpay/index.html#/orderlist";

    public final static String KYC_API_TICKET_URL = "https://miniprogram-kyc.tencentcloudapi.com/api/oauth2/api_ticket";

    public final static String SECRET_URL = H5_BASE_URL + "secret.html";

    public final static String SERVICE_URL = H5_BASE_URL + "serve.html";

    public final static String QUICK_PAY_URL = H5_BASE_URL + "webpay/index.html#/quickPay/";

    public final static String DAILY_WORK_URL = H5_BASE_URL + "xh5Android/index.html#/dailyWork";

    public final static String RECHARGE_URL = H5_BASE_URL + "xh5Android/index.html#/recharge";

    /**
     * Ends with '?', so a query string is concatenated straight on: appending 'a=1&b=2' gives a
     * complete query with no extra separator.
     */
    public final static String IDENTITY_CERT_URL = "https://play.partner.example/web/api/user/identityCert?";

    public final static String CLOUD_RECORD_URL = H5_BASE_URL + "webApp/cloudRecord.html";

    /**
     * Has no trailing slash, so any path appended must bring its own leading '/'.
     */
    public final static String PARTNER_H5_URL = "https://h5.partner.example";

    public final static String VIP_CENTER_URL = H5_BASE_URL + "xh5Android/index.html#/vipCenter";

    public final static String DOWNLOAD_URL = H5_BASE_URL + "downloadM.html";

    public final static String DAY_GIFT_URL = H5_BASE_URL + "xh5Android/index.html#/dayGift";

    /**
     * Not final, unlike the refresh address below, so it is read from the field at run time rather
     * than inlined and may be reassigned; like the other two it ends in '?' for appended
     * parameters.
     */
    public static String WECHAT_ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token?";

    public final static String WECHAT_REFRESH_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/refresh_token?";

    /**
     * Also non-final, so each read sees the field's current value.
     */
    public static String WECHAT_USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo?";

    public final static String RED_PAPER_URL = H5_BASE_URL + "xh5Android/index.html#/redPaper";

    public final static String SHOP_CARD_URL = H5_BASE_URL + "xh5Android/index.html#/shopCard";

    public final static String RED_PAPER_SHARE_URL = H5_BASE_URL + "xh5Android/index.html#/redPaperShare";

    /**
     * 支付链接
     */
    public interface PayUrls {

        /**
         * Interface fields are implicitly public static final, so each address here is a
         * compile-time constant. The '?type=' part sits inside the '#' fragment, so the page
         * script reads it and the server never receives it.
         */
        String IOS_CARD_PAY_URL = H5_BASE_URL + "xh5Android/index.html#/iosPay?type=card";

        String IOS_MONEY_PAY_URL = H5_BASE_URL + "xh5Android/index.html#/iosPay?type=money";

        String IOS_PRODUCT1_PAY_URL = H5_BASE_URL + "xh5Android/index.html#/iosPay?type=product1";

        /**
         * The Android routes take the same three type values as the iOS ones: card, money and
         * product1.
         */
        String ANDROID_MONEY_PAY_URL = H5_BASE_URL + "xh5Android/index.html#/androidPay?type=money";

        String ANDROID_CARD_PAY_URL = H5_BASE_URL + "xh5Android/index.html#/androidPay?type=card";

        String ANDROID_PRODUCT1_PAY_URL = H5_BASE_URL + "xh5Android/index.html#/androidPay?type=product1";
    }

    /**
     * 接口地址
     */
    public interface ApiPaths {

        /**
         * Each path begins with '/' and is relative: it is resolved against the default domain
         * unless the request selects a named domain.
         */
        String GAME_RANK_USER_PATH = "/api/v1/cloud_pc/game_rank_user";
        String ADMIN_CARD_LIST_PATH = "/api/v1/cloud_pc/admin/card_list_backend";
        String GET_PLAY_GAME_NUM_PATH = "/api/v1/cloud_cron/get_play_game_num";
        String PREVENT_INDULGE_APP_PATH = "/api/v1/cloud_pc/app/prevent_indulge_app";
        String BURIED_TRACK_SIGN_UP_PATH = "/api/v1/cloud_cron/buried_track_sign_up";
        String TOP_RANKING_LIST_PATH = "/api/v1/cloud_cron/get_top_ranking_list";
        String BILI_REGISTER_PATH = "/api/v1/cloud_pc/bili_register";
        String REAL_NAME_AUTH_PATH = "/api/v1/cloud_pc/app/real_name_authentication";
        String CHECK_SMS_CODE_PATH = "/api/v1/cloud_pc/check_sms_code";
        String USER_AUTH_PATH = "/api/v1/cloud_pc/user_auth"; //查询是否已实名认证
        String CHECK_INDULGE_PATH = "/api/v1/cloud_pc/app/check_indulge"; //查询是否有适龄提示
        String QUEUE_OPERATE_PATH = "/api/v1/cloud_pc/queue_operate";
        String AUTH_IDCARD_REQ_PATH = "/api/v1/cloud_pc/app/auth_idcard_req"; //实名认证
        String SPREAD_LIST_PATH = "/api/v2/cloud_pc/app/sparead_list";
        String SPREAD_RECORD_LIST_PATH = "/api/v2/cloud_pc/app/sparead_record_list";
        /**
         * Base prefixes without a trailing slash: joining the v2 base with '/app/game/list' gives
         * exactly GAME_LIST_PATH.
         */
        String V2_CLOUD_PC_BASE_PATH = "/api/v2/cloud_pc";
        String V1_CLOUD_PC_BASE_PATH = "/api/v1/cloud_pc";
        String SMS_SEND = "/api/v1/cloud_pc/sms_send";  // 发送短信
        String BOUNCE = "/api/v1/cloud_pc/app/bounce";
        String SIGN_MANAGER = "/api/v1/cloud_pc/app/sign_manager";
        String CONNECT_AUTH = "/api/v1/cloud_pc/app/connect_auth";// 连接游戏前前置接口
        String USED_DETAIL = "/api/v1/cloud_pc/app/used_detail";
        String USE_DETAIL = "/api/v1/cloud_pc/app/use_detail";
        String LOGOUT_CLOUD_GAME_PATH = "/api/v1/cloud_pc/app/logout_cloud_game"; // 退出云游戏
        String HANGUP_CLOUD_GAME_PATH = "/api/v1/cloud_pc/app/hangup_cloud_game"; // 挂机
        String ADVERT_REWARD_PATH = "/api/v1/cloud_pc/app/advert_reward"; // 广告奖励
        /**
         * Shared prefix of the three cloud_cron paths near the top, which spell it out instead of
         * building on it.
         */
        String CLOUD_CRON_BASE_PATH = "/api/v1/cloud_cron";
        /**
         * Starts with a version segment and has no '/api' prefix, unlike the paths around it.
         */
        String INVOKE_PATH = "/v1/invoke";
        String REPORT_PATH = "/api/v1/cloud_pc/app/report";
        String USE_CARD_PATH = "/api/v1/cloud_pc/app/use_card";
        String CARD_LIST_PATH = "/api/v1/cloud_pc/app/card_list"; // 卡券页面卡券列表
        /**
         * The '/Android' paths have no version segment; they are still relative and resolve
         * against whichever domain the request uses.
         */
        String PAY_CONFIG_PATH = "/Android/cloudpc_pay_config"; //支付配置信息

        String AUTO_USE_CARD_PATH = "/api/v1/cloud_pc/app/auto_use_card"; // 自动使用卡券
        String IM_AUDIO_PATH = "/api/v1/cloud_pc/app/im_audio"; // 语音接口
        String IM_PROXY_PATH = "/api/v1/cloud_pc/app/im_proxy";
        String GAME_FIND_LIST_PATH = "/api/v2/cloud_pc/app/game/find_list";
        String SERVER_GAME_FIND_PATH = "/api/v2/cloud_pc/server/game/findgame";
        String DISPATCH_LIST_PATH = "/api/v1/cloud_pc/dispatch_list";


        /**
         * 活动接口
         */
        String CARD_ACTIVE_LIST_PATH = "/api/v1/cloud_pc/card_active_list"; // 活动列表
        String VIDEO_STIMULATE_QUEUE_QUERY_PATH = "/api/v1/cloud_pc/app/video_stimulate_queue_query";
        String USER_SIGN_FREE2_PATH = "/api/v1/cloud_pc/app/user_sign_free2"; // 签到
        String USER_TASK_PATH = "/api/v1/cloud_pc/app/user_task";
        /**
         * Extends USER_TASK_PATH with '/reward', so changing that path does not carry over to this
         * one.
         */
        String USER_TASK_REWARD_PATH = "/api/v1/cloud_pc/app/user_task/reward"; // 领取任务奖励
        String CONVERT_CARD_PATH = "/api/v1/cloud_pc/app/convert_card";


        String BEGINNER_GAME_LIST_PATH = "/Android/beginnerGameList";
        String FEEDBACK_CONFIG_LIST_PATH = "/api/v1/cloud_pc/app/feedback_config_list";


        String PRODUCT_LIST_PATH = "/api/v1/cloud_pc/app/product/list";
        String PRODUCT_QUERY_PATH = "/api/v1/cloud_pc/app/product/query";
        String PAY_PATH = "/api/v1/cloud_pc/app/pay";
        String PAY_QUERY_PATH = "/api/v1/cloud_pc/app/pay/query";
        String DEPLANE_APPRAISE_PATH = "/api/v1/cloud_pc/app/deplane_appraise";
        String UPDATE_INFO_PATH = "/Android/updateInfo";
        String HELPER_PATH = "/Android/helper";
        String WINDOWS_CONFIG_PATH = "/Android/windowsConfig";
        String REPORT_DEV_TYPE_TIMEOUT_CONFIG_PATH = "/Android/reportDevTypeTimeOutConfig";
        String VIDEO_CODEC_SW_ACCELERATION_LIST_PATH = "/Android/videoCodecSWAccelerationList";
        String JULIANG_PAY_PATH = "/api/v1/cloud_pc/juliang_pay";
        String PAY_ENTRANCE_APP_PATH = "/api/v1/cloud_pc/app/pay_entrance_app";

        String GAME_LIST_V1_PATH = "/api/v1/cloud_pc/app/game_list";
        String GAME_LIST_PATH = "/api/v2/cloud_pc/app/game/list";
        String GAME_EVALUATE_PATH = "/api/v1/cloud_pc/app/game_evaluate";
        String GAME_EVALUATE_REPLY_PATH = "/api/v1/cloud_pc/app/game_evaluate_reply";

        String GAME_EVALUATE_PRAISE_PATH = "/api/v1/cloud_pc/app/game_evaluate_praise";
        String GAME_EVALUATE_DETAIL_PATH = "/api/v1/cloud_pc/app/game_evaluate_detail";
        String GAME_EVALUATE_LIST_PATH = "/api/v1/cloud_pc/app/game_evaluate_list";
        String GAME_COMMENT_PATH = "/api/v1/cloud_pc/app/game_comment";
        String GAME_COMMENT_LIST_PATH = "/api/v1/cloud_pc/app/game_comment_list";


        String UPLOAD_PATH = "/api/v1/cloud_pc/upload";

        String SERVER_LIST_PATH = "/api/v1/cloud_pc/app/server_list";
        String CONFIG_DETAIL_PATH = "/api/v1/cloud_pc/app/config_detail";
        String CONVERT_CDKEY_PATH = "/api/v1/cloud_pc/app/convert_cdkey";
        String LIST_CHARGE_ORDER_PATH = "/api/v1/cloud_pc/app/list_charge_order";
        String APP_LIST_PATH = "/api/v1/cloud_pc/app/app_list";
        String MACHINE_LIST_PATH = "/api/v1/cloud_pc/app/machine_list";
        String LOGIN_PHONE_PATH = "/api/v1/cloud_pc/app/login_phone";
        String LOGIN_FAST_PATH = "/api/v1/cloud_pc/app/login_fast";
        String LOGIN_OPEN_ID_PATH = "/api/v1/cloud_pc/app/login_open_id";
        String BIND_PHONE_LOGIN_PATH = "/api/v1/cloud_pc/app/bind_phone_login";
        String BIND_PHONE_PATH = "/api/v1/cloud_pc/app/bind_phone";
        String USER_INFO_PATH = "/api/v1/cloud_pc/app/user_info";
        String USER_INFO_UPDATE_PATH = "/api/v1/cloud_pc/app/user_info_update";
        String USER_GOLD_COIN_PATH = "/api/v1/cloud_pc/app/user_gold_coin";
        String NEW_CDK_STATE_PATH = "/Android/new_cdk_state";
        String MOUSE_ABS_EVENT_STATE_PATH = "/Android/mouseAbsEventState";
        String NEW_PKG_PATH = "/api/v1/cloud_pc/app/new_pkg";
        String NEW_WEBRTC_STATE_PATH = "/Android/NewWebRTCState";
        String BANNER_PATH = "/api/v1/cloud_pc/app/banner";
        String JPUSH_MSG_LIST_PATH = "/api/v1/cloud_pc/app/jpush_msg_list";


        String FEEDBACK_REQ_PATH = "/api/v1/cloud_pc/app/feedback_req";
        String CHAT_ROOM_PATH = "/api/v1/cloud_pc/app/chat_room";
        String CHAT_ROOM_LIST_PATH = "/api/v1/cloud_pc/app/chat_room_list";
        String ARTICLE_MESSAGE_LIST_PATH = "/api/v1/cloud_pc/app/article_message_list";
        String COLLECT_ROOM_PATH = "/api/v1/cloud_pc/app/collect_room";
        String FEEDBACK_PATH = "/api/v1/cloud_pc/app/feedback";

        String USER_STORE_OPERATE_PATH = "/api/v1/cloud_pc/app/user_store_operate";

        /**
         * 账号注销
         */
        String CANCELLATION_SUBMIT_PATH = "/api/v1/cloud_pc/app/cancellation/submit";
        String CANCELLATION_CANCEL_PATH = "/api/v1/cloud_pc/app/cancellation/cancel";
        String CANCELLATION_RETRIEVE_PATH = "/api/v1/cloud_pc/app/cancellation/retrieve";

        /**
         * 游戏预约
         */
        String GAME_PREORDER_V2_PATH = "/api/v2/cloud_pc/app/game/game_preorder";
        String GAME_PREORDER_LIST_PATH = "/api/v2/cloud_pc/app/game/game_preorder/list";
        /**
         * Same string as GAME_PREORDER_V2_PATH above; GAME_PREORDERS_PATH below differs only by
         * its final 's' and is a different path.
         */
        String GAME_PREORDER_PATH = "/api/v2/cloud_pc/app/game/game_preorder";
        String GAME_PREORDERS_PATH = "/api/v2/cloud_pc/app/game/game_preorders";
        String PREORD_USERS_PATH = "/api/v2/cloud_pc/app/game/game_preorder/preord_users";
        String PREORD_RECOMMEND_PATH = "/api/v2/cloud_pc/app/game/game_preorder/preord_recommend";

        String TENCENT_GAME_OPERATE_PATH = "/api/v1/cloud_pc/app/tecent_game_operate";

        String USER_BUTTON_KEY_OPERATE_PATH = "/api/v1/cloud_pc/app/user_button_key_operate";


        /**
         * 按键配置
         */
        String HOT_KEY_LIST_PATH = "/api/v1/cloud_pc/app/hot_key/list";
        String HOT_KEY_DETAIL_LIST_PATH = "/api/v1/cloud_pc/app/hot_key_detail/list";
        String HOT_KEY_DETAIL_GET_PATH = "/api/v1/cloud_pc/app/hot_key_detail/get";

        String HOT_KEY_MY_LIST_PATH = "/api/v1/cloud_pc/app/hot_key_detail/my_list";
        String HOT_KEY_UPLOAD_PATH = "/api/v1/cloud_pc/app/hot_key/upload";
        String HOT_KEY_COLLECT_PATH = "/api/v1/cloud_pc/app/hot_key/collect";


        /**
         * 提现明细
         */
        String USER_WITH_DRAW_PATH = "/api/v1/cloud_pc/app/user_with_draw";
        String USER_WITH_DRAW_DETAIL_PATH = "/api/v1/cloud_pc/app/user_with_draw_detail";

        /**
         * 卡券
         */
        String USER_CARD_LIST_PATH = "/api/v1/cloud_pc/app/user_card_list";

        /**
         * 签到
         */
        String USER_SIGN_PATH = "/api/v1/cloud_pc/app/user_sign";

        String USER_RED_PACKAGE_PATH = "/api/v1/cloud_pc/app/user_red_package";

        String GET_USER_RECHARGE_AMOUNT_PATH = "/api/v1/cloud_pc/app/get_user_recharge_amount";


        /**
         * Ends with '/', so a segment joins directly: the prefix plus 'playtop' gives
         * GAME_PLAYTOP_PATH.
         */
        String GAME_PATH_PREFIX = "/api/v2/cloud_pc/app/game/";
        String GAME_PLAYTOP_PATH = "/api/v2/cloud_pc/app/game/playtop";
        String GAME_TYPES_PATH = "/api/v2/cloud_pc/app/game/gametypes";
        String GAME_TAGS_PATH = "/api/v2/cloud_pc/app/game/gametags";
        String GAME_OFTEN_LIST_PATH = "/api/v2/cloud_pc/app/game/game_often_list";
        /**
         * Ends with '/', as does the delete path below, so an appended value such as 12 becomes
         * the last segment: '.../game_collect_list/12'.
         */
        String GAME_COLLECT_LIST_PATH = "/api/v2/cloud_pc/app/game/game_collect_list/";
        String GAME_COLLECT_DELETE_PATH = "/api/v2/cloud_pc/app/game/game_collect_delete/";
        /**
         * Same string as PRODUCT_LIST_PATH; the two are separate constants, so editing one leaves
         * the other unchanged.
         */
        String PRODUCT_LIST_V1_PATH = "/api/v1/cloud_pc/app/product/list";
        String GAME_COLLECT_SEARCH_PATH = "/api/v2/cloud_pc/app/game/game_collect_search";
        String GAME_COLLECT_ADD_PATH = "/api/v2/cloud_pc/app/game/game_collect_add";
        String GAME_ADD_OFTEN_PATH = "/api/v2/cloud_pc/app/game/game_add_often";
        String GAME_COMPILATION_LIST_PATH = "/api/v2/cloud_pc/app/game/compilation/list";
    }

}
