/*
 * Submits feedback text and uploads feedback images in lifecycle-scoped coroutines, publishing
 * each outcome to observers through two UnPeekLiveData fields. Submission posts the response code,
 * or 999 on failure; image upload posts the returned data, or null on failure.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.data.model.bean.UploadData
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.io.File

class FeedbackViewModel : BaseViewModel() {
    /**
     * Carries the server's response code, or 999 when submitFeedback throws.
     */
    val uploadFeedbackResultLiveData = UnPeekLiveData<Int>()
    val uploadFeedbackImageResultLiveData = UnPeekLiveData<UploadData>()

    fun uploadFeedback(text: String, feedbackImageUrl: ArrayList<String>, kind: Int) {
        rxLifeScope.launch({
            // Both branches make the same call and post its code; the empty case passes a new
            // empty list instead of the caller's.
            if (feedbackImageUrl.isEmpty()) {
                val feedbackResult = HttpRequestManger.instanceDelegate.submitFeedback(text, ArrayList(), kind)
                uploadFeedbackResultLiveData.value = feedbackResult.code
            } else {
                val feedbackResult = HttpRequestManger.instanceDelegate.submitFeedback(text, feedbackImageUrl, kind)
                uploadFeedbackResultLiveData.value = feedbackResult.code
            }

        }, {
            // 999 marks a failed request
            uploadFeedbackResultLiveData.value = 999
        })
    }

    fun uploadFeedbackImage(path: String) {
        rxLifeScope.launch({
            val result = HttpRequestManger.instanceDelegate.uploadFeedbackFile(File(path))
            uploadFeedbackImageResultLiveData.value = result.data
        }, {
            // Null here means the upload failed, so observers must handle a null value.
            uploadFeedbackImageResultLiveData.value = null
        })
    }
}
