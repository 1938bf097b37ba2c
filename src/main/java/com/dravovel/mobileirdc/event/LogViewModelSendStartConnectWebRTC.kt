/*
 * Reports the start of a WebRTC connection as a "start_connect_webrtc" event. It gathers the
 * reconnect and cloud-game flags, the given UUID, the cached cloud game id and the stored current
 * server into one map, then passes that map to the shared log sender.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

import java.util.HashMap

suspend fun LogViewModel.sendStartConnectWebRTC(isReconnect:Boolean, currentIsCloudGame: Boolean, mobileirdcUUID: String) {
    val map = HashMap<String, Any?>()
    map["isReconnect"] = isReconnect
    map["currentIsCloudGame"] = currentIsCloudGame
    // The cached game is read only for cloud games, so gameId is absent otherwise.
    if (currentIsCloudGame) {
        // Cached selection of the cloud game, null when none is stored
        val selectGame = CacheDoubleStaticUtils.getParcelable<SpareadGame>("SELECT_CLOUD_GAME", AppConfig.spareadGameCreator, null)
        if (selectGame != null) {
            map["gameId"] = selectGame.id
        }
    }
    map["mobileirdcUUId"] = mobileirdcUUID
    // Server fields go in only when a current config is stored and its server name is non-empty.
    AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.run {
        if (serverName.isNotEmpty()) {
            map["serverName"] = serverName
            map["serverId"] = serverId
        }
    }
    return HttpRequestManger.instanceDelegate.sendLogEvent("start_connect_webrtc", 0, map)
}
