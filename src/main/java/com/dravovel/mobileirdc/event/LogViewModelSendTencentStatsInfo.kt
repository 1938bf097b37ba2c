/*
 * Reports cloud-game performance stats as a "tencent_stats" event with the PerfValue text,
 * version, region and server IP.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.tencent.tcgsdk.api.PerfValue

import java.util.HashMap

suspend fun LogViewModel.sendTencentStatsInfo(
    perfValue: PerfValue, version: String, region: String, serverIp: String
) {

    val map = HashMap<String, Any?>()
    map["perfValue"] = perfValue.toString()
    map["version"] = version
    map["region"] = region
    map["serverIp"] = serverIp
    val config = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    // cloudGameId is added only when a current connect config is stored; without one, the event is
    // sent without that field.
    config?.run {
        map["cloudGameId"] = cloudGameId
    }

    return HttpRequestManger.instanceDelegate.sendLogEvent("tencent_stats", 0, map)
}
