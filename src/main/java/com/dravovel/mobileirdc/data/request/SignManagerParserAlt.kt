/*
 * Declares the same target type as SignManagerParser, BaseResult<SignManagerBean>, as a separate
 * parser class.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.SignManagerBean
import rxhttp.wrapper.parse.SimpleParser

class SignManagerParserAlt : SimpleParser<BaseResult<SignManagerBean>>()
