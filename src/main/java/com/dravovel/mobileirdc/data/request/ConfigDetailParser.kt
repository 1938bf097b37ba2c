/*
 * Subclasses SimpleParser so the generic type BaseResult<ConfigDetailData> stays known at runtime
 * for parsing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ConfigDetailData
import rxhttp.wrapper.parse.SimpleParser

class ConfigDetailParser : SimpleParser<BaseResult<ConfigDetailData>>()
