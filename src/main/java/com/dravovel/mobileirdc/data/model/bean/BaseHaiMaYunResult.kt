package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 海马云接口返回
 */
@Keep
data class BaseHaiMaYunResult<T>(val data: T? = null)
