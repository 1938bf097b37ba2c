/*
 * Two overloads send a "one_minute_rtt_abnormal" log: one carries round-trip-time bucket counts
 * with clkId 0, the other maps a status code to a clkId and sends no counts. Both append the same
 * connection fields from the stored config.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun sendRttAbnormalLog(
    rttAbnormalCount: Int,
    rttSizeMoreThanOneHundred: Int,
    rttSizeMoreThanFifty: Int,
    rttSizeMoreThanThirty: Int,
    rttSizeDefault: Int
) {
    val jsonMap = HashMap<String, Any>()
    jsonMap["rttAbnormalCount"] = rttAbnormalCount
    jsonMap["rttSizeMoreThanOneHundred"] = rttSizeMoreThanOneHundred
    jsonMap["rttSizeMoreThanFifty"] = rttSizeMoreThanFifty
    jsonMap["rttSizeMoreThanThirty"] = rttSizeMoreThanThirty
    jsonMap["rttSizeDefault"] = rttSizeDefault

    // Without a stored config, only the five counts are sent.
    val connectConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig();
    if(connectConfig != null){
        jsonMap["isCloudGame"] = connectConfig.isCloudGame
        if(connectConfig.isCloudGame){
            jsonMap["gameId"] = connectConfig.cloudGameId
        }
        // An empty hostname or server name is omitted; serverId goes out only alongside a
        // non-empty serverName.
        if(connectConfig.hostname.isNotEmpty()){
            jsonMap["hostname"] = connectConfig.hostname
        }
        if(connectConfig.serverName.isNotEmpty()){
            jsonMap["serverName"] = connectConfig.serverName
            jsonMap["serverId"] = connectConfig.serverId
        }
    }
    // clkId is fixed at 0 for the count-based report.
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "one_minute_rtt_abnormal",
        0,
        jsonMap
    )
}

internal suspend fun sendRttAbnormalLog(code:Int){
    // 状态码映射为上报的 clkId
    var clkId = when(code){
        16385 -> 4
        16386 -> 3
        16387 -> 2
        16388 -> 1
        else -> 0
    }
    val jsonMap = HashMap<String, Any>()
    // Builds the same connection fields as the first overload; with no config the map is sent
    // empty.
    val connectConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig();
    if(connectConfig != null){
        jsonMap["isCloudGame"] = connectConfig.isCloudGame
        if(connectConfig.isCloudGame){
            jsonMap["gameId"] = connectConfig.cloudGameId
        }
        if(connectConfig.hostname.isNotEmpty()){
            jsonMap["hostname"] = connectConfig.hostname
        }
        if(connectConfig.serverName.isNotEmpty()){
            jsonMap["serverName"] = connectConfig.serverName
            jsonMap["serverId"] = connectConfig.serverId
        }
    }
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "one_minute_rtt_abnormal",
        clkId,
        jsonMap
    )
}
