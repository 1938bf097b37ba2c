/*
 * Parses a response body into BaseResult<DialogCommonBean>, a type fixed by the superclass
 * arguments.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.DialogCommonBean
import rxhttp.wrapper.parse.SimpleParser

class DialogCommonResultParser : SimpleParser<BaseResult<DialogCommonBean>>()
