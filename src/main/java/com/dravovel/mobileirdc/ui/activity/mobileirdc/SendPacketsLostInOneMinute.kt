/*
 * Sends a packet-loss report as the packets_lost_in_one_minute log event with code 0. It adds the
 * cached reconnect hostname, the stored bitrate and fps settings and, when known, the game and
 * server.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendPacketsLostInOneMinute(oneMinutePacketsLost: Int, gameId: Int) {
    val param = HashMap<String, Any>()
    param["oneMinutePacketsLost"] = oneMinutePacketsLost
    param["room_hostname"] = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    // A gameId of 0 leaves the gameId key out of the payload.
    if (gameId != 0) {
        param["gameId"] = gameId
    }
    // Without a saved picture_quality, 10000 is sent.
    param["remoteBitRate"] = SPStaticUtils.getInt("picture_quality", 10000)
    param["remoteFps"] = CommonUtils.getFpsSetting()
    param["packetsLostCount"] = 1

    // The server fields are added only when a current connection config exists and its server name
    // is non-empty.
    AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.let {
        if (it.serverName.isNotEmpty()) {
            param["serverName"] = it.serverName
            param["serverId"] = it.serverId
        }
    }

    HttpRequestManger.instanceDelegate.sendLogEvent("packets_lost_in_one_minute", 0, param)
}
