package com.dravovel.mobileirdc.ui.activity.event.bean

import androidx.annotation.Keep

/**
 * 活动列表项
 */
@Keep
class ActivityItem
