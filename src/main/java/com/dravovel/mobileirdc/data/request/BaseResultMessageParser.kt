/*
 * Parses a response body into BaseResult<String>, a type fixed by subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class BaseResultMessageParser : SimpleParser<BaseResult<String>>()
