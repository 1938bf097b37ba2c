/*
 * Subclassing pins BaseResult<DispatchList> as the concrete type the response body is parsed into.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.DispatchList
import rxhttp.wrapper.parse.SimpleParser

class DispatchListParser : SimpleParser<BaseResult<DispatchList>>()
