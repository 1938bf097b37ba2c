/*
 * Sends the mobile_irdc_caton_start log event under the caller's log code. It carries the current
 * fps and picture quality settings and the cached reconnect hostname.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun setMobileIRDCCatonStartLog(
    currentUserSettingFps: Int,
    currentSettingPictureQuality: Int,
    logCode: Int
) {
    val param = HashMap<String, Any>()
    param["currentUserSettingFps"] = currentUserSettingFps
    param["currentSettingPictureQuality"] = currentSettingPictureQuality
    param["room_hostname"] = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    HttpRequestManger.instanceDelegate.sendLogEvent("mobile_irdc_caton_start", logCode, param)
}
