/*
 * Singleton PushHelper backed by the JPush SDK. Clearing notifications delegates to JPush, while
 * init sets JPush debug logging, starts JPush, and then initializes the Heytap push manager with
 * the same debug flag.
 */
package com.zalrino.lib_push.jpush

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.heytap.msp.push.HeytapPushManager
import com.vivo.push.PushClient

object JPushHelper:PushHelper {

    const val TAG = "JIGUANG-JPush"

    override fun clearNotifications(context: Context) {
        JPushInterface.clearAllNotifications(context)
    }

    override fun init(context: Context, debug: Boolean) {
        JPushInterface.setDebugMode(debug)    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(context)     // 初始化 JPush

        //OPPO手机
        HeytapPushManager.init(context, debug)

        // Debug diagnostics: the messages are built but not output
        if (debug) {
            // Runs after both inits above, reading the JPush registration ID and the vivo and
            // Heytap channel status.
            val registrationIdMessage = "RegistrationID: ${JPushInterface.getRegistrationID(context)}"
            val vivoSupportMessage = "是否支持VIVO厂商通道: ${PushClient.getInstance(context).isSupport}"
            val vivoRegIdMessage = "VIVO regId: ${PushClient.getInstance(context).regId}"
            val oppoSupportMessage = "是否支持OPPO厂商通道: ${HeytapPushManager.isSupportPush()}"
        }
    }

}
