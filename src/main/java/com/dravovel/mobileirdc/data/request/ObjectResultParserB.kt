/*
 * Another SimpleParser targeting BaseResult<Any>, which leaves the payload untyped for callers.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class ObjectResultParserB : SimpleParser<BaseResult<Any>>()
