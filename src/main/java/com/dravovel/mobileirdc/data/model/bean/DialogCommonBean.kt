package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 通用弹窗内容
 */
@Keep
class DialogCommonBean
