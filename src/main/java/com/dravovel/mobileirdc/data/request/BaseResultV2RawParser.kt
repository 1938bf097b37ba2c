/*
 * Reads a response body as BaseResultV2<Any>, its type kept through the superclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import rxhttp.wrapper.parse.SimpleParser

class BaseResultV2RawParser : SimpleParser<BaseResultV2<Any>>()
