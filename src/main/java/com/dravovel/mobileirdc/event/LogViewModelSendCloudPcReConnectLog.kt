/*
 * Sends a PC reconnect event under the same "cloud_game_reconnect" name used by
 * sendCloudGameReconnectLog, with the caller's type.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

//发送重连日志
suspend fun sendCloudPcReConnectLog(
    gameListData: MachineDataBean?,
    serverListBean: ServerListBean?,
    type: Int
) {
    val map = HashMap<String, Any?>()
    // The JSON for both beans is added only when neither is null.
    if (gameListData != null && serverListBean != null) {
        val toJson = GsonUtils.toJson(gameListData)
        map["gameListData"] = toJson
        val json = GsonUtils.toJson(serverListBean)
        map["serverListBean"] = json
    }
    // Because irdc_type is always 0 here, these events share that value with cloud-game reconnects
    // that found no cached game.
    map["irdc_type"] = 0
    HttpRequestManger.instanceDelegate.sendLogEvent("cloud_game_reconnect", type, map)
}
