/*
 * Turns typed Kotlin arguments into compact JSON text messages for a remote desktop and cloud game
 * session. Most build functions create a fresh root JSONObject, set "cmd" to one of the
 * command-name constants, optionally nest a "body" object with the arguments, and return
 * toString(). Some builders also put "cmd_id" at the root beside "cmd". The gamepad builders
 * instead emit a flat object keyed by "type", with no cmd or body. Several builders read shared
 * state at call time (the token from Config, the channel from ChannelConfig and a cached user
 * record), so those must be set before the call; the object itself keeps no mutable state.
 */
package com.dravovel.mobileirdc.app.manage

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.common.ChannelConfig
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.UserInfoData

import org.json.JSONObject

/**
 * 云电脑消息构建者
 */
object CloudPcMessageBuilder {

    // region 通用字段常量
    const val CMD = "cmd"

    /**
     * BODY is the key of the nested object that carries a command's arguments. Commands with no
     * arguments, such as heartbeat, goodbye, logout, get_session_info and release_session, leave
     * the key out entirely rather than sending an empty object.
     */
    const val BODY = "body"

    /**
     * Builders that set cmd_id put it at the root next to cmd, never inside body.
     * buildCheckDcListWithGroup writes the same key as a string literal rather than through this
     * constant.
     */
    const val CMD_ID = "cmd_id"

    const val CODE = "code"

    /**
     * The report builders write "type" inside body with the string "android", while buildHandshake
     * writes the integer 1 under the same key. TENCENT_type holds this same text but is used as a
     * root key by the gamepad builders.
     */
    const val TYPE = "type"
    // endregion

    // region 可控制字段变量
    const val WIDTH = "width"

    /**
     * WIDTH and HEIGHT are written as plain integers with no range check, both by
     * buildChangeResolution and by buildChangeResolutionBitrate.
     */
    const val HEIGHT = "height"

    const val FPS = "fps"

    /**
     * Both builders that write bps multiply the caller's value by 1000 first. Only
     * buildChangeBitrateBody sends whatever bps the caller placed, unscaled.
     */
    const val BPS = "bps"

    /**
     * Only buildChangeResolutionBitrate writes dynamic_rate, and it passes the caller's integer
     * through unchanged.
     */
    const val DYNAMIC_RATE = "dynamic_rate"
    // endregion

    // region 游戏控制变量
    const val BUTTONS = "buttons"

    /**
     * These keys, together with BUTTONS, make up the seven-field body of game_pad_control.
     * buildGamePadControl always writes all seven, defaulting each to 0.
     */
    const val LEFT_TRIGGER = "left_trigger"

    const val RIGHT_TRIGGER = "right_trigger"

    const val THUMB_LX = "thumb_LX"

    const val THUMB_LY = "thumb_LY"

    const val THUMB_RX = "thumb_RX"

    const val THUMB_RY = "thumb_RY"

    /**
     * The connect, disconnect, axis, key and trigger strings are values for the root "type" key of
     * the flat gamepad messages. They never appear as cmd values.
     */
    const val TENCENT_GAME_PAD_CONNECT = "gamepadconnect"

    const val TENCENT_GAME_PAD_DIS_CONNECT = "gamepaddisconnect"

    const val TENCENT_AXIS_LEFT = "axisleft"

    const val TENCENT_AXIS_RIGHT = "axisright"

    const val TENCENT_GAME_PAD_KEY = "gamepadkey"

    /**
     * "lt" and "rt" mark trigger messages, which carry the trigger amount under "x" and a separate
     * "down" flag.
     */
    const val TENCENT_LT = "lt"

    const val TENCENT_RT = "rt"

    const val TENCENT_type = "type"

    const val TENCENT_KEY = "key"

    const val TENCENT_DOWN = "down"

    const val TENCENT_X = "x"

    const val TENCENT_Y = "y"

    /**
     * Each XINPUT_GAMEPAD value is a distinct single bit (a power of two), so several can be ORed
     * into one buttons mask. For example, A or B gives 4096 or 8192 = 12288. No constant here uses
     * 1024 or 2048.
     */
    const val XINPUT_GAMEPAD_DPAD_UP = 1

    const val XINPUT_GAMEPAD_DPAD_DOWN = 2

    const val XINPUT_GAMEPAD_DPAD_LEFT = 4

    const val XINPUT_GAMEPAD_DPAD_RIGHT = 8

    const val XINPUT_GAMEPAD_START = 16

    const val XINPUT_GAMEPAD_BACK = 32

    const val XINPUT_GAMEPAD_LEFT_THUMB = 64

    const val XINPUT_GAMEPAD_RIGHT_THUMB = 128

    const val XINPUT_GAMEPAD_LEFT_SHOULDER = 256

    const val XINPUT_GAMEPAD_RIGHT_SHOULDER = 512

    const val XINPUT_GAMEPAD_A = 4096

    const val XINPUT_GAMEPAD_B = 8192

    const val XINPUT_GAMEPAD_X = 16384

