package com.dravovel.mobileirdc.data.common

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils

/**
 * Runtime config and the current user's session values. Server values are read back from where
 * they are stored: the token and server switches from SPStaticUtils, the user from the cached
 * "user_info_data", the push registration id from JPush.
 */
object Config {

    /** Channel of the pay entrance opened for buying a game's own version. */
    const val 福利课渠道 = "fulike"

    fun getToken(): String = SPStaticUtils.getString("token")

    /** Empty while no user is cached. */
    fun getUserId(): String =
        CacheDoubleStaticUtils.getParcelable("user_info_data", AppConfig.userInfoCreator)?.userId ?: ""

    fun getAbVersion(): String = SPStaticUtils.getString("ab_version")

    /** Empty until JPush has registered this device. */
    fun getRegistrationId(): String = JPushInterface.getRegistrationID(Utils.getApp())

    fun getPayEntranceConfig(): String = SPStaticUtils.getString("pay_entrance_config")

    fun getHangupParam(): String = SPStaticUtils.getString("hangup_param")

    fun isAdEnabled(): Boolean = SPStaticUtils.getBoolean("ad_enabled")

    /** Directory of the saved keyboard config files, ending with a separator. */
    fun getKeyboardConfigDir(): String = Utils.getApp().filesDir.path + "/keyboard_config/"

    /** Where a new app version is downloaded to. */
    fun getApkDownloadPath(): String = Utils.getApp().cacheDir.path + "/update.apk"

    /** Directory of the app's .txt log files, as written by LogUtils. */
    val APP_LOG_PATH: String
        get() = LogUtils.getConfig().dir
}
