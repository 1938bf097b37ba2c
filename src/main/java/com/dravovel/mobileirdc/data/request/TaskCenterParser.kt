package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import rxhttp.wrapper.parse.e_2

/**
 * 任务中心
 **/

class TaskCenterParser : e_2<BaseResult<TaskCenterData>>()
