package com.dravovel.mobileirdc.data.network

import com.dravovel.mobileirdc.http.ApiConstants

/**
 * Web page addresses the app opens.
 */
object NetworkUrls {

    /** Pay page of the duration cards. */
    fun webPayUrlForDuration(): String = ApiConstants.PayUrls.ANDROID_CARD_PAY_URL
}
