package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.IMTokenBean
import rxhttp.wrapper.parse.e_2

/**
 * The type argument BaseResult<IMTokenBean> is the only thing this class adds.
 */
class IMTokenParser : e_2<BaseResult<IMTokenBean>>()
