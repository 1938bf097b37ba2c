/*
 * Parses responses with RxHttp's SimpleParser into a BaseResult whose payload is a list of
 * ServerCustomKeyboard objects.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import rxhttp.wrapper.parse.SimpleParser

class CustomKeyboardListParser : SimpleParser<BaseResult<List<ServerCustomKeyboard>>>()
