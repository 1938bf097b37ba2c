package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.e_2

/**
 * This is another BaseResult<Any> parser, and its payload also needs a cast at use.
 */
class ObjectResultParser42 : e_2<BaseResult<Any>>()
