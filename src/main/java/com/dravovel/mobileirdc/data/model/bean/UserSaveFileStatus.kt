package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 云存档状态
 */
@Keep
class UserSaveFileStatus
