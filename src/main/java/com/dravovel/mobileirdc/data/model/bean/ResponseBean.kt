package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 通用返回
 */
@Keep
class ResponseBean
