/*
 * Builds a reconnect-tips log payload from the stored connection config, the stored user info and
 * the caller's values, then sends it as a "reconnect_tips" event under the given clkId.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.RenderState
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 发送重连提示相关的日志
 */
internal suspend fun sendReconnectTips(
    logCode: Int,
    userQueueStage: Int,
    fps: Int,
    flags: Int,
    clkId: Int
) {
    val jsonMap = HashMap<String, Any>()

    val config = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    // A missing config counts as not a cloud game, so no gameId is added.
    val isCloudGame = config?.isCloudGame ?: false

    jsonMap.put("isCloudGame", isCloudGame)
    if (isCloudGame) {
        val gameId = config?.cloudGameId ?: -1
        jsonMap.put("gameId", gameId)
    }
    jsonMap.put("logCode", logCode)
    // A stage of 0 leaves the key out entirely rather than sending 0.
    if (userQueueStage != 0) {
        jsonMap.put("userQueueStage", userQueueStage)
    }
    val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
    jsonMap.put("userType", userInfo.userType)
    // Free time wins over VIP time: freeTime 5 with vipTime 10 still reports 3.
    if (userInfo.freeTime > 0) {
        jsonMap.put("userIdentity", 3) //免费用户
    } else if (userInfo.vipTime > 0) {
        jsonMap.put("userIdentity", 2) //VIP用户
    } else
        jsonMap.put("userIdentity", 1) //用户

    jsonMap.put("fps", fps)
    // The flag list must hold at least three entries, which are read in this fixed order.
    val list = RenderState.toFlagList(flags)
    jsonMap.put("cloudGameStartState", list[0])
    jsonMap.put("firstFrameRenderedSuccess", list[1])
    jsonMap.put("requestReportDevTypeState", list[2])
    HttpRequestManger.instanceDelegate.sendLogEvent("reconnect_tips", clkId, jsonMap)
}
