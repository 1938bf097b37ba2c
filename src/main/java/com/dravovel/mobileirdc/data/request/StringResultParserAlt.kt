/*
 * Has the same target as StringResultParser: a BaseResult carrying a String payload.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class StringResultParserAlt : SimpleParser<BaseResult<String>>()
