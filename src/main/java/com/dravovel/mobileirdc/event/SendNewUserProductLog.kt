/*
 * Logs the new_user_product_key event carrying only the caller's code.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendNewUserProductLog(code: Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent("new_user_product_key", code)
}
