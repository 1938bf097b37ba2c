/*
 * Parses a response into a BaseResult carrying a QueryOrderTypeBean, with the type argument fixed
 * by subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import rxhttp.wrapper.parse.SimpleParser

class QueryOrderTypeParser : SimpleParser<BaseResult<QueryOrderTypeBean>>()
