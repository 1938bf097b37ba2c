/*
 * Models the JSON reply of a product list request for Gson, with a code, msg and info envelope
 * around a list of ProductInfo records. Gson builds each object through its no-argument
 * constructor and writes the private-setter properties by reflection, so other code can only read
 * them. A missing key keeps its property null, and a missing or null data array leaves data null
 * rather than empty.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

import com.google.gson.annotations.SerializedName

class ProductListResponse {
    @SerializedName("code")
    var code: Int? = null
        private set

    @SerializedName("msg")
    var msg: String? = null
        private set

    /**
     * Declared as Any, so Gson picks the runtime type from the JSON itself: an object becomes a
     * map, an array a list, a number a Double and text a String.
     */
    @SerializedName("info")
    var info: Any? = null
        private set

    /**
     * Items keep the order of the JSON array, and no sorting by productSort happens here.
     */
    @SerializedName("data")
    var data: List<ProductInfo>? = null
        private set

    class ProductInfo{
        @SerializedName("id")
        var id: Int? = null
            private set

        @SerializedName("created_time")
        var createdTime: String? = null
            private set

        @SerializedName("product_name")
        var productName: String? = null
            private set

        @SerializedName("coin_count")
        var coinCount: Int? = null
            private set

        @SerializedName("give_count")
        var giveCount: Int? = null
            private set

        @SerializedName("product_type")
        var productType: Int? = null
            private set

        /**
         * Prices are typed as String while counts are Int, so a count that arrives with a
         * fractional part, such as 1.5, fails the whole parse.
         */
        @SerializedName("product_price")
        var productPrice: String? = null
            private set

        @SerializedName("product_status")
        var productStatus: Int? = null
            private set

        @SerializedName("product_sort")
        var productSort: Int? = null
            private set

        @SerializedName("describe")
        var describe: String? = null
            private set

        @SerializedName("ios_product_id")
        var iosProductId: String? = null
            private set

        @SerializedName("growth_value")
        var growthValue: Int? = null
            private set

        @SerializedName("discount")
        var discount: Int? = null
            private set

        @SerializedName("first_type")
        var firstType: Int? = null
            private set

        @SerializedName("start_time")
        var startTime: String? = null
            private set

        @SerializedName("end_time")
        var endTime: String? = null
            private set

        @SerializedName("corner_mark")
        var cornerMark: String? = null
            private set

        @SerializedName("delay_day")
        var delayDay: Int? = null
            private set

        @SerializedName("free_hour")
        var freeHour: Int? = null
            private set

        @SerializedName("original_price")
        var originalPrice: String? = null
            private set

        @SerializedName("gold_coin")
        var goldCoin: Int? = null
            private set

        @SerializedName("vip_kind")
        var vipKind: Int? = null
            private set
    }

}
