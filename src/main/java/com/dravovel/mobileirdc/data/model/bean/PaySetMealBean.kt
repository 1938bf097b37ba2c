package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 充值套餐
 */
@Keep
data class PaySetMealBean(
    val id: Int = 0,
    @SerializedName("product_name")
    val productName: String = "",
    @SerializedName("product_price")
    val productPrice: String = "",
    @SerializedName("coin_count")
    val coinCount: Int = 0
)
