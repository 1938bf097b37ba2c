/*
 * Turns a response body into BaseResult<String>; the subclass keeps that generic type.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class BaseResultStringParser : SimpleParser<BaseResult<String>>()
