/*
 * Parses responses with RxHttp's SimpleParser into a BaseResult whose payload is a list of
 * CollectCustomKeyboard entries.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CollectCustomKeyboard
import rxhttp.wrapper.parse.SimpleParser

class CollectKeyboardListParser : SimpleParser<BaseResult<List<CollectCustomKeyboard>>>()
