/*
 * Reports the ICE connected state as a webrtc_on_ice_connected_state event of type 0, using the
 * same config fields as sendOnIceCandidate.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendOnIceConnectedState(mobileirdcUUId: String, iceConnectedState: Boolean) {
    val reportData = hashMapOf<String, Any>()
    val config =
        AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    // With no stored config, only the session id and the state are sent.
    config?.let {
        if (it.serverName.isNotEmpty()) {
            reportData["serverName"] = it.serverName
            reportData["serverId"] = it.serverId
        }
        reportData["isCloudGame"] = it.isCloudGame
        if (it.isCloudGame) {
            reportData["gameId"] = it.cloudGameId
        }
        if (it.hostname.isNotEmpty()) {
            reportData["hostname"] = it.hostname
        }
    }
    reportData["mobileirdcUUId"] = mobileirdcUUId
    // The boolean is stored as-is, so both true and false transitions are reported.
    reportData["iceConnectedState"] = iceConnectedState
    HttpRequestManger.instanceDelegate.sendLogEvent("webrtc_on_ice_connected_state", 0, reportData)
}
