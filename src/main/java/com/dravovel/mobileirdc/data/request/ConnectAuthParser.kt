package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ConnectAuth
import rxhttp.wrapper.parse.SimpleParser

/**
 * 连接  认证
 **/

class ConnectAuthParser : SimpleParser<BaseResult<ConnectAuth>>()
