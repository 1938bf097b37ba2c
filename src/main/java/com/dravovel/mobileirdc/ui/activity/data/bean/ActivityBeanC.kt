package com.dravovel.mobileirdc.ui.activity.data.bean

import androidx.annotation.Keep

/**
 * 活动数据
 */
@Keep
class ActivityBeanC
