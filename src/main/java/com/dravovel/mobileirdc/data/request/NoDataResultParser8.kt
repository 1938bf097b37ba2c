/*
 * Parses response bodies into BaseResult<Any>, with Any as its generic argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class NoDataResultParser8 : SimpleParser<BaseResult<Any>>()
