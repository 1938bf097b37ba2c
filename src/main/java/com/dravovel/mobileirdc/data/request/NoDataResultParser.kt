package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.e_2

/**
 * Payload typed as Any, so no specific data class is fixed for it.
 */
class NoDataResultParser : e_2<BaseResult<Any>>()
