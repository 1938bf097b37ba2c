package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 上报信息
 * settingFps = 本地设置的帧率
 *
 * zeroFpsCount = 完全黑屏的帧数和
 *        视频卡顿严重帧数
 * */

suspend fun sendOneMinuteZeroFps(settingFps: Int, zeroFpsCount: Int, lessThan50Count: Int, lessThan25Count: Int) {
    val fields = HashMap<String, Any>()
    fields["localSettingFps"] = settingFps
    fields["oneMinuteZeroFps"] = zeroFpsCount
    // Both keys carry the same zeroFpsCount value.
    fields["oneMinuteZeroFpsCount"] = zeroFpsCount

    val hostname: String = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    fields.put("room_hostname", hostname)

    // Server fields are added only when a connect config exists and its server name is non-empty.
    AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.run {
        if (serverName.isNotEmpty()) {
            fields["serverName"] = serverName
            fields["serverId"] = serverId
        }
    }
    // lessThan50Count and lessThan25Count are reported as the high-fps and low-fps stutter counts.
    fields["highFpsCatonCount"] = lessThan50Count
    fields["lowFpsCatonCount"] = lessThan25Count
    HttpRequestManger.instanceDelegate.sendLogEvent(eventName = "one_minute_zero_fps", type = 0, params = fields)
}
