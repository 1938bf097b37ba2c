/*
 * Parses a response into a BaseResult whose payload is typed only as Any.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class ObjectResultParser4(): SimpleParser<BaseResult<Any>>()
