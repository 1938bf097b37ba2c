/*
 * Wraps the list of api tickets returned by the face-verification API.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 人脸核身 api ticket
 */
@Keep
class ApiTicketResult(val data: List<ApiTicket>? = null) {

    @Keep
    class ApiTicket(val apiTicket: String? = null)
}
