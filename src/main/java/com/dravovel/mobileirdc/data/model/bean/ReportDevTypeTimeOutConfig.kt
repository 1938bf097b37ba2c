package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 设备类型上报超时配置
 */
@Keep
class ReportDevTypeTimeOutConfig
