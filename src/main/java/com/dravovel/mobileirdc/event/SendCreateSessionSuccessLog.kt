/*
 * Reports session creation by copying fields from the optional callback event and the stored
 * connection config into one map, sent as create_session_success with value 0.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.event.CreateSessionCBEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 创建会话成功埋点
 */
suspend fun sendCreateSessionSuccess(
    createSessionCBEvent: CreateSessionCBEvent?
) {
    val params = hashMapOf<String, Any?>()
    // With a null event only server fields can appear; with no config either, the map goes out
    // empty.
    if (createSessionCBEvent != null) {
        params["isCloudPc"] = createSessionCBEvent.isCloudPc
        params["uuid"] = createSessionCBEvent.uuid
        val roomReconnectHostname = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
        params["room_hostname"] = roomReconnectHostname
        params["room_url"] = createSessionCBEvent.roomUrl
        params["room_id"] = createSessionCBEvent.roomId
        // Here the cached game id is attached only for sessions that are not cloud PCs.
        if (!createSessionCBEvent.isCloudPc) {
            val spareadGame: SpareadGame? =
                CacheDoubleStaticUtils.getParcelable("SELECT_CLOUD_GAME", AppConfig.spareadGameCreator, null)
            if (spareadGame != null) {
                params["gameId"] = spareadGame.id
            }
        }
    }
    val currentConnectConfig =
        AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    // No serverName check here, so an empty name is still sent; isReconnect is true when
    // dispatchData is non-null and absent when there is no config.
    if (currentConnectConfig != null) {
        params["serverName"] = currentConnectConfig.serverName
        params["serverId"] = currentConnectConfig.serverId
        params["isReconnect"] = currentConnectConfig.dispatchData != null
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("create_session_success", 0, params)
}
