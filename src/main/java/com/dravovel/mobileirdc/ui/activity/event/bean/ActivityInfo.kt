package com.dravovel.mobileirdc.ui.activity.event.bean

import androidx.annotation.Keep

/**
 * 活动信息
 */
@Keep
class ActivityInfo
