/*
 * Reports the remote SDP received in a WebRTC session, sending the same connection fields as the
 * local-description report but under its own event name.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import org.webrtc.SessionDescription

/**
* 上报 WebRTC onRemoteDescription 事件
* @param uuid 客户端手机唯一键
* @param description SDP描述
*/
suspend fun sendOnRemoteDescriptionLog(uuid: String, description: SessionDescription?) {
    val userActionMap = HashMap<String, Any?>()
    val cloudPcConfigList = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    // With no stored current connection, only the uuid and SDP are sent; isCloudGame is present
    // only when a config exists.
    if (cloudPcConfigList != null) {
        if (cloudPcConfigList.serverName.isNotEmpty()) {
            userActionMap["serverName"] = cloudPcConfigList.serverName
            userActionMap["serverId"] = cloudPcConfigList.serverId
        }
        userActionMap["isCloudGame"] = cloudPcConfigList.isCloudGame
        if (cloudPcConfigList.isCloudGame) {
            userActionMap["gameId"] = cloudPcConfigList.cloudGameId
        }
        // An empty hostname is left out rather than sent blank.
        if (cloudPcConfigList.hostname.isNotEmpty()) {
            userActionMap["hostname"] = cloudPcConfigList.hostname
        }
    }
    userActionMap["mobileirdcUUId"] = uuid
    // A null description maps to an empty string, keeping the key present.
    userActionMap["sdp_description"] = description?.description ?: ""
    HttpRequestManger.instanceDelegate.sendLogEvent("webrtc_on_remote_description", 0, userActionMap)
}
