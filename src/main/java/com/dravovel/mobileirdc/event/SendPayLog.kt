/*
 * Sends the pay event with the payment amount as its event value and no extra data.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
* 上报支付行为
*/
suspend fun sendPayLog(paymentAmount: Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent("pay", paymentAmount)
}
