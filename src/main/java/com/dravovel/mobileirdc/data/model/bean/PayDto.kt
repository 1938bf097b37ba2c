package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 下单结果, resignData 为支付参数, orderNumber 为订单号
 */
@Keep
data class PayDto(
    @SerializedName("resign_data")
    val resignData: String = "",
    @SerializedName("order_number")
    val orderNumber: String = ""
)
