/*
 * Parses a response into a BaseResult carrying a ServerCustomKeyboard, with the generic type fixed
 * by this concrete subclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import rxhttp.wrapper.parse.SimpleParser

class ServerCustomKeyboardParser() : SimpleParser<BaseResult<ServerCustomKeyboard>>()
