package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.event.bean.ActivityItem
import rxhttp.wrapper.parse.e_2

/**
 * ActivityItem is bound bare, without the BaseResult envelope most parsers in this package use.
 */
class ActivityItemParser : e_2<ActivityItem>()
