/*
 * Reports that the data channel opened, with the same map as the connected-room report: flags,
 * stream UUID, cached cloud game id and stored server details, sent as data_channel_open with
 * value 0.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 数据通道打开埋点
 */
suspend fun sendDataChannelOpen(
    isReconnect: Boolean,
    currentIsCloudGame: Boolean,
    mobileirdcUUId: String?,
) {
    val params = hashMapOf<String, Any?>("isReconnect" to isReconnect, "currentIsCloudGame" to currentIsCloudGame)
    // The cached selection is read only for cloud games, and a missing entry leaves gameId out.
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
    // Server fields need a config with a non-empty serverName; otherwise neither key is set.
    if (currentConnectConfig != null && currentConnectConfig.serverName.isNotEmpty()) {
        params["serverName"] = currentConnectConfig.serverName
        params["serverId"] = currentConnectConfig.serverId
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("data_channel_open", 0, params)
}
