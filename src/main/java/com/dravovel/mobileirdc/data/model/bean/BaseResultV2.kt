/*
 * Same envelope as BaseResult, but Gson maps its fields from the capitalised JSON keys Code,
 * Message, Info and Data.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dravovel.mobileirdc.mvvm.network.ApiResponse

@Keep
data class BaseResultV2<T>(@SerializedName("Code") var code: Int,@SerializedName("Message")  var message: String,@SerializedName("Info") var info: String,@SerializedName("Data") var data: T) : ApiResponse<T>() {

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
     * As in BaseResult, only code 0 is success, whatever Message or Info hold.
     */
    override fun isSucces(): Boolean {
        return code == 0
    }


}
