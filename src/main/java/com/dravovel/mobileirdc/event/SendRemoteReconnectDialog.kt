/*
 * Adds server details from the current connection config to the caller's map, changing that map,
 * then sends it as a log event of the given type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun sendRemoteReconnectDialogLog(jsonMap: HashMap<String, Any>, type: String, clkId: Int = 0) {
    val connectConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    if (connectConfig != null) {
        // All three keys are added only when a server name is set.
        if(connectConfig.serverName.isNotEmpty()){
            jsonMap["serverName"] = connectConfig.serverName
            jsonMap["serverId"] = connectConfig.serverId
            jsonMap["isCloudGame"] = connectConfig.isCloudGame
        }
    }
    HttpRequestManger.instanceDelegate.sendLogEvent(type, clkId, jsonMap)
}
