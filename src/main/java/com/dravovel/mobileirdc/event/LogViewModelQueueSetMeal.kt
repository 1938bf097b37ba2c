/*
 * Logs a queue_set_meal event with the given code, adding only the payment fields that were
 * supplied.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun queueSetMeal(payType: Int?, payCode: Int?, payErrorCode: Int, code: Int){
    val map = HashMap<String, Any>()
    // A null payType or payCode is left out of the map, not sent.
    payType?.let {
        map["payType"] = it
    }
    payCode?.let {
        map["payCode"] = it
    }
    // -1 means no payment error code
    if (payErrorCode != -1) {
        map["pay_errorCode"] = payErrorCode
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("queue_set_meal", code, map)
}
