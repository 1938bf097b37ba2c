/*
 * Parses response bodies directly into AssistantResponse, without a BaseResult wrapper.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.assistant.bean.AssistantResponse
import rxhttp.wrapper.parse.SimpleParser

class AssistantBeanParser : SimpleParser<AssistantResponse>()
