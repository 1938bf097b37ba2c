/*
 * Parses responses into a BaseResult carrying LoginData, with SimpleParser's type argument fixed
 * here.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.LoginData
import rxhttp.wrapper.parse.SimpleParser

class LoginDataParser : SimpleParser<BaseResult<LoginData>>()
