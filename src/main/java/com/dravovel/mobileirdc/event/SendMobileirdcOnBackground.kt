/*
 * Builds a background log event and sends it as webrtc_on_background with code 0. It combines the
 * stored current connection config with the caller's UUID and progress.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcOnBackground(mobileirdcUUId: String, mobileirdcProgress: Int) {
    val params = hashMapOf<String, Any>().apply {
        // If no config is stored, the event carries only the UUID and progress.
        val result = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
        result?.let {
            // serverId is added only alongside a non-empty serverName.
            if (it.serverName.isNotEmpty()) {
                put("serverName", it.serverName)
                put("serverId", it.serverId)
            }
            put("isCloudGame", it.isCloudGame)
            if (it.isCloudGame) {
                put("gameId", it.cloudGameId)
            }
            if (it.hostname.isNotEmpty()) {
                put("hostname", it.hostname)
            }
        }
        put("mobileirdcUUId", mobileirdcUUId)
        put("mobileirdcProgress", mobileirdcProgress)

    }
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "webrtc_on_background",
        0,
        params
    )
}
