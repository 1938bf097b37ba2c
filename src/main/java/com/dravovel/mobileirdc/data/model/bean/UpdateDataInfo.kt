package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 版本更新信息
 */
@Keep
class UpdateDataInfo
