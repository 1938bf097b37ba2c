/*
 * Reports each ICE candidate as a webrtc_on_ice_candidate event of type 0, tagged with the session
 * id and any stored connect config fields.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import org.webrtc.IceCandidate

suspend fun sendOnIceCandidate(mobileirdcUUId: String, iceCandidate: IceCandidate?) {
    val reportData = hashMapOf<String, Any>()
    val config =
        AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    config?.let {
        // An empty serverName drops serverId too.
        if (it.serverName.isNotEmpty()) {
            reportData["serverName"] = it.serverName
            reportData["serverId"] = it.serverId
        }
        reportData["isCloudGame"] = it.isCloudGame
        if (it.isCloudGame) {
            reportData["gameId"] = it.cloudGameId
        }
        // hostname is only reported when it is non-empty.
        if (it.hostname.isNotEmpty()) {
            reportData["hostname"] = it.hostname
        }
    }
    reportData["mobileirdcUUId"] = mobileirdcUUId
    // A null candidate is still reported, with an empty string in its place.
    reportData["candidate"] = iceCandidate?.toString() ?: ""

    HttpRequestManger.instanceDelegate.sendLogEvent("webrtc_on_ice_candidate", 0, reportData)
}
