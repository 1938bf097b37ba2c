/*
 * Parses responses with RxHttp's SimpleParser into a BaseResult carrying a QueueHistoryInfo
 * payload.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.QueueHistoryInfo
import rxhttp.wrapper.parse.SimpleParser

class QueueHistoryParser : SimpleParser<BaseResult<QueueHistoryInfo>>()
