/*
 * Parses responses into a BaseResult with an untyped Any payload, using SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class ObjectResultParser : SimpleParser<BaseResult<Any>>()
