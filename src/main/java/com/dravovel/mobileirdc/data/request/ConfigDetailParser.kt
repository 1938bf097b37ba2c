package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ConfigDetailData
import rxhttp.wrapper.parse.e_2

/**
 * Subclassing keeps BaseResult<ConfigDetailData> readable from this class's generic superclass at
 * runtime.
 */
class ConfigDetailParser : e_2<BaseResult<ConfigDetailData>>()
