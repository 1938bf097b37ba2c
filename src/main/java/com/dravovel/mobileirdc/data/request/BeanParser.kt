package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ResponseBean
import rxhttp.wrapper.parse.e_2

/**
 * ResponseBean is the whole type argument, with no BaseResult wrapper around it.
 */
class BeanParser : e_2<ResponseBean>()
