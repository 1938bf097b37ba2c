/*
 * Builds a parameter map from the optional payment fields and sends it as the
 * mobileirdc_upload_game_cache event with the given status. Each null field is left out of the
 * map.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendUploadGameCache(
    payType: Int?,
    payCode: Int?,
    storeStatus: Int?,
    payErrorCode: Int?,
    status: Int
) {
    val params = hashMapOf<String, Any>()
    payType?.let {
        params["payType"] = it
    }
    payCode?.let {
        params["payCode"] = it
    }
    storeStatus?.let {
        params["storeStatus"] = it
    }
    // An error code of -1 is dropped just like null, so it never reaches the log.
    payErrorCode?.takeIf {
        it != -1
    }?.let {
        params["pay_errorCode"] = it
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("mobileirdc_upload_game_cache", status, params)
}
