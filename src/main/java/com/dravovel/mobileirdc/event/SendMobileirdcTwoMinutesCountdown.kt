/*
 * Logs the two-minute countdown event with the caller's code and only those payment fields that
 * are non-null.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcTwoMinutesCountdown(
    payType: Int? = null,
    payCode: Int? = null,
    payErrorCode: Int? = null,
    code: Int
) {
    val hashMap = HashMap<String, Any>()
    payType?.let {
        hashMap["payType"] = it
    }
    payCode?.let {
        hashMap["payCode"] = it
    }
    // -1 means there is no payment error to report
    payErrorCode?.let {
        // Both null and -1 leave pay_errorCode out, while a value such as 3 is sent as is.
        if (it != -1) {
            hashMap["pay_errorCode"] = it
        }
    }

    HttpRequestManger.instanceDelegate.sendLogEvent("mobileirdc_two_minutes_countdown", code, hashMap)
}
