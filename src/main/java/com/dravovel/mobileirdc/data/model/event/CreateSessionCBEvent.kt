package com.dravovel.mobileirdc.data.model.event

/**
 * 创建会话回调
 */
data class CreateSessionCBEvent(
    val isCloudPc: Boolean,
    val uuid: String,
    val roomId: String,
    val roomUrl: String
)
