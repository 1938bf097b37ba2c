/*
 * Reports a mobileirdc_reconnect log event with code 0. Its params carry the caller's
 * connection-state flags, retry count and UUID.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcReconnectLog(
    onFirstFrameRenderedSuccess: Boolean,
    requestReportDevTypeState: Boolean,
    currentIsCloudGame: Boolean,
    cloudGameStartState: Boolean,
    currentTrTryConnectCount: Int,
    mobileirdcUUId: String
) {
    val params = hashMapOf<String, Any>().apply {
        put("onFirstFrameRenderedSuccess", onFirstFrameRenderedSuccess)
        put("requestReportDevTypeState", requestReportDevTypeState)
        put("currentIsCloudGame", currentIsCloudGame)
        put("cloudGameStartState", cloudGameStartState)
        put("currentTrTryConnectCount", currentTrTryConnectCount)
        put("mobileirdcUUId", mobileirdcUUId)
        // room_hostname is read from the cache under reconnect_hostname. It falls back to an empty
        // string when nothing is cached, so the key is always present.
        put(
            "room_hostname", CacheDoubleStaticUtils.getString(
                "reconnect_hostname", ""
            )
        )
    }

    HttpRequestManger.instanceDelegate.sendLogEvent(
        "mobileirdc_reconnect",
        0,
        params
    )
}
