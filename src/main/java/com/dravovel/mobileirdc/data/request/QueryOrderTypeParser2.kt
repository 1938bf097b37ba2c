/*
 * Parses a response into a BaseResult wrapping QueryOrderTypeBean, through SimpleParser's fixed
 * type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import rxhttp.wrapper.parse.SimpleParser

class QueryOrderTypeParser2 : SimpleParser<BaseResult<QueryOrderTypeBean>>()
