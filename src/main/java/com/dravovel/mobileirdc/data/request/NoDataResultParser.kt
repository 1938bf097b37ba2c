/*
 * Parses a response body into BaseResult<Any>, whose type parameter is left untyped.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class NoDataResultParser : SimpleParser<BaseResult<Any>>()
