/*
 * RxHttp parser for a BaseResult wrapping a list of ServerCustomKeyboard, with the generic type
 * pinned by subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard

import rxhttp.wrapper.parse.SimpleParser

class ServerCustomKeyboardListParser: SimpleParser<BaseResult<List<ServerCustomKeyboard>>>()
