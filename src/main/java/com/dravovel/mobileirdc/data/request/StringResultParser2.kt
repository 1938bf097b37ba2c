/*
 * Parses a response into a BaseResult whose payload is a String.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class StringResultParser2 : SimpleParser<BaseResult<String>>()
