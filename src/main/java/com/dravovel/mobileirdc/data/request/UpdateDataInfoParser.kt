package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import rxhttp.wrapper.parse.e_2

/**
 * UpdateDataInfo is bound bare with no BaseResult envelope.
 */
class UpdateDataInfoParser : e_2<UpdateDataInfo>()
