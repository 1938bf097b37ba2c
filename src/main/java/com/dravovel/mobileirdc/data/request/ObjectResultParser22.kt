/*
 * Parses a response into a BaseResult with an untyped Any payload, like ObjectResultParser2.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class ObjectResultParser22() : SimpleParser<BaseResult<Any>>()
