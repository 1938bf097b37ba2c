package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 简单返回
 */
@Keep
class SimpleResultBean
