/*
 * Parses response bodies into BaseResult<SignManagerBean>, with the generic type captured through
 * this subclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.SignManagerBean
import rxhttp.wrapper.parse.SimpleParser

class SignManagerParser : SimpleParser<BaseResult<SignManagerBean>>()
