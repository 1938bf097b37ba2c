package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ConnectAuth
import rxhttp.wrapper.parse.e_2

/**
 * 连接  认证
 **/

class ConnectAuthParser : e_2<BaseResult<ConnectAuth>>()
