/*
 * Sends a "game_collection" log event with a numeric argument of 0 and a map holding only the
 * module id of the given sparead module.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCloudGameHomeToCollectionGameLog(module: SpareadRecordListData.SpareadRecord.SpareadModule) {
    val map = HashMap<String, Any>()
    map["spareadModuleId"] = module.id
    HttpRequestManger.instanceDelegate.sendLogEvent("game_collection", 0, map)
}
