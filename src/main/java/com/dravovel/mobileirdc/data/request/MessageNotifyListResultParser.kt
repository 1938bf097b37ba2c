/*
 * Parses a response body into BaseResult holding a List of MessageNotifyBean, typed by the
 * superclass arguments.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyBean
import rxhttp.wrapper.parse.SimpleParser

class MessageNotifyListResultParser : SimpleParser<BaseResult<List<MessageNotifyBean>>>()
