/*
 * Parses a response into a BaseResult holding a list of GameListData items.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameListData
import rxhttp.wrapper.parse.SimpleParser

class GameListParser : SimpleParser<BaseResult<List<GameListData>>>()
