/*
 * Sends a "run_out_of_time" log with the show code, queue stage and connection details; the game
 * id here uses the key cloudGameId.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun sendRunOutOfTimeLog(showCode: Int, userQueueStage: Int) {
    val jsonMap = HashMap<String, Any>()

    val connectConfigEntity = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    val isCloudGame = connectConfigEntity?.isCloudGame ?: false

    jsonMap["isCloudGame"] = isCloudGame
    if (isCloudGame) {
        val gameId = connectConfigEntity?.cloudGameId ?: 0
        jsonMap["cloudGameId"] = gameId
    }
    jsonMap["showCode"] = showCode
    // isReconnect is true when dispatchData is null, including when no config is stored at all.
    jsonMap["isReconnect"] = connectConfigEntity?.dispatchData == null // 服务是否重连
    jsonMap["userQueueStage"] = userQueueStage
    HttpRequestManger.instanceDelegate.sendLogEvent("run_out_of_time", 0, jsonMap)
}
