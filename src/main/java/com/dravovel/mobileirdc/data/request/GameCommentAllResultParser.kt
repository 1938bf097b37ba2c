/*
 * Parses a response body into BaseResult<GameCommentAllBean>, a type fixed by the superclass
 * arguments.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameCommentAllBean
import rxhttp.wrapper.parse.SimpleParser

class GameCommentAllResultParser : SimpleParser<BaseResult<GameCommentAllBean>>()