    const val XINPUT_GAMEPAD_Y = 32768

    /**
     * The TENCENT_KEY_CODE values match the XINPUT values one for one: UP = DPAD_UP = 1 through Y
     * = 32768, SELECT = BACK = 32, LS/RS = the thumb bits and L1/R1 = the shoulder bits. A mask
     * built from either set therefore holds the same bits.
     */
    const val TENCENT_KEY_CODE_UP = 1

    const val TENCENT_KEY_CODE_DOWN = 2

    const val TENCENT_KEY_CODE_LEFT = 4

    const val TENCENT_KEY_CODE_RIGHT = 8

    const val TENCENT_KEY_CODE_START = 16

    const val TENCENT_KEY_CODE_SELECT = 32

    const val TENCENT_KEY_CODE_LS = 64

    const val TENCENT_KEY_CODE_RS = 128

    const val TENCENT_KEY_CODE_L1 = 256

    const val TENCENT_KEY_CODE_R1 = 512

    const val TENCENT_KEY_CODE_A = 4096

    const val TENCENT_KEY_CODE_B = 8192

    const val TENCENT_KEY_CODE_X = 16384

    const val TENCENT_KEY_CODE_Y = 32768

    /**
     * 将按键扫描码转换为手柄按键值，未知按键返回 -1
     */
    fun toXInputButton(scanCode: Int): Int? {
        // Ten fixed scan codes map to single button bits, and none maps to a d-pad bit. Any other
        // code, including 28, 29, 31 and negatives, falls to else and gives -1. Although the
        // return type is nullable, the function never returns null, so callers must test for -1.
        // Example: 25 gives 4096 and 22 gives 16384.
        return when (scanCode) {
            20 -> XINPUT_GAMEPAD_RIGHT_THUMB
            21 -> XINPUT_GAMEPAD_LEFT_THUMB
            22 -> XINPUT_GAMEPAD_X
            23 -> XINPUT_GAMEPAD_Y
            24 -> XINPUT_GAMEPAD_B
            25 -> XINPUT_GAMEPAD_A
            26 -> XINPUT_GAMEPAD_START
            27 -> XINPUT_GAMEPAD_BACK
            30 -> XINPUT_GAMEPAD_LEFT_SHOULDER
            32 -> XINPUT_GAMEPAD_RIGHT_SHOULDER
            else -> -1
        }
    }
    // endregion

    // region 信道字段常量
    const val CLIENT_SESSION = "client_session"

    const val TX_GAME_ID = "tx_game_id"

    const val GAME_ID = "game_id"

    const val TX_GROUP_ID = "tx_group_id"

    const val DC_ID = "dc_id"

    const val USERNAME = "username"

    /**
     * USERNAME, PASSWORD and MODE_PATH appear only in buildStartCloudGameWithLogin, which writes
     * them into body as plain strings.
     */
    const val PASSWORD = "password"

    const val MODE_PATH = "mode_path"
    // endregion

    // region 信道命令
    const val HANDSHAKE = "handshake"

    /**
     * HOSTNAME is used as a body key in request_dev, not as a cmd value. This region mixes command
     * names with body keys such as USER_ID, TOKEN, UID, CHANNEL, PHONE and the mouse fields.
     */
    const val HOSTNAME = "hostname"

    const val HEARTBEAT = "heartbeat"

    const val GOODBYE = "goodbye"

    const val REQUEST_LAST_DEV = "request_last_dev"

    const val REQUEST_DEV = "request_dev"

    const val UNEXPECT = "unexpect"

    const val REBOOT_AND_RELEASE = "reboot_and_release"

    const val GET_SESSION_INFO = "get_session_info"

    const val TELL_ME = "tell_me"

    const val USE_FAST_QUEUE_PROP = "use_fast_queue_prop"

    const val LOGIN = "login"

    const val USER_ID = "user_id"

    const val TOKEN = "token"

    const val LOGOUT = "logout"

    const val CREATE_DESKTOP = "create_desktop"

    const val UID = "uid"

    const val NEW_WEBRTC = "new_webrtc"

    const val CHANGE_RESOLUTION = "change_resolution"

    const val REPORT_DEV_TYPE = "report_dev_type"

    const val CHANNEL = "channel"

    const val REPORT_USER_INFO = "report_user_info"

    const val PHONE = "phone"

    const val CHANGE_BITRATE = "change_bitrate"

    const val MOUSE_EVENT = "mouse_event"

    const val IS_LEFT = "is_left"

    const val IS_KEY_DOWN = "is_key_down"

    const val POS_X = "pos_x"

    const val POS_Y = "pos_y"

    const val MOUSE_ABS_EVENT = "mouse_abs_event"

    /**
     * MOUSE_EVENT_2 and MOUSE_ABS_EVENT_2 carry the same three button flags and coordinates. Only
     * the abs variant adds the two relative-axis flags.
     */
    const val MOUSE_EVENT_2 = "mouse_event_2"

    const val IS_LEFT_KEY_DOWN = "is_left_keydown"

