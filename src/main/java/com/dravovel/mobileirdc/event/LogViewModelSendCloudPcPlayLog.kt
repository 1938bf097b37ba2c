/*
 * Sends a "fast_game_play" launch event with the caller's type. It attaches the machine and server
 * beans as Gson JSON strings.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

//发送游戏启动日志
suspend fun sendCloudPcPlayLog(
    gameListData: MachineDataBean?,
    serverListBean: ServerListBean?,
    type: Int
) {
    val map = HashMap<String, Any?>()
    // The beans are serialized only when both are present. Otherwise the map holds just irdc_type.
    if (gameListData != null && serverListBean != null) {
        val toJson = GsonUtils.toJson(gameListData)
        map["gameListData"] = toJson
        val json = GsonUtils.toJson(serverListBean)
        map["serverListBean"] = json
    }
    // Here irdc_type is always 0.
    map["irdc_type"] = 0
    HttpRequestManger.instanceDelegate.sendLogEvent("fast_game_play", type, map)
}
