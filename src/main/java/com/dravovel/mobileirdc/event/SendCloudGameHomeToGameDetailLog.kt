/*
 * Sends a "cloud_game_home_to_game_detail" log event for a sparead record, with module, sparead
 * and game ids all read from the record.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCloudGameHomeToGameDetailLog(record: SpareadRecordListData.SpareadRecord) {
    val map = HashMap<String, Any>()
    map["spareadModuleId"] = record.spareadModule.id
    map["spareadId"] = record.sparead.id
    map["gameId"] = record.gameId
    // Passes 0 where the booking and game overloads pass 1.
    HttpRequestManger.instanceDelegate.sendLogEvent("cloud_game_home_to_game_detail", 0, map)
}
