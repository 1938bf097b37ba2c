package com.dravovel.mobileirdc.event

// 退出完成时不做处理
internal val logoutCloudGameOnComplete: () -> Unit = {
}
