package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 机房服务器
 */
@Keep
data class ServerListBean(
    val id: Int = 0,
    val name: String = "",
    /** 1: 繁忙 */
    val busy: Int = 0,
    /** 1: 腾讯云机房, 2: 自有机房 */
    @SerializedName("tecent_switch")
    val tecentSwitch: Int = 0,
    @SerializedName("mobile_game_switch")
    val mobileGameSwitch: Int = 0,
    val app_link_ip: String = "",
    @SerializedName("tencent_cloud_key")
    val tencentCloudKey: String? = null,
    @SerializedName("tencent_cloud_group")
    val tencentCloudGroup: String? = null
) {
    /** 测速结果(ms), 测速后写入 */
    var pingValue: Float = 0f
}
