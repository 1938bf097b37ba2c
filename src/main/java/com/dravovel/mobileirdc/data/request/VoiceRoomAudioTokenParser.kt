/*
 * RxHttp parser for a BaseResult carrying a VoiceRoomAudioTokenBean, with the target type fixed by
 * subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.room.VoiceRoomAudioTokenBean

import rxhttp.wrapper.parse.SimpleParser

class VoiceRoomAudioTokenParser : SimpleParser<BaseResult<VoiceRoomAudioTokenBean>>()
