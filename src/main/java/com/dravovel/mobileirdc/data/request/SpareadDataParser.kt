/*
 * Parses response bodies into BaseResultV2<SpareadData>, using the V2 wrapper rather than
 * BaseResult.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import rxhttp.wrapper.parse.SimpleParser

class SpareadDataParser : SimpleParser<BaseResultV2<SpareadData>>()
