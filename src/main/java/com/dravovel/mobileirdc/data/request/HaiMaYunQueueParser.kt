/*
 * Parses responses into BaseHaiMaYunResult, a different wrapper from BaseResult, with a
 * HaiMaYunQueueInfo payload.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseHaiMaYunResult
import com.dravovel.mobileirdc.data.model.bean.HaiMaYunQueueInfo
import rxhttp.wrapper.parse.SimpleParser

class HaiMaYunQueueParser : SimpleParser<BaseHaiMaYunResult<HaiMaYunQueueInfo>>()
