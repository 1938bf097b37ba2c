package com.dravovel.mobileirdc.data.model.bean.room

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 举报内容, kind 1: 举报用户, 2: 举报房间
 */
@Keep
data class ReportBean(
    var kind: Int,
    @SerializedName("report_type")
    val reportType: Int,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("admin_id")
    val adminId: String,
    val content: String,
    val reason: String?,
    val images: List<String>?,
    /** 举报原因在列表中的位置, -1 为未选择 */
    val type: Int
)
