/*
 * Reads a response body as BaseResult<String>, with the type captured by subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class BaseResultTextParser : SimpleParser<BaseResult<String>>()
