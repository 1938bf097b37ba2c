/*
 * Has the same target as ObjectResultParser: a BaseResult with an Any payload.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class ObjectResultParserAlt : SimpleParser<BaseResult<Any>>()
