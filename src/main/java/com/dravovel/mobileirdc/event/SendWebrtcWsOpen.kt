/*
 * Gathers connection context into one map and sends it as connected_webrtc_success with status 0.
 * The reconnect flag, cloud-game flag, UUID and try count are always included. The cached cloud
 * game's id and the stored server's name and id are added only when they are present.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendWebrtcWsOpen(
    isReconnect: Boolean,
    currentIsCloudGame: Boolean,
    uuid: String,
    tryConnectCount: Int
) {
    val params = hashMapOf<String, Any>()
    params["isReconnect"] = isReconnect
    params["currentIsCloudGame"] = currentIsCloudGame
    if (currentIsCloudGame) {
        // This lookup runs only for cloud games, and a missing cache entry leaves gameId out.
        CacheDoubleStaticUtils.getParcelable<SpareadGame>("SELECT_CLOUD_GAME", AppConfig.spareadGameCreator, null)?.let {
            params["gameId"] = it.id
        }
    }
    params["mobileirdcUUId"] = uuid
    // A missing current config, or one with an empty serverName, adds neither server field.
    AppDatabase.getInstance().currentConnectConfigDao()
        .getCurrentConnectConfig()
        ?.takeIf { it.serverName.isNotEmpty() }
        ?.let {
            params["serverName"] = it.serverName
            params["serverId"] = it.serverId
        }
    params["currentTrTryConnectCount"] = tryConnectCount
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "connected_webrtc_success",
        0,
        params = params
    )
}
