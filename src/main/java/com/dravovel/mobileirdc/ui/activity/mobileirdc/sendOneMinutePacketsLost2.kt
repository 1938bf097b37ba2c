/*
 * Overload of sendOneMinutePacketsLost that sends the same one_minute_packets_lost event, but
 * takes packetsLostCount from the caller and adds continuousPacketsLostCount.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * packetsLost = 每分钟丢包数
 * packetsLostCount = 当前一分钟内丢包次数
 * continuousPacketsLostCount = 连续丢包数
 * */

suspend fun sendOneMinutePacketsLost(packetsLost: Int, gameId: Int, packetsLostCount: Int, continuousPacketsLostCount: Int) {
    val fields = HashMap<String, Any>()
    fields["oneMinutePacketsLost"] = packetsLost

    val hostname: String = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    fields.put("room_hostname", hostname)
    // A gameId of 0 omits the key.
    if (gameId != 0) {
        fields.put("gameId", gameId)
    }

    // 10000 is used when picture_quality is unset.
    fields.put("remoteBitRate", SPStaticUtils.getInt("picture_quality", 10000))
    fields.put("remoteFps", CommonUtils.getFpsSetting())
    // Caller-supplied counts replace the fixed 1 sent by the two-argument overload.
    fields["packetsLostCount"] = packetsLostCount
    fields["continuousPacketsLostCount"] = continuousPacketsLostCount

    // serverName and serverId are added together, and only when a current connect config exists
    // with a non-empty serverName.
    AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.run {
        if (serverName.isNotEmpty()) {
            fields["serverName"] = serverName
            fields["serverId"] = serverId
        }
    }
    // The event name and type 0 match the other overload, so both variants report under the same
    // event.
    HttpRequestManger.instanceDelegate.sendLogEvent(eventName = "one_minute_packets_lost", type = 0, params = fields)
}
