/*
 * Parses a response into ApiTicketResult by fixing SimpleParser's type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ApiTicketResult
import rxhttp.wrapper.parse.SimpleParser

class DataHolderParser : SimpleParser<ApiTicketResult>()
