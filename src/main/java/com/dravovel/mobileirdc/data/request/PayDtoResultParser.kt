/*
 * Parses a response into a BaseResult carrying a PayDto, with the type fixed by this subclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import rxhttp.wrapper.parse.SimpleParser

class PayDtoResultParser : SimpleParser<BaseResult<PayDto>>()
