package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 签到管理配置
 */
@Keep
class SignManagerBean
