/*
 * Reports a task-center event under the given task code. When a submit result is given, it is
 * added as a JSON string; a null result leaves the map empty.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.activity.SubmitTaskResult

import java.util.HashMap

suspend fun LogViewModel.sendTaskCenterLog(submitTaskResult: SubmitTaskResult?, taskCode: Int) {
    val map = HashMap<String, Any?>()

    submitTaskResult?.run {
        val jsonStr = GsonUtils.toJson(this)
        map["submitTaskResult"] = jsonStr
    }

    return HttpRequestManger.instanceDelegate.sendLogEvent("task_center", taskCode, map)
}
