/*
 * Parses a response into ActivityInfo by fixing SimpleParser's type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.event.bean.ActivityInfo
import rxhttp.wrapper.parse.SimpleParser

class ActivityAParser : SimpleParser<ActivityInfo>()
