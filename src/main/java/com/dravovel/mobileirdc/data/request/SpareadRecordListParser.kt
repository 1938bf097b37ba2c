/*
 * Parses response bodies into BaseResultV2<SpareadRecordListData>; subclassing keeps this generic
 * type readable at runtime.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import rxhttp.wrapper.parse.SimpleParser

class SpareadRecordListParser : SimpleParser<BaseResultV2<SpareadRecordListData>>()
