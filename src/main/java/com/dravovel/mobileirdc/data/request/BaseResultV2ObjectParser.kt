/*
 * Parses a response body into BaseResultV2<Any>, leaving the payload type open.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import rxhttp.wrapper.parse.SimpleParser

class BaseResultV2ObjectParser : SimpleParser<BaseResultV2<Any>>()
