/*
 * Parses responses into a BaseResult whose payload is a plain String.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class StringResultParser : SimpleParser<BaseResult<String>>()
