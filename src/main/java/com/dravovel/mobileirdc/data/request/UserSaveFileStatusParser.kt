/*
 * Parses a response into a BaseResult wrapping UserSaveFileStatus, through SimpleParser's fixed
 * type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UserSaveFileStatus
import rxhttp.wrapper.parse.SimpleParser

class UserSaveFileStatusParser : SimpleParser<BaseResult<UserSaveFileStatus>>()
