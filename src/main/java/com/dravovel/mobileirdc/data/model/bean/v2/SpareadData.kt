/*
 * Gson model of the home tab list; the JSON "Spareads" array fills spareads.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 首页专区列表
 */
@Keep
data class SpareadData(
    @SerializedName("Spareads")
    val spareads: List<Sparead> = emptyList()
) {
    /**
     * One tab, with JSON "ID" mapped to id.
     */
    @Keep
    data class Sparead(
        @SerializedName("ID")
        val id: Int = 0,
        val name: String = ""
    )
}
