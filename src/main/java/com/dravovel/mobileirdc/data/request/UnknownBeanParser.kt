/*
 * Parses a response into SimpleResultBean by fixing SimpleParser's type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.SimpleResultBean
import rxhttp.wrapper.parse.SimpleParser

class UnknownBeanParser : SimpleParser<SimpleResultBean>()
