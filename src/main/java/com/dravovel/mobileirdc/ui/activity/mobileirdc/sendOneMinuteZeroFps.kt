package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 上报信息
 * f1 = 本地设置的帧率
 *
 * f2 = 完全黑屏的帧数和
 *        视频卡顿严重帧数
 * */

suspend fun sendOneMinuteZeroFps(f1: Int, f2: Int, f3: Int, f4: Int) {
    val fields = HashMap<String, Any>()
    fields["localSettingFps"] = f1
    fields["oneMinuteZeroFps"] = f2
    // Both keys carry the same f2 value.
    fields["oneMinuteZeroFpsCount"] = f2

    val hostname: String = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    fields.put("room_hostname", hostname)

    // Server fields are added only when a connect config exists and its server name is non-empty.
    AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.run {
        if (serverName.isNotEmpty()) {
            fields["serverName"] = serverName
            fields["serverId"] = serverId
        }
    }
    // f3 and f4 are reported as the high-fps and low-fps stutter counts.
    fields["highFpsCatonCount"] = f3
    fields["lowFpsCatonCount"] = f4
    HttpRequestManger.instanceDelegate.sendLogEvent(eventName = "one_minute_zero_fps", type = 0, params = fields)
}
