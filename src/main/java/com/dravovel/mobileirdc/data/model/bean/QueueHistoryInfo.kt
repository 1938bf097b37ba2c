package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 排队历史
 */
@Keep
class QueueHistoryInfo
