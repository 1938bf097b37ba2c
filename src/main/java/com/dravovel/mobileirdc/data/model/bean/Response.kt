package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 接口返回: code 为 0 时 data 有效
 */
@Keep
data class Response<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
