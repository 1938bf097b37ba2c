/*
 * Parses a response into a BaseResult wrapping GameEvaluateBeanList, through SimpleParser's fixed
 * type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import rxhttp.wrapper.parse.SimpleParser

class GameEvaluateListParser : SimpleParser<BaseResult<GameEvaluateBeanList>>()
