/*
 * Parses a response into a BaseResult holding a list of PlayGameNumBean entries, via SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PlayGameNumBean
import rxhttp.wrapper.parse.SimpleParser

class PlayGameNumParser : SimpleParser<BaseResult<List<PlayGameNumBean>>>()
