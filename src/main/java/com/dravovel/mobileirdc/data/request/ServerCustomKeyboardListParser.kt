package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard

import rxhttp.wrapper.parse.e_2

/**
 * The payload is a list wrapped in BaseResult, not a bare list.
 */
class ServerCustomKeyboardListParser: e_2<BaseResult<List<ServerCustomKeyboard>>>()
