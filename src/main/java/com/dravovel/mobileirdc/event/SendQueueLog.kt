/*
 * Assembles a "queue" log event body from the optional queue event, the current connect config and
 * the stored user info, then sends it with the given status.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendQueueLog(queue: QueueInfoEvent?, errorLog: Int, status: Int) {
    val bodyMap = HashMap<String, Any>()

    queue?.let {
        // Milliseconds since the queue was created, truncated to whole seconds and stored as both
        // a number and a string; 65,400 ms gives 65 and "65".
        val queueTime = System.currentTimeMillis() - it.createTime()
        bodyMap["queueTime_int"] = queueTime / 1000L
        bodyMap["queueTime"] = ((System.currentTimeMillis() - it.createTime()) / 1000L).toString()
    }
    val connectConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()

    // True when there is no config at all or its dispatchData is null.
    bodyMap["isReconnect"] = connectConfig?.dispatchData == null
    val isCloudGame = connectConfig?.isCloudGame ?: false
    if (isCloudGame) {
        bodyMap["irdc_type"] = 1
        bodyMap["isCloudGame"] = true
        bodyMap["gamePlatformType"] = connectConfig?.gamePlatformType ?: -1
        bodyMap["gameId"] = connectConfig?.cloudGameId ?: -1
    } else {
        bodyMap["isCloudGame"] = false
        bodyMap["irdc_type"] = 0
    }
    connectConfig?.let {
        if (it.serverName.isNotEmpty()) {
            bodyMap["serverName"] = it.serverName
            bodyMap["serverId"] = it.serverId
        }
    }
    val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
    bodyMap["userType"] = userInfo.userType
    // The first match wins, so a user with both free time and VIP time gets identity 3.
    when {
        userInfo.freeTime > 0L -> bodyMap["userIdentity"] = 3
        userInfo.vipTime > 0 -> bodyMap["userIdentity"] = 2
        else -> bodyMap["userIdentity"] = 1
    }

    // A zero errorLog leaves userQueueStage out of the body.
    if (errorLog != 0) {
        bodyMap["userQueueStage"] = errorLog
    }

    HttpRequestManger.instanceDelegate.sendLogEvent(
        "queue",
        status,
        bodyMap
    )
}
