/*
 * Parses a response into a BaseResult carrying LoginData, with the type fixed by this concrete
 * subclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.LoginData
import rxhttp.wrapper.parse.SimpleParser

class LoginDataParser2 : SimpleParser<BaseResult<LoginData>>()
