/*
 * Reports the local SDP of a WebRTC session: gathers details of the stored current connection,
 * adds the client uuid and SDP text, and passes the map to the shared log sender with event value
 * 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import org.webrtc.SessionDescription

/**
* 上报 WebRTC onLocalDescription 事件
* @param uuid 客户端手机唯一键
* @param description SDP描述
*/
suspend fun sendOnLocalDescriptionLog(uuid: String, description: SessionDescription?) {
    val userActionMap = HashMap<String, Any?>()
    val cloudPcConfigList = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    if (cloudPcConfigList != null) {
        // serverId is added only alongside a non-empty serverName, so an empty name drops both
        // keys.
        if (cloudPcConfigList.serverName.isNotEmpty()) {
            userActionMap["serverName"] = cloudPcConfigList.serverName
            userActionMap["serverId"] = cloudPcConfigList.serverId
        }
        userActionMap["isCloudGame"] = cloudPcConfigList.isCloudGame
        if (cloudPcConfigList.isCloudGame) {
            userActionMap["gameId"] = cloudPcConfigList.cloudGameId
        }
        if (cloudPcConfigList.hostname.isNotEmpty()) {
            userActionMap["hostname"] = cloudPcConfigList.hostname
        }
    }
    userActionMap["mobileirdcUUId"] = uuid
    // A null description still sends the key, with an empty string.
    userActionMap["sdp_description"] = description?.description ?: ""
    HttpRequestManger.instanceDelegate.sendLogEvent("webrtc_on_local_description", 0, userActionMap)
}
