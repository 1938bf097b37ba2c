/*
 * Reads a response body as BaseResult<Any>, so the payload stays loosely typed.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class BaseResultUntypedParser : SimpleParser<BaseResult<Any>>()
