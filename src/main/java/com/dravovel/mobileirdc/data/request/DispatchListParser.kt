package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.DispatchList
import rxhttp.wrapper.parse.e_2

/**
 * The type argument BaseResult<DispatchList> is the only thing this class adds.
 */
class DispatchListParser : e_2<BaseResult<DispatchList>>()
