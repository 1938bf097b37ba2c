/*
 * Turns a response body into BaseResult<IMTokenBean>, with the type fixed by this subclass
 * declaration.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.IMTokenBean
import rxhttp.wrapper.parse.SimpleParser

class IMTokenParser : SimpleParser<BaseResult<IMTokenBean>>()
