/*
 * Parses a response into UpdateDataInfo by fixing SimpleParser's type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import rxhttp.wrapper.parse.SimpleParser

class UpdateDataInfoParser : SimpleParser<UpdateDataInfo>()
