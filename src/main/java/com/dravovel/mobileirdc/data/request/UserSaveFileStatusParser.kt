package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UserSaveFileStatus
import rxhttp.wrapper.parse.e_2

/**
 * The payload is one UserSaveFileStatus inside BaseResult.
 */
class UserSaveFileStatusParser : e_2<BaseResult<UserSaveFileStatus>>()
