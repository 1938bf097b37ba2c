/*
 * Receives SignUiState values from a flow and forwards them to NotSignedTodayDialog. A message
 * value goes to applySignCount and a toast value goes to applySignResult.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel.SignUiState
import kotlinx.coroutines.flow.FlowCollector

class NotSignedTodayFlowCollector(
    private val context: NotSignedTodayDialog
) : FlowCollector<SignUiState> {
    override suspend fun emit(state: SignUiState) = handleState(state)

    suspend fun handleState(state: SignUiState) {
        // Any other SignUiState subtype is dropped without effect.
        when (state) {
            is SignUiState.SignUiStateMessage -> NotSignedTodayDialog.applySignCount(context, state.value)
            is SignUiState.SignUiStateToast -> NotSignedTodayDialog.applySignResult(context, state.value)
            else -> Unit
        }
    }
}
