package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.e_2

/**
 * This has the same type argument as StringResultParser2, so its payload stays a String.
 */
class StringResultParser22(): e_2<BaseResult<String>>()
