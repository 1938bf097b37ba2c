/*
 * Parses response bodies into BaseResult<Any>, so only the outer wrapper is typed.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class NoDataResultParser2 : SimpleParser<BaseResult<Any>>()
