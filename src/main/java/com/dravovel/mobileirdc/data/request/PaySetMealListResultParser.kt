/*
 * Parses a response body into BaseResult holding a List of PaySetMealBean, typed by subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import rxhttp.wrapper.parse.SimpleParser

class PaySetMealListResultParser : SimpleParser<BaseResult<List<PaySetMealBean>>>()
