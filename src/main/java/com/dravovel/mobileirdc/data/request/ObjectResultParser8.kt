package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

/**
 * The payload is typed Any, so callers get no compile-time type for it. ObjectResultParser23, 32
 * and 42 declare this same type argument.
 */
class ObjectResultParser8 : SimpleParser<BaseResult<Any>>()
