/*
 * Parses a response body directly into a ResponseBean, with no BaseResult wrapper.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ResponseBean
import rxhttp.wrapper.parse.SimpleParser

class BeanParser : SimpleParser<ResponseBean>()
