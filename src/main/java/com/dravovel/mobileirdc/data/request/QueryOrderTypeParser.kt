package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import rxhttp.wrapper.parse.e_2

/**
 * The subclass's generic superclass records the concrete BaseResult<QueryOrderTypeBean> type at
 * runtime.
 */
class QueryOrderTypeParser : e_2<BaseResult<QueryOrderTypeBean>>()
