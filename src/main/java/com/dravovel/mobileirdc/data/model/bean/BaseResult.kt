/*
 * Wraps a response envelope of code, message, info and payload so that generic ApiResponse
 * handling can read it through one interface.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.dravovel.mobileirdc.mvvm.network.ApiResponse

@Keep
data class BaseResult<T>(var code: Int, var message: String,var info: String,var data: T) : ApiResponse<T>() {

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseInfo(): String {
        return info
    }

    override fun getResponseMsg(): String {
        return message
    }

    /**
     * Success means exactly code 0, and any other value, negative included, counts as failure.
     */
    override fun isSucces(): Boolean {
        return code == 0
    }


}
