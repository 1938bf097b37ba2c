package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 消息通知, msg_type 0 为系统消息
 */
@Keep
data class MessageNotifyBean(
    val title: String = "",
    val content: String = "",
    val msg_type: Int = 0,
    val image_url: String = "",
    val push_time: String = ""
)
