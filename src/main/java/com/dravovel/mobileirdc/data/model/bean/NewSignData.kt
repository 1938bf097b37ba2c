package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 签到数据
 */
@Keep
class NewSignData
