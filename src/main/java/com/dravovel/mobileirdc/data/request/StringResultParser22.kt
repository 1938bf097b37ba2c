/*
 * Parses a response into a BaseResult with a String payload, like StringResultParser2.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class StringResultParser22(): SimpleParser<BaseResult<String>>()
