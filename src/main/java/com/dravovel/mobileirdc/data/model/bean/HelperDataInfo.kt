package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 帮助中心数据
 */
@Keep
class HelperDataInfo
