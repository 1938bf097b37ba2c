/*
 * Handles the storage-permission rationale by always continuing the request, without showing an
 * explanation first.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

internal object StorageRationaleChecker : PermissionUtils.OnRationaleListener {
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        // again(true) resumes the pending request at once.
        shouldRequest.again(true)
    }
}
