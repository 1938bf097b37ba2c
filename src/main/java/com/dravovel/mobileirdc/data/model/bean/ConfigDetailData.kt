package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 机型配置详情
 */
@Keep
class ConfigDetailData
