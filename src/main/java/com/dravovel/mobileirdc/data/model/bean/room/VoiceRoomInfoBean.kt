package com.dravovel.mobileirdc.data.model.bean.room

import androidx.annotation.Keep

/**
 * 语音房信息
 */
@Keep
class VoiceRoomInfoBean
