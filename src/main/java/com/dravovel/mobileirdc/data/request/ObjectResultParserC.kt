/*
 * SimpleParser targeting BaseResult<Any>, so callers must cast the payload themselves.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class ObjectResultParserC : SimpleParser<BaseResult<Any>>()
