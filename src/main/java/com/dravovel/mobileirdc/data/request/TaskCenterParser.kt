package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import rxhttp.wrapper.parse.SimpleParser

/**
 * 任务中心
 **/

class TaskCenterParser : SimpleParser<BaseResult<TaskCenterData>>()
