package com.dravovel.mobileirdc.ui.dialog

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * Always passes true to shouldRequest, so the request always goes ahead.
 */
internal object PermissionGranter : PermissionUtils.d_2 {

    override fun a(activity: UtilsTransActivity, shouldRequest: PermissionUtils.d_2.a_2) {
        shouldRequest.a(true)
    }
}
