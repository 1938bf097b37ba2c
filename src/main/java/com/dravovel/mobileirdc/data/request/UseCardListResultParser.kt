/*
 * Parses a response body into BaseResult holding a List of UseCardData, typed by subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import rxhttp.wrapper.parse.SimpleParser

class UseCardListResultParser : SimpleParser<BaseResult<List<UseCardData>>>()
