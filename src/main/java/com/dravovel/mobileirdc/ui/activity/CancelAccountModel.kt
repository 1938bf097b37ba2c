/*
 * Wraps the two account-cancellation server calls, submitting a request and withdrawing it, and
 * reports each outcome as a one-shot Boolean event that a screen observes.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class CancelAccountModel : BaseViewModel() {

    private val submitResult = SingleLiveEvent<Boolean>()
    private val cancelResult = SingleLiveEvent<Boolean>()

    /**
     * Withdraws a pending request: a response code of 0 posts true, and any other code or an error
     * thrown by the request posts false, so each finished call posts exactly one result.
     */
    fun cancellationCancel() {
        rxLifeScope.launch({
            val result = HttpRequestManger.instanceDelegate.cancelCancellation()
            if (result.code == 0) {
                cancelResult.value = true
            } else {
                cancelResult.value = false
            }
        }, {
            cancelResult.value = false
        })
    }

    fun cancellationSubmit() {

        // Same pattern as cancellationCancel: code 0 is success, and other codes and failures both
        // post false.
        rxLifeScope.launch({
            val result = HttpRequestManger.instanceDelegate.submitCancellation()
            if (result.code == 0) {
                submitResult.value = true
            } else {
                submitResult.value = false
            }
        }, {
            submitResult.value = false
        })

    }

    fun getCancelResult(): SingleLiveEvent<Boolean> {
        return cancelResult
    }

    fun getSubmitResult(): SingleLiveEvent<Boolean> {
        return submitResult
    }
}
