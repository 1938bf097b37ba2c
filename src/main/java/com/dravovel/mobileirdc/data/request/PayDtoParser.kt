/*
 * Parses response bodies into BaseResult<PayDto>; subclassing records that type for the converter.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import rxhttp.wrapper.parse.SimpleParser

class PayDtoParser: SimpleParser<BaseResult<PayDto>>()
