/*
 * Parses a response into a BaseResultV2 wrapping GameListForType, through SimpleParser's fixed
 * type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.GameListForType
import rxhttp.wrapper.parse.SimpleParser

class GameListForTypeParser : SimpleParser<BaseResultV2<GameListForType>>()
