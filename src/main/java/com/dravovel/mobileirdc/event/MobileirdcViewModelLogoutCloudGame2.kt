package com.dravovel.mobileirdc.event

// 退出出错时不做处理
internal val logoutCloudGameOnError: (Throwable) -> Unit = {
}