    const val IS_RIGHT_KEY_DOWN = "is_right_keydown"

    const val IS_MIDDLE_KEY_DOWN = "is_middle_keydown"

    const val MOUSE_ABS_EVENT_2 = "mouse_abs_event_2"

    const val KEY_EVENT = "key_event"

    const val KEYBOARD = "keyboard"

    /**
     * The mixed-case value is sent exactly as written, so the receiver must match it with this
     * capitalisation.
     */
    const val JOYPAD_KEYBOARD = "JOYPAD_keyboard"

    const val SET_DEV_FREE_TIMEOUT = "set_dev_free_timeout"

    const val COMMAND_LINE = "command_line"

    const val COMMAND = "command"

    /**
     * The constant's name differs from its value. What goes on the wire is "restart_cloud_game".
     */
    const val RESTART_GAME = "restart_cloud_game"

    const val FROZEN_QUEUE_STATUS = "frozen_queue_status"

    const val IS_FROZEN_QUEUE = "is_frozen_queue"

    const val GAME_PAD_CONTROL = "game_pad_control"

    const val OSS_CHECK_CHANGE_FILE = "oss_check_change_file"

    const val CHANGE_OSS_ARCHIVE_STATUS = "change_oss_archive_status"

    const val RELEASE_SESSION = "release_session"

    const val START_FC_GAME = "start_fc_game"

    const val MOUSE_STATUS = "mouse_status"

    const val MOUSE_WHEEL = "mouse_wheel"

    const val WHEEL_VALUE = "wheel_value"

    const val ON_QUEUE = "on_queue"
    // endregion

    // region 信令命令
    const val CLOUDPC_LOADING = "cloudpc_loading"

    /**
     * buildStartCloudGame and buildStartCloudGameWithLogin both send this cmd but with different
     * body shapes: a numeric id turned into a string in one, and a caller-supplied string plus
     * credentials in the other.
     */
    const val START_CLOUD_GAME = "start_cloud_game"

    const val CREATE_SESSION = "create_session"

    const val TX_GET_HISTORY_SESSION = "tx_get_history_session"

    const val UPLOAD_FILE_ACTION = "oss_upload_file"

    const val DC_LIST = "dc_list"

    const val GAME_NOTIFICATION = "game_notification"

    const val DEV_SUCCESS = "dev_success"

    const val CHECK_DC_LIST = "check_dc_list"

    const val SPEED_SWITCH = "speed_switch"

    const val TOO_LONG_NOT_CONTROL = "too_long_not_control"

    const val DESKTOP_LOST = "desktop_lost"

    const val RUN_OUT_OF_TIME = "run_out_of_time"

    const val FROM_CHANNEL = "from_channel"

    const val ONTRIAL = "ontrial"
    // endregion

