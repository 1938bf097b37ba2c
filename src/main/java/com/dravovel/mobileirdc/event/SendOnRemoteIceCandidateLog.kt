/*
 * Reports each remote ICE candidate for a WebRTC session, pairing the stored connection details
 * with the client uuid and the candidate's text form.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import org.webrtc.IceCandidate

/**
* 上报 WebRTC onRemoteIceCandidate 事件
* @param uuid 客户端手机唯一键
* @param candidate ICE候选
*/
suspend fun sendOnRemoteIceCandidateLog(uuid: String, candidate: IceCandidate?) {
    val userActionMap = HashMap<String, Any?>()
    val cloudPcConfigList = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    if (cloudPcConfigList != null) {
        // Server name and id are sent together or not at all, gated on the name being non-empty.
        if (cloudPcConfigList.serverName.isNotEmpty()) {
            userActionMap["serverName"] = cloudPcConfigList.serverName
            userActionMap["serverId"] = cloudPcConfigList.serverId
        }
        userActionMap["isCloudGame"] = cloudPcConfigList.isCloudGame
        // gameId appears only for cloud games; other sessions send isCloudGame false without it.
        if (cloudPcConfigList.isCloudGame) {
            userActionMap["gameId"] = cloudPcConfigList.cloudGameId
        }
        if (cloudPcConfigList.hostname.isNotEmpty()) {
            userActionMap["hostname"] = cloudPcConfigList.hostname
        }
    }
    userActionMap["mobileirdcUUId"] = uuid
    // The candidate is logged through its toString form; a null candidate sends an empty string.
    userActionMap["candidate"] = candidate?.toString() ?: ""
    HttpRequestManger.instanceDelegate.sendLogEvent("webrtc_on_remote_ice_candidate", 0, userActionMap)
}
