/*
 * Supplies a rationale listener that, when asked, re-requests the permission at once without
 * showing any explanation to the user.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

internal object PermissionGranter : PermissionUtils.OnRationaleListener {

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }
}
