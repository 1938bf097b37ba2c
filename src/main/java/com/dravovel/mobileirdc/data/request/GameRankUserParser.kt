/*
 * Parses responses into a BaseResult carrying a single GameRankUserData object, using RxHttp's
 * SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameRankUserData
import rxhttp.wrapper.parse.SimpleParser

class GameRankUserParser : SimpleParser<BaseResult<GameRankUserData>>()
