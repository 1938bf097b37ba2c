package com.dravovel.mobileirdc.ui.activity

import androidx.annotation.Keep

/**
 * 提交任务结果
 */
@Keep
class SubmitTaskResult
