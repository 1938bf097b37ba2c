/*
 * Sends a "cloud_pc_connect" event with the caller's type. It attaches the machine and server
 * beans as Gson JSON strings.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

//发送连接日志
suspend fun sendCloudPcConnectLog(
    gameListData: MachineDataBean?,
    serverListBean: ServerListBean?,
    type: Int
) {
    val map = HashMap<String, Any?>()
    // Both beans are attached only when neither is null. Otherwise the event goes out with an
    // empty map.
    if (gameListData != null && serverListBean != null) {
        val toJson = GsonUtils.toJson(gameListData)
        map["gameListData"] = toJson
        val json = GsonUtils.toJson(serverListBean)
        map["serverListBean"] = json
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("cloud_pc_connect", type, map)
}
