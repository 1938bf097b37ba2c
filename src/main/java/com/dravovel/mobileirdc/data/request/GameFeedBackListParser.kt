/*
 * Parses a response body into a BaseResult that holds a list of GameFeedBackBean entries.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import rxhttp.wrapper.parse.SimpleParser

class GameFeedBackListParser : SimpleParser<BaseResult<List<GameFeedBackBean>>>()
