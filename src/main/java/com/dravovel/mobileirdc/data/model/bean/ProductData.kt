package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 商品
 */
@Keep
data class ProductData(
    val id: Int = 0,
    val product_name: String = "",
    val product_price: Double = 0.0,
    @SerializedName("original_price")
    val originalPrice: String = "",
    @SerializedName("gold_coin")
    val goldCoin: Int = 0,
    val describe: String = ""
)
