package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.e_2

/**
 * Same BaseResult<Any> type argument as NoDataResultParser; only the name differs.
 */
class NoDataResultParser4 : e_2<BaseResult<Any>>()
