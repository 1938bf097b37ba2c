package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel.SignUiState

/**
 * Applies SignUiState values to NotSignedTodayDialog as a plain function. It is the non-suspending
 * counterpart of NotSignedTodayFlowCollector, with the same two branches: message values go to
 * applySignCount and toast values go to applySignResult.
 */
class NotSignedTodayStateHandler(
    private val context: NotSignedTodayDialog
) : (SignUiState) -> Unit {
    override fun invoke(state: SignUiState) = handleState(state)

    fun handleState(state: SignUiState) {
        when (state) {
            is SignUiState.SignUiStateMessage -> NotSignedTodayDialog.applySignCount(context, state.value)
            is SignUiState.SignUiStateToast -> NotSignedTodayDialog.applySignResult(context, state.value)
            else -> Unit
        }
    }
}
