/*
 * Parses responses with RxHttp's SimpleParser into a BaseResult carrying a list of CollectRoomBean
 * items.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean
import rxhttp.wrapper.parse.SimpleParser

class CollectRoomListParser : SimpleParser<BaseResult<List<CollectRoomBean>>>()
