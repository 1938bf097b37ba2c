/*
 * Answers UtilCode's permission rationale callback without showing any explanation, so every
 * request using it goes straight on to the system prompt.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * UtilCode 权限说明回调：不展示说明，直接继续申请权限。
 */
internal object PermissionRequestAllower : PermissionUtils.OnRationaleListener {
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        shouldRequest.again(true)
    }
}