    // region 信道消息构建
    /**
     * 构建握手消息
     *
     * @param isCloudPc 是否云pc
     * @param gameId 游戏id
     *
     * @return 握手消息
     */
    fun buildHandshake(isCloudPc: Boolean, gameId: Int = 0): String {
        // Every builder starts from a new JSONObject, so no message carries fields over from an
        // earlier call.
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, HANDSHAKE)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put("dev", "android")
        bodyJsonObject.put("type", 1)
        // The flag is the inverse of the parameter. isCloudPc = true sends is_cloud_game = false,
        // and false sends true.
        bodyJsonObject.put("is_cloud_game", if (isCloudPc) false else true)
        // Zero and negative values, including the default, leave game_id out entirely. For
        // example, gameId = 7 adds "game_id":7 as a number, while gameId = 0 adds no key.
        if (gameId > 0) {
            bodyJsonObject.put(GAME_ID, gameId)
        }
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 构建握手消息
     *
     * @param token token
     * @param userId userId
     * @param platform platform
     * @param business business
     * @param cmdId cmdId
     *
     * @return 握手消息
     */
    fun buildHandshakeWithToken(
        token: String,
        userId: String,
        platform: String = "android",
        business: Int,
        cmdId: Int = 9999
    ): String {
        // Token, user id, platform and business go in body, while cmd_id sits at the root.
        // business has no default but follows a defaulted parameter, so a positional call must
        // also supply platform; otherwise business must be passed by name.
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, HANDSHAKE)
        // cmd_id 放在 root 层级（与 cmd 同级），不是 body 内字段
        rootJsonObject.put(CMD_ID, cmdId)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(TOKEN, token)
        bodyJsonObject.put(USER_ID, userId)
        bodyJsonObject.put("platform", platform)
        bodyJsonObject.put("business", business)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 构建心跳消息
     *
     * @param cmdId 命令 ID
     *
     * @return 心跳消息
     */
    fun buildHeartbeat(cmdId: Int = 9999): String {
        // A heartbeat carries only cmd and cmd_id. The default id 9999 is shared with goodbye, the
        // token handshake and both DC-list builders, so messages built with the default cannot be
        // told apart by cmd_id.
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, HEARTBEAT)
        rootJsonObject.put(CMD_ID, cmdId)
        return rootJsonObject.toString()
    }

    /**
     * 构建告别消息
     *
     * @param cmdId 命令 ID
     *
     * @return 告别消息
     */
    fun buildGoodbye(cmdId: Int = 9999): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, GOODBYE)
        rootJsonObject.put(CMD_ID, cmdId)
        return rootJsonObject.toString()
    }

    /**
     * 构建查询最后一次设备消息
     *
     * @param uid 设备 ID
     *
     * @return 查询最后一次设备消息
     */
    fun buildRequestLastDev(uid: Long): String {
        // uid is a Long and goes into body as a JSON number. buildRequestDev adds hostname beside
        // it.
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, REQUEST_LAST_DEV)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(UID, uid)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 构建指定设备消息
     *
     * @param uid 设备 ID
     * @param hostName 主机名
     *
     * @return 指定设备消息
     */
    fun buildRequestDev(uid: Long, hostName: String): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, REQUEST_DEV)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(UID, uid)
        bodyJsonObject.put(HOSTNAME, hostName)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 构建获取会话信息消息
     *
     * @return 获取会话信息消息
     */
    fun buildGetSessionInfo(): String {
        // No body is attached. The message is just the cmd.
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, GET_SESSION_INFO)
        return rootJsonObject.toString()
    }

    /**
     * 构建告诉我消息
     *
     * @param phone 用户手机号
     *
     * @return 告诉我消息
     */
    fun buildTellMe(phone: String): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, TELL_ME)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(PHONE, phone)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 构建使用快速队列属性消息
     *
     * @param token token
     * @param userId userId
     *
     * @return 使用快速队列属性消息
     */
    fun buildUseFastQueueProp(token: String, userId: String): String {
        // Here token and user id come from the caller, whereas buildLogin reads both from shared
        // state.
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, USE_FAST_QUEUE_PROP)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(TOKEN, token)
        bodyJsonObject.put(USER_ID, userId)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 构建登录消息
     *
     * @return 登录消息
     */
    fun buildLogin(): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, LOGIN)

        // Reads the cached user record stored under "user_info_data" using
        // AppConfig.userInfoCreator. If no record is cached, userInfoData is null and user_id is
        // sent as an empty string rather than left out.
        val userInfoData: UserInfoData? = CacheDoubleStaticUtils.getParcelable("user_info_data", AppConfig.userInfoCreator)
        val userId = userInfoData?.userId ?: ""

        val bodyJsonObject = JSONObject()
        // The token is read from Config when the message is built, so it reflects whatever is
        // stored at that moment. buildSetDevFreeTimeout and buildChangeOssArchiveStatus read it
        // the same way.
        bodyJsonObject.put(TOKEN, Config.getToken())
        bodyJsonObject.put(USER_ID, userId)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 构建登出消息
     *
     * @return 登出消息
     */
    fun buildLogout(): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, LOGOUT)
        return rootJsonObject.toString()
    }

    /**
     * 构建试玩消息
     *
     * @return 试玩消息
     */
    fun buildOnTrial(): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, ONTRIAL)
        return rootJsonObject.toString()
    }

    /**
     * 构建创建桌面消息
     *
     * @param uid 设备 ID
     * @param newWebRTCState 是否新 WebRTC 版本
     *
     * @return 创建桌面消息
     */
    fun buildCreateDesktop(uid: Long, newWebRTCState: Boolean = false): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, CREATE_DESKTOP)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(UID, uid)
        // new_webrtc is always present and is false unless the caller passes true.
        bodyJsonObject.put(NEW_WEBRTC, newWebRTCState)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 构建报告设备类型消息
     *
     * @param userId 用户 ID
     * @param registerDay 注册天数
     * @param registerChannel 注册渠道
     * @param registerPlatform 注册平台
     *
     * @return 报告设备类型消息
     */
    fun buildReportDevType(
        userId: String, registerDay: Long,
        registerChannel: String, registerPlatform: String,
    ): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, REPORT_DEV_TYPE)

        val bodyJsonObject = JSONObject()
        // type is the fixed string "android", and channel comes from ChannelConfig rather than
        // from a parameter. registerDay is a Long here but an Int in buildReportUserInfo; both
        // serialise as JSON numbers.
        bodyJsonObject.put(TYPE, "android")
        bodyJsonObject.put(USER_ID, userId)
        bodyJsonObject.put(CHANNEL, ChannelConfig.getChannel())
        bodyJsonObject.put("register_day", registerDay)
        bodyJsonObject.put("register_channel", registerChannel)
        bodyJsonObject.put("register_platform", registerPlatform)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 构建报告用户信息消息
     *
     * @param phone 手机号
     * @param user_id 用户 ID
     * @param vip_level VIP 等级
     * @param register_day 注册天数
     * @param register_channel 注册渠道
     * @param register_platform 注册平台
     *
     * @return 报告用户信息消息
     */
    fun buildReportUserInfo(
        phone: String, user_id: String, vip_level: Int,
        register_day: Int, register_channel: String,
        register_platform: String
    ): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, REPORT_USER_INFO)

        val bodyJsonObject = JSONObject()
        // Writes the same keys as buildReportDevType, plus phone and vip_level, with channel again
        // taken from ChannelConfig.
        bodyJsonObject.put(TYPE, "android")
        bodyJsonObject.put(PHONE, phone)
        bodyJsonObject.put(USER_ID, user_id)
        bodyJsonObject.put("vip_level", vip_level)
        bodyJsonObject.put("register_day", register_day)
        bodyJsonObject.put("register_channel", register_channel)
        bodyJsonObject.put("register_platform", register_platform)
        bodyJsonObject.put(CHANNEL, ChannelConfig.getChannel())
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 构建改变码率fps消息
     *
     * @param fps 帧率
     * @param bps 码率（乘以 1000 后发送）
     *
     * @return 改变码率fps消息
     */
    fun buildChangeBitrate(fps: Int, bps: Int): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, CHANGE_BITRATE)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(FPS, fps)
        // Kotlin Int multiplication is unchecked. bps = 13000 becomes 13000000, matching the
        // example in buildChangeResolutionBitrate's doc, but any bps above 2147483 overflows and
        // wraps to a wrong or negative value.
        bodyJsonObject.put(BPS, bps * 1000)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * JSON Body 方式改变码率/fps
     *
     * @param jsonObject 作为 body 原样发送的 JSON Object
     *
     * @return 改变码率消息
     */
    fun buildChangeBitrateBody(jsonObject: JSONObject): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, CHANGE_BITRATE)
        // The caller's object becomes body with no scaling. Because toString runs before return,
        // later edits to that object do not change the returned text.
        rootJsonObject.put(BODY, jsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 鼠标按下抬起消息
     *
     * @param isLeftKey 是否左键
     * @param isKeyDown 是否按下
     * @param posX X坐标
     * @param posY Y坐标
     *
     * @return 鼠标按下抬起消息
     */
    fun buildMouseAbsEvent(isLeftKey: Boolean, isKeyDown: Boolean, posX: Int, posY: Int): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, MOUSE_ABS_EVENT)

        val bodyJsonObject = JSONObject()
        // One boolean chooses the button and another chooses press or release, so this form cannot
        // describe a middle button. Coordinates are sent as given, with no scaling.
        bodyJsonObject.put(IS_LEFT, isLeftKey)
        bodyJsonObject.put(IS_KEY_DOWN, isKeyDown)
        bodyJsonObject.put(POS_X, posX)
        bodyJsonObject.put(POS_Y, posY)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 鼠标按下抬起消息
     *
     * @param isLeftKeyDown 是否左键
     * @param isRightKeyDown 是否右键
     * @param isMiddleKeyDown 是否中键
     * @param posX X坐标
     * @param posY Y坐标
     *
     * @return 鼠标按下抬起消息
     */
    fun buildMouseEvent2(
        isLeftKeyDown: Boolean, isRightKeyDown: Boolean,
        isMiddleKeyDown: Boolean, posX: Int, posY: Int
    ): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, MOUSE_EVENT_2)

        val bodyJsonObject = JSONObject()
        // The three button flags are independent, so any combination, including all true or all
        // false, is sent as given alongside the coordinates.
        bodyJsonObject.put(IS_LEFT_KEY_DOWN, isLeftKeyDown)
        bodyJsonObject.put(IS_RIGHT_KEY_DOWN, isRightKeyDown)
        bodyJsonObject.put(IS_MIDDLE_KEY_DOWN, isMiddleKeyDown)
        bodyJsonObject.put(POS_X, posX)
        bodyJsonObject.put(POS_Y, posY)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 鼠标按下抬起消息2
     *
     * @param isLeftKeyDown 是否左键
     * @param isRightKeyDown 是否右键
     * @param isMiddleKeyDown 是否中键
     * @param posX X坐标
     * @param posY Y坐标
     * @param is_x_relative 是否相对坐标
     * @param is_y_relative 是否相对坐标
     *
     * @return 鼠标按下抬起消息
     */
    fun buildMouseAbsEvent2(
        isLeftKeyDown: Boolean, isRightKeyDown: Boolean, isMiddleKeyDown: Boolean,
        posX: Int, posY: Int, is_x_relative: Boolean = false, is_y_relative: Boolean = false
    ): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, MOUSE_ABS_EVENT_2)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(IS_LEFT_KEY_DOWN, isLeftKeyDown)
        bodyJsonObject.put(IS_RIGHT_KEY_DOWN, isRightKeyDown)
        bodyJsonObject.put(IS_MIDDLE_KEY_DOWN, isMiddleKeyDown)
        bodyJsonObject.put(POS_X, posX)
        bodyJsonObject.put(POS_Y, posY)
        // Both relative flags default to false, so by default posX and posY are sent as absolute
        // positions. Each axis can be made relative on its own.
        bodyJsonObject.put("is_x_relative", is_x_relative)
        bodyJsonObject.put("is_y_relative", is_y_relative)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 鼠标滚轮消息
     *
     * @param wheelValue 滚轮值
     *
     * @return 鼠标滚轮消息
     */
    fun buildMouseWheel(wheelValue: Int): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, MOUSE_WHEEL)

        val bodyJsonObject = JSONObject()
        // The wheel value is sent unchanged, sign included, with no clamping.
        bodyJsonObject.put(WHEEL_VALUE, wheelValue)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 键盘事件消息
     *
     * @param keyboardEventJsonObject 键盘事件，作为 body 原样发送
     *
     * @return 键盘事件消息
     */
    fun buildKeyEvent(keyboardEventJsonObject: JSONObject): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, KEY_EVENT)
        // The caller's keyboard object is attached as body unchanged, and the text is fixed at
        // return.
        rootJsonObject.put(BODY, keyboardEventJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 设置设备空闲超时
     *
     * @return 设置设备空闲时间
     */
    fun buildSetDevFreeTimeout(vip_level: Int, duration: Int): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, SET_DEV_FREE_TIMEOUT)

        val bodyJsonObject = JSONObject()
        // The token comes from Config, while vip_level and duration are written as numbers from
        // the arguments.
        bodyJsonObject.put(TOKEN, Config.getToken())
        bodyJsonObject.put("vip_level", vip_level)
        bodyJsonObject.put("duration", duration)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 打开游戏
     *
     * @return 打开游戏
     *
     * {"cmd":"start_cloud_game","body":{"game_id":"5"}}
     */
    fun buildStartCloudGame(gameId: Int): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, START_CLOUD_GAME)

        val bodyJsonObject = JSONObject()
        // The id is turned into a string, so 5 is sent as "game_id":"5". buildHandshake and
        // buildCheckDcList send game_id as a number instead.
        bodyJsonObject.put(GAME_ID, "$gameId")
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 执行 cmd
     *
     * @return cmd消息体
     *
     * {"cmd":"command_line","body":{"command":"taskmgr.exe"}}
     */
    fun buildCommandLine(): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, COMMAND_LINE)

        val bodyJsonObject = JSONObject()
        // The command text is fixed, and callers cannot choose it.
        bodyJsonObject.put(COMMAND, "taskmgr.exe")
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 重启云游戏业务
     *
     * @return 重启云游戏业务
     *
     * {"cmd":"restart_cloud_game"}
     */
    fun buildRestartCloudGame(): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, RESTART_GAME)
        return rootJsonObject.toString()
    }

    /**
     * 设置是否冻结队列位置
     *
     * @return 冻结队列状态消息
     *
     * {"cmd":"frozen_queue_status","body":{"is_frozen_queue":false}}
     */
    fun buildFrozenQueueStatus(isFrozen: Boolean): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, FROZEN_QUEUE_STATUS)

        val bodyJsonObject = JSONObject()
        // The boolean is written under is_frozen_queue as given.
        bodyJsonObject.put(IS_FROZEN_QUEUE, isFrozen)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 云游戏手柄
     *
     * @return 手柄控制消息
     *
     * { "cmd": "game_pad_control",
     *   "body": {
     *     "buttons": 4096, // buttons
     *     "left_trigger": 0,
     *     "right_trigger": 0,
     *     "thumb_LX": 0,
     *     "thumb_LY": 0,
     *     "thumb_RX": 0,
     *     "thumb_RY": 0
     *   }
     * }
     */
    fun buildGamePadControl(
        buttons: Int = 0,
        leftTrigger: Int = 0,
        rightTrigger: Int = 0,
        thumbLX: Int = 0,
        thumbLY: Int = 0,
        thumbRX: Int = 0,
        thumbRY: Int = 0
    ): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, GAME_PAD_CONTROL)

        val bodyJsonObject = JSONObject()
        // All seven fields are always present, unspecified ones as 0, and no ranges are checked.
        // For example, buildGamePadControl(buttons = XINPUT_GAMEPAD_A or XINPUT_GAMEPAD_B) sends
        // buttons 12288 with triggers and sticks at 0.
        bodyJsonObject.put(BUTTONS, buttons)
        bodyJsonObject.put(LEFT_TRIGGER, leftTrigger)
        bodyJsonObject.put(RIGHT_TRIGGER, rightTrigger)
        bodyJsonObject.put(THUMB_LX, thumbLX)
        bodyJsonObject.put(THUMB_LY, thumbLY)
        bodyJsonObject.put(THUMB_RX, thumbRX)
        bodyJsonObject.put(THUMB_RY, thumbRY)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 检测云端存档文件变化
     *
     * @return 检测存档文件消息
     *
     * {"cmd":"oss_check_change_file"}
     */
    fun buildOssCheckChangeFile(): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, OSS_CHECK_CHANGE_FILE)
        return rootJsonObject.toString()
    }

    /**
     * 切换存档状态
     *
     * @return 切换存档状态消息
     *
     * { cmd: "change_oss_archive_status",
     *    body: {
     *      token: "xxxxx",
     *      is_open: true
     *    }
     * }
     */
    fun buildChangeOssArchiveStatus(is_open: Boolean): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, CHANGE_OSS_ARCHIVE_STATUS)

        val bodyJsonObject = JSONObject()
        // The token is read from Config at build time, next to the caller's is_open flag.
        bodyJsonObject.put(TOKEN, Config.getToken())
        bodyJsonObject.put("is_open", is_open)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 释放会话
     *
     * @return 释放会话消息
     *
     * { cmd: "release_session" }
     */
    fun buildReleaseSession(): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, RELEASE_SESSION)
        return rootJsonObject.toString()
    }

    /**
     * 打开 FC 版本游戏
     *
     * @return 打开 FC 游戏消息
     *
     * {
     *   "cmd": "start_fc_game",
     *   "body": {
     *     "phone": "xxxxx",
     *     "game_name": "xxxxx",
     *     "video_codec": "VP8"
     *   }
     * }
     */
    fun buildStartFcGame(phone: String, gameName: String): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, START_FC_GAME)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(PHONE, phone)
        bodyJsonObject.put("game_name", gameName)
        // video_codec is always "VP8". Only phone and game_name come from the caller.
        bodyJsonObject.put("video_codec", "VP8")
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 带登录信息的启动游戏
     *
     * @return 启动游戏消息，内含账号密码信息
     *
     * {
     *   "cmd": "start_cloud_game",
     *   "body": {
     *     "game_id": "xxx",
     *     "username": "xxxxx",
     *     "password": "xxxxx",
     *     "mode_path": "xxxxx"
     *   }
     * }
     */
    fun buildStartCloudGameWithLogin(gameId: String, username: String, password: String, modePath: String): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, START_CLOUD_GAME)

        val bodyJsonObject = JSONObject()
        // game_id is the caller's string, passed through unchanged here. The username, password
        // and mode path travel in the same body as plain strings.
        bodyJsonObject.put(GAME_ID, gameId)
        bodyJsonObject.put(USERNAME, username)
        bodyJsonObject.put(PASSWORD, password)
        bodyJsonObject.put(MODE_PATH, modePath)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 调整分辨率及码率
     *
     * @return 调整分辨率及码率
     *
     * {
     *   "cmd": "change_bitrate",
     *   "body": {
     *     "width": 1080,
     *     "height": 1920,
     *     "fps": 60,
     *     "bps": 13000000,
     *     "dynamic_rate":1
     *   }
     * }
     */
    fun buildChangeResolutionBitrate(
        width: Int, height: Int, fps: Int,
        bps: Int, dynamicRate: Int
    ): String {
        val rootJsonObject = JSONObject()
        // This uses change_bitrate, not change_resolution, so width, height, fps, bps and
        // dynamic_rate travel in one message. bps is scaled and overflows exactly as in
        // buildChangeBitrate.
        rootJsonObject.put(CMD, CHANGE_BITRATE)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(WIDTH, width)
        bodyJsonObject.put(HEIGHT, height)
        bodyJsonObject.put(FPS, fps)
        bodyJsonObject.put(BPS, bps * 1000) // 传入值乘以 1000 后发送
        bodyJsonObject.put(DYNAMIC_RATE, dynamicRate)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 调整分辨率
     *
     * @return 调整分辨率消息
     *
     * { "cmd":"change_resolution",
     *   "body":{
     *    "width":1024,
     *    "height":768
     *   }
     * }
     */
    fun buildChangeResolution(width: Int, height: Int): String {
        val rootJsonObject = JSONObject()
        // change_resolution carries only width and height, with no rate fields.
        rootJsonObject.put(CMD, CHANGE_RESOLUTION)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(WIDTH, width)
        bodyJsonObject.put(HEIGHT, height)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 手柄键盘输入
     *
     * @param keyboard 键盘键值，默认为0
     * @return JOYPAD_keyboard 消息
     *
     * { "cmd": "JOYPAD_keyboard",
     *   "body": { "keyboard": 0 }
     * }
     */
    fun buildJoypadKeyboard(keyboard: Int = 0): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, JOYPAD_KEYBOARD)

        val bodyJsonObject = JSONObject()
        // keyboard defaults to 0 and is sent as given.
        bodyJsonObject.put(KEYBOARD, keyboard)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 创建会话
     */
    fun buildCreateSession(txGameId: String, gameId: String, clientSession: String): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, CREATE_SESSION)

        val bodyJsonObject = JSONObject()
        // All three fields are strings, and there is no cmd_id.
        bodyJsonObject.put(TX_GAME_ID, txGameId)
        bodyJsonObject.put(GAME_ID, gameId)
        bodyJsonObject.put(CLIENT_SESSION, clientSession)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 获取历史会话
     */
    fun buildTxGetHistorySession(txGameId: String, clientSession: String): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, TX_GET_HISTORY_SESSION)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(TX_GAME_ID, txGameId)
        bodyJsonObject.put(CLIENT_SESSION, clientSession)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 检查 DC 列表
     */
    fun buildCheckDcListWithGroup(cmdId: Int = 9999, dcId: Int, txGroupId: String, tvGameId: String): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, CHECK_DC_LIST)
        // The literal "cmd_id" equals CMD_ID. game_id is fixed at 0 and tvGameId goes under
        // tx_game_id. cmdId is a defaulted first parameter before required ones, so positional
        // callers must pass it to reach dcId.
        rootJsonObject.put("cmd_id", cmdId)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(GAME_ID, 0)
        bodyJsonObject.put(DC_ID, dcId)
        bodyJsonObject.put(TX_GROUP_ID, txGroupId)
        bodyJsonObject.put(TX_GAME_ID, tvGameId)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }

    /**
     * 检查 DC 列表（只 gameId）
     */
    fun buildCheckDcList(cmdId: Int = 9999, gameId: Int = 0): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(CMD, CHECK_DC_LIST)
        // Both arguments have defaults, so buildCheckDcList() yields cmd "check_dc_list", cmd_id
        // 9999 and a body holding game_id 0.
        rootJsonObject.put(CMD_ID, cmdId)

        val bodyJsonObject = JSONObject()
        bodyJsonObject.put(GAME_ID, gameId)
        rootJsonObject.put(BODY, bodyJsonObject)
        return rootJsonObject.toString()
    }
    // endregion

    // region 手柄消息构建

    /**
     * 手柄连接消息
     */
    fun buildGamepadConnect(): String {
        val rootJsonObject = JSONObject()
        // Gamepad messages are flat. The root holds "type" plus any fields, with no cmd or body,
        // so receivers cannot parse them like the channel messages.
        rootJsonObject.put(TENCENT_type, TENCENT_GAME_PAD_CONNECT)
        return rootJsonObject.toString()
    }

    /**
     * 手柄断开消息
     */
    fun buildGamepadDisconnect(): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(TENCENT_type, TENCENT_GAME_PAD_DIS_CONNECT)
        return rootJsonObject.toString()
    }

    /**
     * 手柄按键消息
     */
    fun buildGamepadKey(key: Int, down: Boolean): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(TENCENT_type, TENCENT_GAME_PAD_KEY)
        // key is an integer and down a boolean, both at the root beside type.
        rootJsonObject.put(TENCENT_KEY, key)
        rootJsonObject.put(TENCENT_DOWN, down)
        return rootJsonObject.toString()
    }

    /**
     * 左摇杆消息
     */
    fun buildAxisLeft(x: Int, y: Int): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(TENCENT_type, TENCENT_AXIS_LEFT)
        // x and y are sent as given, with no range check or clamping. buildAxisRight has the same
        // shape.
        rootJsonObject.put(TENCENT_X, x)
        rootJsonObject.put(TENCENT_Y, y)
        return rootJsonObject.toString()
    }

    /**
     * 右摇杆消息
     */
    fun buildAxisRight(x: Int, y: Int): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(TENCENT_type, TENCENT_AXIS_RIGHT)
        rootJsonObject.put(TENCENT_X, x)
        rootJsonObject.put(TENCENT_Y, y)
        return rootJsonObject.toString()
    }

    /**
     * 左扳机消息
     */
    fun buildLeftTrigger(x: Int, down: Boolean): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(TENCENT_type, TENCENT_LT)
        // The trigger amount x and the down flag are both sent, and nothing checks that they
        // agree. buildRightTrigger is identical apart from type.
        rootJsonObject.put(TENCENT_X, x)
        rootJsonObject.put(TENCENT_DOWN, down)
        return rootJsonObject.toString()
    }

    /**
     * 右扳机消息
     */
    fun buildRightTrigger(x: Int, down: Boolean): String {
        val rootJsonObject = JSONObject()
        rootJsonObject.put(TENCENT_type, TENCENT_RT)
        rootJsonObject.put(TENCENT_X, x)
        rootJsonObject.put(TENCENT_DOWN, down)
        return rootJsonObject.toString()
    }
    // endregion

    // region 信令消息构建

    /**
     * 构建云端保存文件消息
     *
     * @return 云端保存文件消息
     */
    fun buildOssUploadFile(): String {
        val rootJsonObject = JSONObject()
        // oss_upload_file carries no body.
        rootJsonObject.put(CMD, UPLOAD_FILE_ACTION)
        return rootJsonObject.toString()
    }
    // endregion

    /**
     * Base64 编码
     *
     * @param byteArray 待编码的字节数组
     *
     * @return Base64 编码后的字符串
     */
    fun base64Encode(byteArray: ByteArray): String = EncodeUtils.base64Encode2String(byteArray)

    /**
     * The message is encoded to UTF-8 bytes and then to Base64. For example, "{}" is bytes 0x7B
     * 0x7D, which becomes "e30=". Non-ASCII characters take several bytes each.
     */
    fun encodeMessageBase64(message: String): String = base64Encode(message.toByteArray(Charsets.UTF_8))
}
