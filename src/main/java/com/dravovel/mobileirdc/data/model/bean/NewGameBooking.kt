package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.google.gson.annotations.SerializedName

/**
 * 新游预约
 */
@Keep
data class NewGameBooking(
    @SerializedName("game_id")
    val gameId: Int = 0,
    val name: String = "",
    val logo: String = "",
    @SerializedName("pic_path")
    val picPath: String = "",
    @SerializedName("video_path")
    val videoPath: String = "",
    /** 预约人数 */
    @SerializedName("virtual_num")
    val virtualNum: Int = 0,
    /** 上线时间, yyyy-MM-dd */
    @SerializedName("on_line_time")
    val onLineTime: String = "",
    /** 1: 已预约 */
    @SerializedName("order_status")
    val orderStatus: Int = 0,
    @SerializedName("game_tag")
    val gameTag: List<String> = emptyList(),
    @SerializedName("sparead_module_info")
    val spareadModuleInfo: SpareadRecordListData.SpareadRecord.SpareadModule = SpareadRecordListData.SpareadRecord.SpareadModule()
)
