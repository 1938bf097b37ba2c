/*
 * Turns a response body into BaseResultV2<Any>, whose payload has no specific type.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import rxhttp.wrapper.parse.SimpleParser

class BaseResultV2UntypedParser : SimpleParser<BaseResultV2<Any>>()
