/*
 * Parses a response into ActivityItem by fixing SimpleParser's type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.event.bean.ActivityItem
import rxhttp.wrapper.parse.SimpleParser

class ActivityItemParser : SimpleParser<ActivityItem>()
