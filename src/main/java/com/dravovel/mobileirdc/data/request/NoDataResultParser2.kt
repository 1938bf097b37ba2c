package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.e_2

/**
 * Same type argument as NoDataResultParser; only the class name differs.
 */
class NoDataResultParser2 : e_2<BaseResult<Any>>()
