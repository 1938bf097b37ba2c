package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel

import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignCountBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean

/**
 * 签到界面状态
 */
sealed class SignUiState {
    /** 签到次数信息 */
    data class SignUiStateMessage(val value: SignCountBean?) : SignUiState()

    /** 签到结果 */
    data class SignUiStateToast(val value: SignResultBean?) : SignUiState()
}
