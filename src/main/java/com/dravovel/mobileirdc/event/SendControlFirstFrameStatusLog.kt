/*
 * Reports the control side's first-frame status, putting the cached reconnect hostname, the call's
 * flags and connect time, an optional gameId, the cached reconnect state and stored server details
 * into one map sent with info as its value.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 控制端首帧状态埋点
 * @param mobileirdcUUId String 串流UUID
 * @param newWebRTCState Boolean
 * @param isCloudPc Boolean
 * @param connectTime Long
 * @param gameId Int gameId 仅isCloudPc为false且不为-1时传递
 * @param info Int 随埋点上报的数值
 */
suspend fun sendControlFirstFrameStatus(
    mobileirdcUUId: String?,
    newWebRTCState: Boolean,
    isCloudPc: Boolean,
    connectTime: Long,
    gameId: Int,
    info: Int
) {
    val request = HashMap<String, Any?>()
    // An uncached hostname becomes an empty string, so room_hostname is set on every report.
    val roomReconnectHostname = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    request["room_hostname"] = roomReconnectHostname
    request["mobileirdcUUId"] = mobileirdcUUId
    request["newWebRTCState"] = newWebRTCState
    request["isCloudpc"] = isCloudPc
    request["connectTime"] = connectTime
    // For example gameId=42 with isCloudPc=false is sent, while -1 or a cloud PC leaves the key
    // out.
    if (!isCloudPc && gameId != -1) {
        request["gameId"] = gameId
    }
    // 缓存的重连状态为2时视为重连
    val currentConnectReconnectValue: Int? =
        CacheDoubleStaticUtils.getParcelable("isReconnect", AppConfig.intCreator, 0)
    // Absent values default to 0, so 0 or 1 give false and only 2 gives true.
    request["isReconnect"] = currentConnectReconnectValue == 2
    val currentConnectConfig =
        AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    if (currentConnectConfig != null && currentConnectConfig.serverName.isNotEmpty()) {
        request["serverName"] = currentConnectConfig.serverName
        request["serverId"] = currentConnectConfig.serverId
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("control_first_frame_status", info, request)
}
