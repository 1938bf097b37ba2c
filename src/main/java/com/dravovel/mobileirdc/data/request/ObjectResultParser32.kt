/*
 * Parses a response into BaseResult<Any>, the same target as ObjectResultParser23.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class ObjectResultParser32 : SimpleParser<BaseResult<Any>>()
