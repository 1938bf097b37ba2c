/*
 * Parses a response body into BaseResult<UseDetailData>, a type fixed by the superclass arguments.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import rxhttp.wrapper.parse.SimpleParser

class UseDetailResultParser : SimpleParser<BaseResult<UseDetailData>>()
