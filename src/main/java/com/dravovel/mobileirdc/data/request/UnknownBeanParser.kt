package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.SimpleResultBean
import rxhttp.wrapper.parse.e_2

/**
 * The bound type is SimpleResultBean without a BaseResult envelope.
 */
class UnknownBeanParser : e_2<SimpleResultBean>()
