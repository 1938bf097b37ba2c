package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.SignManagerBean
import rxhttp.wrapper.parse.e_2

/**
 * Same type argument as SignManagerParser; only the class name differs.
 */
class SignManagerParserAlt : e_2<BaseResult<SignManagerBean>>()
