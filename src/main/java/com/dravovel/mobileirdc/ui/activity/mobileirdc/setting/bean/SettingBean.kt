package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

import androidx.annotation.Keep

/**
 * 设置
 */
@Keep
class SettingBean
