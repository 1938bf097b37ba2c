/*
 * Parses a response into a BaseResult holding a list of ServerListBean, typed through this
 * SimpleParser subclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import rxhttp.wrapper.parse.SimpleParser

class ServerListParser : SimpleParser<BaseResult<List<ServerListBean>>>()
