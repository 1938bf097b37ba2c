package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 签到
 */
@Keep
class SignData
