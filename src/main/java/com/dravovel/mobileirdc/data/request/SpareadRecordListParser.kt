package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import rxhttp.wrapper.parse.e_2

/**
 * Uses BaseResultV2 like SpareadDataParser, not the BaseResult envelope.
 */
class SpareadRecordListParser : e_2<BaseResultV2<SpareadRecordListData>>()
