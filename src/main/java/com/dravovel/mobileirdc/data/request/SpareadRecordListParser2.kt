/*
 * Parses a response into a BaseResultV2 holding a list of the nested
 * SpareadRecordListData.SpareadRecord type, via SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import rxhttp.wrapper.parse.SimpleParser

class SpareadRecordListParser2 : SimpleParser<BaseResultV2<List<SpareadRecordListData.SpareadRecord>>>()
