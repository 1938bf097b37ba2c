/*
 * Sends the advertising-space event with status 0 and no parameters.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendUserInfoPageAdvertisingSpaceLog() {
    HttpRequestManger.instanceDelegate.sendLogEvent("user_info_page_advertising_space", 0)
}
