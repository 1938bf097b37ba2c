/*
 * Parses response bodies into BaseResult<InformationMultiBean>; subclassing keeps that generic
 * argument available at runtime.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.InformationMultiBean
import rxhttp.wrapper.parse.SimpleParser

class InformationMultiParser : SimpleParser<BaseResult<InformationMultiBean>>()
