package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import rxhttp.wrapper.parse.e_2

/**
 * Wrapped in BaseResultV2, not BaseResult; the two envelope types differ here.
 */
class SpareadDataParser : e_2<BaseResultV2<SpareadData>>()
