/*
 * Sends a "card_package_page" log event, passing the card package id as its numeric argument.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCardPackagePageLog(cardPackageId: Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent("card_package_page", cardPackageId)
}
