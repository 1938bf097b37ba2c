package com.dravovel.mobileirdc.data.model.bean.room

import androidx.annotation.Keep

/**
 * 语音房音频 token
 */
@Keep
class VoiceRoomAudioTokenBean
