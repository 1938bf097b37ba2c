package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.e_2

/**
 * This has the same BaseResult<Any> type argument as ObjectResultParser8, 23 and 42.
 */
class ObjectResultParser32 : e_2<BaseResult<Any>>()
