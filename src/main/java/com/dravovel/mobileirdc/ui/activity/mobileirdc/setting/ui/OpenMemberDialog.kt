package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean

/** The membership purchase dialog opened from the in-game settings. */
class OpenMemberDialog : BaseDialog() {

    interface OpenMemberListener {
        /** A member-only option was chosen; it is applied once the user info is refreshed. */
        fun onMemberItemSelected(item: ScreenSettingForVipBean, position: Int)

        fun onPaySuccess(code: Int)

        fun onPayError(payType: Int, code: Int, errorCode: Int)
    }
}
