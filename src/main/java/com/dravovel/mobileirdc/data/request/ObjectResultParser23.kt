/*
 * Parses a response into a BaseResult whose data is typed only as Any.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class ObjectResultParser23 : SimpleParser<BaseResult<Any>>()
