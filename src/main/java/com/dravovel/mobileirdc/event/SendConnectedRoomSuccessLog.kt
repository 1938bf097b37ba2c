/*
 * Reports a successful room connection by collecting the reconnect and cloud-game flags, the
 * stream UUID, a cached game id and the stored server details into one map sent as an analytics
 * event with value 0.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 连接房间成功埋点
 */
suspend fun sendConnectedRoomSuccess(
    isReconnect: Boolean,
    currentIsCloudGame: Boolean,
    mobileirdcUUId: String?,
) {
    val params = hashMapOf<String, Any?>(
        "isReconnect" to isReconnect,
        "currentIsCloudGame" to currentIsCloudGame
    )
    // Only cloud games look up the cached selection; with nothing cached the null default means no
    // gameId key.
    if (currentIsCloudGame) {
        val spareadGame: SpareadGame? =
            CacheDoubleStaticUtils.getParcelable("SELECT_CLOUD_GAME", AppConfig.spareadGameCreator, null)
        if (spareadGame != null) {
            params["gameId"] = spareadGame.id
        }
    }
    params["mobileirdcUUId"] = mobileirdcUUId
    val currentConnectConfig =
        AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    // An empty serverName drops serverId as well.
    if (currentConnectConfig != null && currentConnectConfig.serverName.isNotEmpty()) {
        params["serverName"] = currentConnectConfig.serverName
        params["serverId"] = currentConnectConfig.serverId
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("webrtc_connected_room_success", 0, params)
}
