/*
 * Reports a mobileirdc_pay log event with the given code. Nullable pay fields are included only
 * when set, while pageCount is always sent.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcPayLog(
    payType: Int?,
    payCode: Int?,
    errorCode: Int,
    pageCount: Int,
    code: Int
) {
    val params = hashMapOf<String, Any>().apply {
        payType?.let {
            put("payType", it)
        }
        payCode?.let {
            put("payCode", it)
        }
        // An errorCode of -1 leaves pay_errorCode out of the params.
        if (errorCode != -1) {
            put("pay_errorCode", errorCode)
        }
        put("pageCount", pageCount)
    }
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "mobileirdc_pay",
        code,
        params
    )
}
