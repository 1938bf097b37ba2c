/*
 * Binds RxHttp's SimpleParser to ActivityBeanD, so responses parse directly into that bean.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.data.bean.ActivityBeanD
import rxhttp.wrapper.parse.SimpleParser

class ActivityBeanDParser : SimpleParser<ActivityBeanD>()
