/*
 * Sends the mobile_irdc_caton_end log event under the caller's log code. It pairs the quality and
 * fps settings at the start with the current ones, and adds the duration and the cached reconnect
 * hostname.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun setMobileIRDCCatonEndLog(
    startSettingPictureQuality: Int,
    startSettingFps: Int,
    currentUserSettingFps: Int,
    currentSettingPictureQuality: Int,
    catonTime: Long,
    logCode: Int
) {
    val param = HashMap<String, Any>()
    param["startSettingPictureQuality"] = startSettingPictureQuality
    param["startSettingFps"] = startSettingFps
    param["currentUserSettingFps"] = currentUserSettingFps
    param["currentSettingPictureQuality"] = currentSettingPictureQuality
    // Long division by 1000 drops the remainder, so 2500 becomes 2.
    param["catonTime"] = catonTime / 1000
    param["room_hostname"] = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    HttpRequestManger.instanceDelegate.sendLogEvent("mobile_irdc_caton_end", logCode, param)
}
