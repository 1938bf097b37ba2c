package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 海马云排队信息
 */
@Keep
class HaiMaYunQueueInfo
