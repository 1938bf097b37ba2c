/*
 * Binds RxHttp's SimpleParser to ActivityBeanC, so responses parse directly into that bean.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.data.bean.ActivityBeanC
import rxhttp.wrapper.parse.SimpleParser

class ActivityBeanCParser : SimpleParser<ActivityBeanC>()
