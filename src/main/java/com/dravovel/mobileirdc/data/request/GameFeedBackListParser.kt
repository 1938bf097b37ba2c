package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import rxhttp.wrapper.parse.e_2

/**
 * Nested List<GameFeedBackBean> stays recorded in the generic superclass, which erasure would
 * lose.
 */
class GameFeedBackListParser : e_2<BaseResult<List<GameFeedBackBean>>>()
