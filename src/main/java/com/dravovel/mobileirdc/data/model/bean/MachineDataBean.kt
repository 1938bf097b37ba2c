package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 机型及其机房
 */
@Keep
data class MachineDataBean(
    @SerializedName("config_id")
    val configId: Int,
    val name: String,
    @SerializedName("config_info")
    val configInfo: MachineListConfig,
    @SerializedName("room_list")
    val roomList: List<ServerListBean>
)
