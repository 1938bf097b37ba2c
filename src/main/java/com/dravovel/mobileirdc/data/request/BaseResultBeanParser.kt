/*
 * Parses a response body into BaseResult<GameOperateData>; the superclass type arguments fix that
 * target type.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameOperateData
import rxhttp.wrapper.parse.SimpleParser

class BaseResultBeanParser : SimpleParser<BaseResult<GameOperateData>>()
